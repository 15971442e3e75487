/*
 * Shows a screen of six offer buttons. Each click first checks connectivity and shows a
 * no-internet dialog when offline. Otherwise it maps the clicked view's id to an offer type and
 * asks the presenter from the base class to show an ad of that type. The onViewCreated and
 * getPresenter overrides add nothing beyond calling the superclass.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.base.BaseOfferFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AdManager;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.DialogHelper;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.OfferType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.NetworkUtils;

public class OffersFragment extends BaseOfferFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offers;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    protected AdManager getPresenter() {
        return super.getPresenter();
    }

    /**
     * All six ids route here; the generated binding passes the clicked view so its id selects the
     * offer type.
     */
    @OnClick({R.id.fragment_offer_mega_text_view, R.id.fragment_offer_best_text_view, R.id.fragment_offer_amazing_text_view,
            R.id.fragment_offer_super_text_view, R.id.fragment_offer_diamond_text_view, R.id.fragment_offer_hot_text_view})
    protected void offerClick(View view) {
        // Connectivity is checked before the switch, so no offer type is requested while offline.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            DialogHelper.showNoInternetDialog(requireActivity(), getChildFragmentManager());
            return;
        }
        switch (view.getId()) {
            case R.id.fragment_offer_diamond_text_view:
                getPresenter().showAdOfType(OfferType.FYBER_OFFER);
                break;
            case R.id.fragment_offer_hot_text_view:
                getPresenter().showAdOfType(OfferType.MY_OFFERS);
                break;
            case R.id.fragment_offer_super_text_view:
                getPresenter().showAdOfType(OfferType.SUPER_SONIC);
                break;
            case R.id.fragment_offer_best_text_view:
                getPresenter().showAdOfType(OfferType.FYBER_VIDEO);
                break;
            // The amazing and mega buttons both request the same offer type.
            case R.id.fragment_offer_amazing_text_view:
                getPresenter().showAdOfType(OfferType.APPLOVIN);
                break;
            case R.id.fragment_offer_mega_text_view:
                getPresenter().showAdOfType(OfferType.APPLOVIN);
                break;
            // An id outside the six handled here falls through and does nothing.
            default:
                break;
        }
    }
}
