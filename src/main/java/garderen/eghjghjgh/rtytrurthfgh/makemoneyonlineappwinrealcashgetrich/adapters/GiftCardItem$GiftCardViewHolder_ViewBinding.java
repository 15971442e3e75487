package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.mkmnnln.wnrlcsh.gtrch.R;

/**
 * Assigns each view by id. The ids and field names must stay in step with the BindView annotations
 * in GiftCardViewHolder.
 */
public class GiftCardItem$GiftCardViewHolder_ViewBinding implements Unbinder {
  private GiftCardItem.GiftCardViewHolder target;

  public GiftCardItem$GiftCardViewHolder_ViewBinding(GiftCardItem.GiftCardViewHolder target,
      View source) {
    this.target = target;

    target.ivBackground = b_2.a(source, R.id.item_gift_card_background_image_view, "field 'ivBackground'", ImageView.class);
    target.tvPrice = b_2.a(source, R.id.item_gift_card_price_text_view, "field 'tvPrice'", TextView.class);
    target.tvCoins = b_2.a(source, R.id.item_gift_card_coins_text_view, "field 'tvCoins'", TextView.class);
  }

}
