/*
 * Connects MainActivity's annotated fields to views found under the given root view. Clicks on the
 * balance text reach balanceClick through a debouncing listener. The constructor fills the fields,
 * and unbind clears them and removes the listener; unbind works once.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mkmnnln.wnrlcsh.gtrch.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View balanceView;

  /**
   * The required-view lookups throw if an id is missing or has the wrong type, and the quoted text
   * names the field in the error message.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.activity_main_view_pager, "field 'vpMain'", ViewPager.class);
    target.tlMain = Utils.findRequiredViewAsType(source, R.id.activity_main_tab_layout, "field 'tlMain'", TabLayout.class);
    // One lookup serves both the field and the click handler. The view is also kept in balanceView
    // so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_balance_text_view, "field 'tvBalance' and method 'balanceClick'");
    target.tvBalance = Utils.castView(view, R.id.toolbar_balance_text_view, "field 'tvBalance'", TextView.class);
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.balanceClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tlMain = null;
    target.tvBalance = null;

    balanceView.setOnClickListener(null);
    balanceView = null;
  }
}
