package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.mkmnnln.wnrlcsh.gtrch.R;

/**
 * Assigns both image views by id. The ids must match the BindView annotations in
 * PayCardViewHolder.
 */
public class PayCardItem$PayCardViewHolder_ViewBinding implements Unbinder {
  private PayCardItem.PayCardViewHolder target;

  public PayCardItem$PayCardViewHolder_ViewBinding(PayCardItem.PayCardViewHolder target,
      View source) {
    this.target = target;

    target.ivBackground = b_2.a(source, R.id.item_pay_card_image_view, "field 'ivBackground'", ImageView.class);
    target.ivSelectBackground = b_2.a(source, R.id.item_pay_card_select_image_view, "field 'ivSelectBackground'", ImageView.class);
  }

}
