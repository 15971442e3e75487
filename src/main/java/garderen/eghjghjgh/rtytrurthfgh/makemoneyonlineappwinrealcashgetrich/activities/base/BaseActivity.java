/*
 * Sets up every screen the same way: onCreate inflates the layout named by getLayoutId and then
 * binds annotated views. Subclasses must call super.onCreate before touching bound fields or
 * calling showFragment.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.base.BaseFragment;

public abstract class BaseActivity extends AppCompatActivity {

  protected abstract int getContainerId();

  protected abstract int getLayoutId();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    ButterKnife.bind(this);
  }

  // Puts the fragment into this activity's container view
  public void showFragment(BaseFragment fragment) {
    // This adds rather than replaces, so calling it twice stacks both fragments in the container.
    getSupportFragmentManager().beginTransaction()
      .add(getContainerId(), fragment)
      .commit();
  }

}
