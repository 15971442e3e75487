/*
 * Wraps one gift-card enum value as a FastAdapter list item that inflates a card layout and shows
 * its image, dollar value and coin price. The adapter calls getLayoutRes to inflate, getViewHolder
 * to build the holder (which binds its fields through the base class), then bindView to fill it
 * from the wrapped value. getType returns a view id that serves as the item's view-type key.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.mkmnnln.wnrlcsh.gtrch.R;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters.a.BaseViewHolder;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.GiftCardType;

import java.util.List;

public class GiftCardItem extends AbstractItem {

    private GiftCardType giftCard;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    public GiftCardItem(GiftCardType giftCard) {
        this.giftCard = giftCard;
    }

    public GiftCardType getGiftCard() {
        return giftCard;
    }

    public GiftCardViewHolder createViewHolder(View view) {
        return new GiftCardViewHolder(view);
    }

    @Override
    public int getType() {
        // Using the root layout id keeps this item's view type apart from PayCardItem, which
        // returns its own root id.
        return R.id.item_gift_card_root_constraint_layout;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.iten_gift_card;
    }

    /**
     * Nested holder reads the outer item's private giftCard field directly.
     */
    protected static class GiftCardViewHolder extends BaseViewHolder<GiftCardItem> {

        @BindView(R.id.item_gift_card_background_image_view)
        ImageView ivBackground;
        @BindView(R.id.item_gift_card_price_text_view)
        TextView tvPrice;
        @BindView(R.id.item_gift_card_coins_text_view)
        TextView tvCoins;

        GiftCardViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(GiftCardItem item, List<Object> list) {
            ivBackground.setImageResource(item.giftCard.getImageRes());
            // The text is built by concatenation; a dollar value of 25 shows as "$25".
            tvPrice.setText("$" + item.giftCard.getDollars());
            // The coin price and the word coins sit on two lines; GIFT_CARD_25 shows 25000 above
            // coins.
            tvCoins.setText(item.giftCard.getPrice() + "\ncoins");
        }

        @Override
        public void unbindView(GiftCardItem item) {
            ivBackground.setBackground(null);
            tvPrice.setText(null);
            tvCoins.setText(null);
        }
    }
}
