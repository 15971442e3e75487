/*
 * Binds SpinFragment's wheel image and tries label, and routes debounced clicks on three views to
 * moreCoinsClick, hotOfferClick and spinClick. The three clickable views are kept in fields only
 * so unbind can detach each listener.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mkmnnln.wnrlcsh.gtrch.R;

public class SpinFragment_ViewBinding implements Unbinder {
    private SpinFragment target;

    private View moreCoinsView;
    private View hotOfferView;
    private View spinButtonView;

    public SpinFragment_ViewBinding(final SpinFragment target, View source) {
        this.target = target;

        View view;
        // Both view fields are assigned before any listener is attached, so no click handler can
        // run before they are set.
        target.ivSpin = Utils.findRequiredViewAsType(source, R.id.fragment_spin_image_view, "field 'ivSpin'", ImageView.class);
        target.tvTries = Utils.findRequiredViewAsType(source, R.id.fragment_spin_tries_text_view, "field 'tvTries'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_spin_more_coins_text_view, "method 'moreCoinsClick'");
        moreCoinsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.moreCoinsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_spin_hot_offer_text_view, "method 'hotOfferClick'");
        hotOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.hotOfferClick();
            }
        });
        // Debouncing drops a rapid second tap on the spin view; the fragment's spinning flag
        // blocks taps during the animation itself.
        view = Utils.findRequiredView(source, R.id.fragment_spin_button_text_view, "method 'spinClick'");
        spinButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.spinClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call already cleared target.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        moreCoinsView.setOnClickListener(null);
        moreCoinsView = null;
        hotOfferView.setOnClickListener(null);
        hotOfferView = null;
        spinButtonView.setOnClickListener(null);
        spinButtonView = null;
    }
}
