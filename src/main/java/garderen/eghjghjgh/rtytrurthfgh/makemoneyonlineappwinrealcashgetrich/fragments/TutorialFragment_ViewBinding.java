/*
 * Connects the tutorial's go text view to tutorialGo when the fragment is bound, and undoes that
 * link on unbind.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mkmnnln.wnrlcsh.gtrch.R;

public class TutorialFragment_ViewBinding implements Unbinder {
  private TutorialFragment target;

  private View goTextView;

  public TutorialFragment_ViewBinding(TutorialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed view fails at bind time
    // instead of later.
    view = Utils.findRequiredView(source, R.id.fragment_tutorial_go_text_view, "method 'tutorialGo'");
    goTextView = view;
    // The debouncing listener ignores rapid repeat taps, so MainActivity is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tutorialGo();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    goTextView.setOnClickListener(null);
    goTextView = null;
  }
}
