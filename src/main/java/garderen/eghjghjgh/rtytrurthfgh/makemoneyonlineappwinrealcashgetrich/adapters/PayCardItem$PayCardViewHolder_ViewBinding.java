/*
 * Connects the two image fields of a pay-card view holder to views in its inflated layout and
 * clears them on unbind. Each lookup by id fails at construction if a view is missing or of
 * another type. After the first unbind the target is null, so a second call throws.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mkmnnln.wnrlcsh.gtrch.R;

public class PayCardItem$PayCardViewHolder_ViewBinding implements Unbinder {
  private PayCardItem.PayCardViewHolder target;

  public PayCardItem$PayCardViewHolder_ViewBinding(PayCardItem.PayCardViewHolder target,
      View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.item_pay_card_image_view, "field 'ivBackground'", ImageView.class);
    target.ivSelectBackground = Utils.findRequiredViewAsType(source, R.id.item_pay_card_select_image_view, "field 'ivSelectBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayCardItem.PayCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.ivSelectBackground = null;
  }
}
