/*
 * Wires OffersFragment's six offer views. The constructor finds each required view by id, keeps it
 * in its own field and attaches a debounced listener that passes the clicked view to offerClick.
 * offerClick then tells the six apart by id. unbind detaches all six listeners in binding order
 * and drops the references. The fields exist only so unbind can reach the views again.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mkmnnln.wnrlcsh.gtrch.R;

public class OffersFragment_ViewBinding implements Unbinder {
    private OffersFragment target;

    /**
     * One field per bound view, held only so unbind can remove that view's listener.
     */
    private View megaOfferView;
    private View bestOfferView;
    private View amazingOfferView;
    private View superOfferView;
    private View diamondOfferView;
    private View hotOfferView;

    public OffersFragment_ViewBinding(final OffersFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time, using the quoted description, if the layout lacks the
        // id, so a missing view surfaces before any click.
        view = Utils.findRequiredView(source, R.id.fragment_offer_mega_text_view, "method 'offerClick'");
        megaOfferView = view;
        // Debouncing ignores a click that follows an accepted one too closely, so a double tap
        // requests one ad.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The view itself is forwarded because offerClick switches on its id; the same
                // forwarding is repeated for each of the six views.
                target.offerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_offer_best_text_view, "method 'offerClick'");
        bestOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.offerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_offer_amazing_text_view, "method 'offerClick'");
        amazingOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.offerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_offer_super_text_view, "method 'offerClick'");
        superOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.offerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_offer_diamond_text_view, "method 'offerClick'");
        diamondOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.offerClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_offer_hot_text_view, "method 'offerClick'");
        hotOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.offerClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The guard runs before any field is touched, so a second unbind throws instead of failing
        // on the already-null view fields.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


        // Clearing each listener drops the anonymous class's reference to the fragment.
        megaOfferView.setOnClickListener(null);
        megaOfferView = null;
        bestOfferView.setOnClickListener(null);
        bestOfferView = null;
        amazingOfferView.setOnClickListener(null);
        amazingOfferView = null;
        superOfferView.setOnClickListener(null);
        superOfferView = null;
        diamondOfferView.setOnClickListener(null);
        diamondOfferView = null;
        hotOfferView.setOnClickListener(null);
        hotOfferView = null;
        // target is cleared only after every listener is detached.
        this.target = null;
    }
}
