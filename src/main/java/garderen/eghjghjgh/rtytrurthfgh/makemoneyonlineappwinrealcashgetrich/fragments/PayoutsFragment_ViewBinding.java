/*
 * Binds PayoutsFragment's recycler view field from the inflated layout and nulls it on unbind; no
 * click handlers are attached here, since card clicks go through the adapter.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mkmnnln.wnrlcsh.gtrch.R;

public class PayoutsFragment_ViewBinding implements Unbinder {
    private PayoutsFragment target;

    public PayoutsFragment_ViewBinding(PayoutsFragment target, View source) {
        this.target = target;

        target.rvPayouts = Utils.findRequiredViewAsType(source, R.id.fragment_payouts_recycler_view, "field 'rvPayouts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        // A local copy keeps the fragment reachable after the field is cleared, so its view
        // reference can still be nulled.
        PayoutsFragment target = this.target;
        this.target = null;

        target.rvPayouts = null;
    }
}
