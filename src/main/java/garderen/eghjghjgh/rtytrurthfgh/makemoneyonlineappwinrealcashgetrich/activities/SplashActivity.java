/*
 * Shows the splash screen. The base class inflates the splash layout, and on a fresh start the
 * splash fragment is added into the container view named by getContainerId.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities;

import android.os.Bundle;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.base.BaseActivity;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.SplashFragment;

public class SplashActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After a recreation the fragment manager has restored the fragment already.
    if (savedInstanceState == null) {
      showFragment(new SplashFragment());
    }
  }

  @Override
  protected int getContainerId() {
    // This id must name a view inside the layout returned below, because showFragment adds into it
    // only after that layout is set.
    return R.id.activity_splash_container_frame_layout;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_splash;
  }
}
