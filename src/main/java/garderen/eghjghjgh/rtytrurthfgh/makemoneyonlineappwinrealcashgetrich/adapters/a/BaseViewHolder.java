/*
 * Base holder whose constructor runs ButterKnife binding, so subclass annotated view fields are
 * filled before their own constructor bodies run.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters.a;

import android.view.View;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

public abstract class BaseViewHolder<T extends IItem> extends FastAdapter.ViewHolder<T> {

    public BaseViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
