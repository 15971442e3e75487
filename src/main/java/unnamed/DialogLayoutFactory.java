/*
 * Builds the offer dialog's view tree in code with ids from a DialogViewIds, using
 * ItemLayoutFactory's helpers to set ids, convert dp and stack views. Each view gets its id before
 * it is stacked, because stack anchors each view to the id of the one before it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.trilito.offers.android.ui.config.DialogViewIds;

import static unnamed.ItemLayoutFactory.dp;
import static unnamed.ItemLayoutFactory.stack;
import static unnamed.ItemLayoutFactory.withId;

/**
 * Builds the offer dialog in code: a header with the app's icon, name, description and a close
 * button, then the offer's title and description, the keyword and the Copy and Earn buttons.
 */
public class DialogLayoutFactory {

    public static ConstraintLayout createLayout(DialogViewIds ids, Context context) {
        // The header is a nested ConstraintLayout, stacked into the outer layout as one block.
        final ConstraintLayout header = withId(new ConstraintLayout(context), ids.getHeaderId());
        final ImageView close = withId(new ImageView(context), ids.getCloseId());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Inside the header, the icon, name, description and close button also sit one under
        // another. The icon and close button are 48 dp squares because they are ImageViews.
        stack(header,
                withId(new ImageView(context), ids.getAppIconId()),
                withId(new TextView(context), ids.getAppNameId()),
                withId(new TextView(context), ids.getAppDescriptionId()),
                close);

        final ConstraintLayout layout = new ConstraintLayout(context);
        final int padding = dp(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        stack(layout,
                header,
                withId(new TextView(context), ids.getOfferTitleId()),
                withId(new TextView(context), ids.getOfferDescriptionId()),
                withId(new TextView(context), ids.getKeywordLabelId()),
                withId(new TextView(context), ids.getKeywordId()),
                button(context, ids.getCopyId(), Color.parseColor("#757575")),
                button(context, ids.getEarnId(), Color.parseColor("#2E7D32")));
        return layout;
    }

    /**
     * Makes a padded TextView with the given background and white text. Its id lets the dialog
     * find it and attach the click.
     */
    private static TextView button(Context context, int id, int color) {
        final TextView button = withId(new TextView(context), id);
        final int padding = dp(context, 12);
        button.setPadding(padding, padding, padding, padding);
        button.setBackgroundColor(color);
        button.setTextColor(Color.WHITE);
        return button;
    }
}
