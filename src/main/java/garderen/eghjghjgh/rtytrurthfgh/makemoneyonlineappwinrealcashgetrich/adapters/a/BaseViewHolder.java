package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters.a;

import android.view.View;

import butterknife.ButterKnife;

import com.f.a.b_2;
import com.f.a.l;

public abstract class BaseViewHolder<T extends l> extends b_2.b_3<T> {

    public BaseViewHolder(View view) {
        super(view);
        // Every holder subclass passes its view through here, so this ButterKnife call covers
        // their annotated fields.
        ButterKnife.a(this, view);
    }
}
