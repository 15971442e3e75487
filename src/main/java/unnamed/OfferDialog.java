/*
 * Builds one reusable dialog that shows the details of a single offer and forwards its Copy and
 * Earn taps to the hosting activity. The constructor creates the content layout from
 * DialogViewIds, resolves and stores its child views through bindViews, and creates the
 * AlertDialog once. Each showOffer call closes the dialog if open, refills the same views for the
 * given offer and shows it again, so the view fields and dialog are shared across calls. The close
 * icon and dismiss both hide the dialog without discarding it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.trilito.offers.android.ui.config.DialogViewIds;

public class OfferDialog {

    @NonNull private final OfferDialogCommander listener;
    @Nullable private AlertDialog dialog;
    @Nullable private TextView offerTitle;
    @Nullable private TextView offerDescription;
    @Nullable private TextView keywordLabel;
    @Nullable private TextView keywordText;
    @Nullable private TextView copyButton;
    @Nullable private TextView earnButton;
    @Nullable private ImageView appIcon;
    @Nullable private TextView appName;
    @Nullable private TextView appDescription;

    /**
     * The activity must implement OfferDialogCommander, else IllegalArgumentException; the Holo
     * light dialog theme is applied through a ContextThemeWrapper around the activity.
     */
    public OfferDialog(@NonNull final Activity activity, @NonNull final DialogViewIds dialogViewIds) {

        if (!(activity instanceof OfferDialogCommander)) {

            throw new IllegalArgumentException("Activity must implement OfferDialogCommander");
        }

        this.listener = (OfferDialogCommander) activity;

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog));

        final ConstraintLayout offerDialogContentLayout = DialogLayoutFactory.createLayout(dialogViewIds, activity);

        // Views are bound before the layout is attached to the builder, so a missing id fails
        // construction before any dialog exists.
        bindViews(offerDialogContentLayout, dialogViewIds);

        alertDialogBuilder.setView(offerDialogContentLayout);

        // Cancelable lets the back key close the dialog as well as the close icon.
        alertDialogBuilder.setCancelable(true);

        this.dialog = alertDialogBuilder.create();
    }

    /**
     * Looks up the header first and finds the app icon, name, description and close icon inside
     * it, while the title, keyword, buttons, label and offer description are searched in the whole
     * content view. Each missing view throws NullPointerException naming it; the fields are
     * assigned only after all eleven lookups succeed, so they are either all set or construction
     * fails.
     */
    private void bindViews(ConstraintLayout contentView, final DialogViewIds dialogViewIds) {

        final View dialogHeaderConstraintLayout = contentView.findViewById(dialogViewIds.getHeaderId());

        if (dialogHeaderConstraintLayout == null) {

            throw new NullPointerException("dialogHeaderConstraintLayout == null");
        }

        final ImageView dialogAppIconImageView = dialogHeaderConstraintLayout.findViewById(dialogViewIds.getAppIconId());

        if (dialogAppIconImageView == null) {

            throw new NullPointerException("dialogAppIconImageView == null");
        }

        final TextView dialogAppNameTextView = dialogHeaderConstraintLayout.findViewById(dialogViewIds.getAppNameId());

        if (dialogAppNameTextView == null) {

            throw new NullPointerException("dialogAppNameTextView == null");
        }

        final TextView dialogAppDescriptionTextView = dialogHeaderConstraintLayout.findViewById(dialogViewIds.getAppDescriptionId());

        if (dialogAppDescriptionTextView == null) {

            throw new NullPointerException("dialogAppDescriptionTextView == null");
        }

        final ImageView dialogCloseImageView = dialogHeaderConstraintLayout.findViewById(dialogViewIds.getCloseId());

        if (dialogCloseImageView == null) {

            throw new NullPointerException("dialogCloseImageView == null");
        }

        final TextView dialogOfferTitleTextView = contentView.findViewById(dialogViewIds.getOfferTitleId());

        if (dialogOfferTitleTextView == null) {

            throw new NullPointerException("dialogOfferTitleTextView == null");
        }

        final TextView dialogKeywordTextView = contentView.findViewById(dialogViewIds.getKeywordId());

        if (dialogKeywordTextView == null) {

            throw new NullPointerException("dialogKeywordTextView == null");
        }

        final TextView dialogActionCopyTextView = contentView.findViewById(dialogViewIds.getCopyId());

        if (dialogActionCopyTextView == null) {

            throw new NullPointerException("dialogActionCopyTextView == null");
        }

        final TextView dialogActionEarnTextView = contentView.findViewById(dialogViewIds.getEarnId());

        if (dialogActionEarnTextView == null) {

            throw new NullPointerException("dialogActionEarnTextView == null");
        }

        final TextView dialogKeywordLabelTextView = contentView.findViewById(dialogViewIds.getKeywordLabelId());

        if (dialogKeywordLabelTextView == null) {

            throw new NullPointerException("dialogKeywordLabelTextView == null");
        }

        final TextView dialogOfferDescriptionTextView = contentView.findViewById(dialogViewIds.getOfferDescriptionId());

        if (dialogOfferDescriptionTextView == null) {

            throw new NullPointerException("dialogOfferDescriptionTextView == null");
        }

        this.offerTitle = dialogOfferTitleTextView;
        this.offerDescription = dialogOfferDescriptionTextView;
        this.keywordLabel = dialogKeywordLabelTextView;
        this.keywordText = dialogKeywordTextView;
        this.copyButton = dialogActionCopyTextView;
        this.earnButton = dialogActionEarnTextView;
        this.appIcon = dialogAppIconImageView;
        this.appName = dialogAppNameTextView;
        this.appDescription = dialogAppDescriptionTextView;

        // The close icon only hides the dialog; the same instance can be shown again by showOffer.
        dialogCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    /**
     * Dismisses first, then rewrites every view for this offer before showing the same dialog
     * again.
     */
    public void showOffer(@NonNull final Offer offer, @Nullable final String currency) {

        dismiss();

        // Both button listeners are replaced on every call, so they refer to the offer most
        // recently shown.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onCopyClicked(offer);
            }
        });

        this.earnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onEarnClicked(offer, dialog);
            }
        });

        this.appIcon.setImageBitmap(offer.getIcon());

        this.appName.setText(offer.getName());
        this.appDescription.setText(offer.getDescription());

        this.offerTitle.setText(offer.getTitle());

        String htmlDescription = offer.getHtmlDescription();
        htmlDescription = DescriptionFormatter.format(htmlDescription);
        // The raw HTML passes through DescriptionFormatter and is then turned into styled text by
        // Html.fromHtml, with HtmlTagHandler called for tags the parser does not handle itself.
        this.offerDescription.setText(Html.fromHtml(htmlDescription, null, new HtmlTagHandler()));

        this.keywordLabel.setText("Keyword:");
        this.keywordText.setText(offer.getKeyword());

        this.copyButton.setText("Copy");
        // With 50 points and currency "coins" the button reads "Earn 50 coins"; a null currency is
        // appended as the text "null".
        this.earnButton.setText("Earn " + offer.getPoints() + " " + currency);

        final int viewsVisibility;

        // Only offers with KEYWORD_INSTALL or IMPORTED_KEYWORD status show the keyword label,
        // keyword text and Copy button; for every other status GONE removes them from the layout
        // entirely.
        if (offer.getStatus() == OfferStatus.KEYWORD_INSTALL.getValue() || offer.getStatus() == OfferStatus.IMPORTED_KEYWORD.getValue()) {

            viewsVisibility = View.VISIBLE;
        }
        else {

            viewsVisibility = View.GONE;
        }

        this.keywordLabel.setVisibility(viewsVisibility);
        this.keywordText.setVisibility(viewsVisibility);
        this.copyButton.setVisibility(viewsVisibility);

        this.dialog.show();
    }

    public boolean isShowing() {

        return this.dialog != null && this.dialog.isShowing();
    }

    public void dismiss() {

        // Does nothing when the dialog is not showing, so it can be called at any time, as
        // showOffer does on every call.
        if (this.dialog != null && this.dialog.isShowing()) {

            this.dialog.dismiss();
        }
    }

    public interface OfferDialogCommander {

        /**
         * Receives the dialog itself so the activity can close it after handling Earn.
         */
        void onEarnClicked(Offer offer, AlertDialog dialog);

        void onCopyClicked(Offer offer);
    }
}
