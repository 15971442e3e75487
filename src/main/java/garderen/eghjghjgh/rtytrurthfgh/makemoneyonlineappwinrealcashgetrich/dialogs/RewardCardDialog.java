/*
 * Shows every PayType as a card in a two-column grid and lets one be picked. The selected mark is
 * kept on the PayType constants themselves, so the dialog clears it on all of them before filling
 * the list and again on every tap, which leaves at most one marked. The picked card is also held
 * in a field that the confirm button reads.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters.PayCardItem;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.DialogType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PayType;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.dialogs.listeners.AmountListener;

/**
 * Lets the user pick one pay type for a payout. The button reports the picked type's name
 * resource, or a dismissal when nothing is picked.
 */
public class RewardCardDialog extends ListenerDialog<AmountListener> {

    /**
     * Null until a card is tapped; the confirm button treats null as a dismissal.
     */
    private PayType picked;

    public RewardCardDialog() {
        super(AmountListener.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reward_card;
    }

    @Override
    protected void bindViews(View view) {
        final ItemAdapter<PayCardItem> itemAdapter = new ItemAdapter<>();
        for (PayType payType : PayType.values()) {
            // The selection lives on the shared constants, so marks from an earlier dialog go.
            payType.setSelected(false);
            itemAdapter.add(new PayCardItem(payType));
        }
        final FastAdapter<PayCardItem> fastAdapter = FastAdapter.with(itemAdapter);
        // Example: tapping the second card and then the first clears both marks, marks the first
        // and redraws the grid, so only the first shows as picked.
        fastAdapter.withOnClickListener((v, adapter, item, position) -> {
            for (PayType payType : PayType.values()) {
                payType.setSelected(false);
            }
            picked = item.getPayCard();
            picked.setSelected(true);
            // Redraws every item, because the mark on the card picked before also changed.
            fastAdapter.notifyAdapterDataSetChanged();
            // Returning true tells FastAdapter the click was consumed.
            return true;
        });
        final RecyclerView recyclerView = view.findViewById(R.id.dialog_reward_card_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(fastAdapter);

        view.findViewById(R.id.dialog_reward_card_button_text_view).setOnClickListener(v -> {
            AmountListener listener = getListener();
            if (listener != null && picked != null) {
                listener.onAmountSelected(DialogType.REWARD_CARD, picked.getNameRes());
            } else if (listener != null) {
                listener.onDismissed(DialogType.REWARD_CARD);
            }
            dismiss();
        });
    }
}
