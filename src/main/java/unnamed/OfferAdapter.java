/*
 * Backs a RecyclerView list of offers, building each row from OfferSettings and routing taps on a
 * row to the hosting context. The caller fills it through setOffers or empties it with clear, and
 * each of these redraws the whole list; setKeyword supplies text passed to every row when it is
 * next bound.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.trilito.offers.android.ui.config.OfferSettings;

import java.util.ArrayList;
import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferViewHolder> {

    @NonNull private final List<Offer> offers;
    @NonNull private final Context context;
    @NonNull private final AdapterCommander commander;
    @NonNull private final OfferSettings settings;
    private final int iconId;
    private final int nameId;
    private final int descriptionId;
    private final int actionId;
    private final int labelId;
    private final int keywordId;
    @Nullable private String keyword;

    /**
     * The context doubles as the click target, so it must implement AdapterCommander or
     * construction fails with IllegalArgumentException; view ids are read once from the settings
     * and reused for every holder.
     */
    public OfferAdapter(@NonNull final OfferSettings offerSettings, @NonNull final Context context) {

        this.offers = new ArrayList<>();

        if (!(context instanceof AdapterCommander)) {

            throw new IllegalArgumentException("Context must implement RecyclerAdapterCommander");
        }

        this.iconId = offerSettings.getIconId();
        this.nameId = offerSettings.getNameId();
        this.descriptionId = offerSettings.getDescriptionId();
        this.actionId = offerSettings.getActionId();
        this.labelId = offerSettings.getLabelId();
        this.keywordId = offerSettings.getKeywordId();
        this.settings = offerSettings;
        this.context = context;
        this.commander = (AdapterCommander) context;
    }

    @Override
    public int getItemCount() {

        return this.offers.size();
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A fresh layout is built per holder from the settings; parent and viewType are not used,
        // so all rows share one layout.
        final ConstraintLayout itemLayout = ItemLayoutFactory.createLayout(this.settings, this.context);

        return new OfferViewHolder(itemLayout, this.iconId, this.nameId, this.descriptionId, this.actionId, this.labelId, this.keywordId);
    }

    @Override
    public void onBindViewHolder(final OfferViewHolder holder, final int position) {

        // The listener is set on each bind, replacing the one from the row's earlier use, and
        // looks up the offer by the position given to this bind.
        holder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commander.onOfferClicked(offers.get(position));
            }
        });
        holder.bind(this.offers.get(position), this.keyword);
    }

    /**
     * Does not notify the list, so existing rows show the new keyword only when they are bound
     * again.
     */
    public void setKeyword(@Nullable String keyword) {

        this.keyword = keyword;
    }

    /**
     * Sets new values
     */
    public void setOffers(@NonNull final List<Offer> offers) {

        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not alter what is shown.
        this.offers.clear();
        this.offers.addAll(offers);
        notifyDataSetChanged();
    }

    /**
     * Clears current offers
     */
    public void clear() {

        this.offers.clear();
        notifyDataSetChanged();
    }

    public interface AdapterCommander {

        void onOfferClicked(Offer offer);
    }
}
