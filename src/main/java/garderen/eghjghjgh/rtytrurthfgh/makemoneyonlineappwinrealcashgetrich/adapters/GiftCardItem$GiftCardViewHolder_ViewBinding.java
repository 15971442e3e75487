/*
 * Connects the three view fields of a gift-card view holder to views in an inflated layout, and
 * later clears them. The constructor looks up each view by id and casts it, so the layout must
 * contain all three with the right types or construction fails. unbind nulls the fields and may be
 * called only once; a second call throws.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mkmnnln.wnrlcsh.gtrch.R;

public class GiftCardItem$GiftCardViewHolder_ViewBinding implements Unbinder {
  private GiftCardItem.GiftCardViewHolder target;

  public GiftCardItem$GiftCardViewHolder_ViewBinding(GiftCardItem.GiftCardViewHolder target,
      View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.item_gift_card_background_image_view, "field 'ivBackground'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_gift_card_price_text_view, "field 'tvPrice'", TextView.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.item_gift_card_coins_text_view, "field 'tvCoins'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCardItem.GiftCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.tvPrice = null;
    target.tvCoins = null;
  }
}
