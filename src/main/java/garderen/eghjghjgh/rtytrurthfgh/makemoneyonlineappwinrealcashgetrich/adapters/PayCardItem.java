/*
 * Wraps one payment-method enum value as a FastAdapter list item showing the method's icon and a
 * selection marker. The adapter inflates getLayoutRes, builds the holder through getViewHolder,
 * and calls bindView with the item. The selection state lives on the shared enum constant, not on
 * the item, so changing it and rebinding is what updates the marker.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters.a.BaseViewHolder;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.PayType;

import java.util.List;

public class PayCardItem extends AbstractItem {

    private PayType payCard;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    public PayCardItem(PayType payCard) {
        this.payCard = payCard;
    }

    public PayType getPayCard() {
        return payCard;
    }

    public PayCardViewHolder createViewHolder(View view) {
        return new PayCardViewHolder(view);
    }

    @Override
    public int getType() {
        return R.id.item_pay_card_root_constraint_layout;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pay_card;
    }

    protected static class PayCardViewHolder extends BaseViewHolder<PayCardItem> {

        @BindView(R.id.item_pay_card_image_view)
        ImageView ivBackground;
        @BindView(R.id.item_pay_card_select_image_view)
        ImageView ivSelectBackground;

        PayCardViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(PayCardItem item, List<Object> list) {
            ivBackground.setImageResource(item.getPayCard().getIconRes());
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so the card's
            // size does not change when selection toggles.
            if (item.getPayCard().isSelected()) {
                ivSelectBackground.setVisibility(View.VISIBLE);
            } else ivSelectBackground.setVisibility(View.INVISIBLE);
        }

        @Override
        public void unbindView(PayCardItem item) {

        }
    }
}
