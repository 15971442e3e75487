/*
 * Lists gift cards from a catalog in a two-column grid and runs the redeem flow through dialogs. A
 * card click records the card in selectedGiftCard. When online, it opens a reward dialog if the
 * stored balance covers the card's price, or a not-enough dialog otherwise. Dialog outcomes return
 * through onResult and onAmountSelected, which both read selectedGiftCard, so they rely on a card
 * having been clicked first. A confirmed purchase deducts the price and notifies the host's click
 * listener; a declined one asks the host's selection listener for index 1.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters.GiftCardItem;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners.AmountListener;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners.ResultListener;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments.base.BaseOfferFragment;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.AppPreferences;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.DialogHelper;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.GiftCardType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.GiftCardCatalog;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils.NetworkUtils;

public class PayoutsFragment extends BaseOfferFragment implements OnClickListener<GiftCardItem>, ResultListener,
        AmountListener {

    @BindView(R.id.fragment_payouts_recycler_view)
    RecyclerView rvPayouts;
    /**
     * Assigned at the start of every card click, before the network check, so it holds the last
     * clicked card even when that click stops at the no-internet dialog; it is null until the
     * first click.
     */
    private GiftCardType selectedGiftCard;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payouts;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is filled from the catalog on each view creation, so a recreated view gets
        // a fresh list.
        ItemAdapter<GiftCardItem> itemAdapter = new ItemAdapter<>();
        itemAdapter.add(GiftCardCatalog.getItems());
        FastAdapter<GiftCardItem> fastAdapter = FastAdapter.with(itemAdapter);
        // Two columns per row.
        rvPayouts.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        rvPayouts.setAdapter(fastAdapter);
        // Card clicks reach this fragment's onClick through the adapter, not through the generated
        // view binding.
        fastAdapter.withOnClickListener(this);
    }

    @Override
    public boolean onClick(View v, IAdapter<GiftCardItem> adapter, GiftCardItem item, int position) {
        selectedGiftCard = item.getGiftCard();
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            DialogHelper.showNoInternetDialog(requireActivity(), getChildFragmentManager());
            return false;
        }
        // A balance equal to the price counts as enough; for example, a balance of 500 and a price
        // of 500 open the reward dialog.
        if (AppPreferences.getBalance() >= item.getGiftCard().getPrice()) {
            DialogHelper.showRewardCardDialog(requireActivity(), getChildFragmentManager());
        } else {
            // The not-enough dialog gets the card's dollar value, not its price.
            DialogHelper.showNoBuyDialog(requireActivity(), getChildFragmentManager(), selectedGiftCard.getDollars());
        }
        // Both branches return false, so the click is never reported as consumed to FastAdapter.
        return false;
    }

    @Override
    public void onResult(DialogType type) {
        switch (type) {
            case NO_BUY:
                // A declined purchase asks the host to select index 1.
                getSelectionListener().onSelected(1);
                break;
            case BUY:
                // Connectivity is checked again because the dialog may stay open while the network
                // drops; offline, nothing is deducted.
                if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
                    DialogHelper.showNoInternetDialog(requireActivity(), getChildFragmentManager());
                    return;
                }
                // The negated price goes to addBalance; affordability was checked only at click
                // time, not again here.
                AppPreferences.addBalance(-selectedGiftCard.getPrice());
                // The host is notified after the balance changes, so it sees the reduced value.
                getClickListener().onAction();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismissed(DialogType type) {

    }

    @Override
    public void onAmountSelected(DialogType tag, int amount) {
        // Offline, the buy dialog is not shown and the chosen amount is dropped.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            DialogHelper.showNoInternetDialog(requireActivity(), getChildFragmentManager());
            return;
        }
        // Uses the dollar value of the last selected card together with the amount chosen in the
        // dialog.
        DialogHelper.showBuyDialog(requireActivity(), getChildFragmentManager(), selectedGiftCard.getDollars(), amount);
    }
}
