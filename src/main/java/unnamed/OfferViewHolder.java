package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One offer row: the app's icon, name and description, what it earns and, for the keyword
 * statuses, the keyword.
 */
public class OfferViewHolder extends RecyclerView.ViewHolder {

    private final View root;
    private final ImageView icon;
    private final TextView name;
    private final TextView description;
    private final TextView action;
    private final TextView label;
    private final TextView keyword;

    public OfferViewHolder(@NonNull View root, int iconId, int nameId, int descriptionId, int actionId, int labelId, int keywordId) {
        super(root);
        this.root = root;
        this.icon = root.findViewById(iconId);
        this.name = root.findViewById(nameId);
        this.description = root.findViewById(descriptionId);
        this.action = root.findViewById(actionId);
        this.label = root.findViewById(labelId);
        this.keyword = root.findViewById(keywordId);
    }

    public View getRoot() {
        return root;
    }

    /**
     * A keyword given here stands in for the offer's own.
     */
    public void bind(@NonNull Offer offer, @Nullable String keyword) {
        this.icon.setImageBitmap(offer.getIcon());
        this.name.setText(offer.getName());
        this.description.setText(offer.getDescription());
        this.action.setText("Earn " + offer.getPoints());
        this.label.setText("Keyword:");
        this.keyword.setText(keyword != null ? keyword : offer.getKeyword());

        final boolean keywordOffer = offer.getStatus() == OfferStatus.KEYWORD_INSTALL.getValue()
                || offer.getStatus() == OfferStatus.IMPORTED_KEYWORD.getValue();
        this.label.setVisibility(keywordOffer ? View.VISIBLE : View.GONE);
        this.keyword.setVisibility(keywordOffer ? View.VISIBLE : View.GONE);
    }
}
