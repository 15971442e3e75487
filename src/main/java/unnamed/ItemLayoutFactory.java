/*
 * Builds offer rows in code and provides the small helpers that DialogLayoutFactory reuses:
 * withId, dp and stack. A row is a full-width ConstraintLayout that wraps its content, with 8 dp
 * padding, and its children carry the ids of one OfferSettings.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.trilito.offers.android.ui.config.OfferSettings;

/**
 * Builds an offer row in code: icon, name, description, action, keyword label and keyword, one
 * under another.
 */
public class ItemLayoutFactory {

    public static ConstraintLayout createLayout(OfferSettings settings, Context context) {
        final ConstraintLayout layout = new ConstraintLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final int padding = dp(context, 8);
        layout.setPadding(padding, padding, padding, padding);
        stack(layout,
                withId(new ImageView(context), settings.getIconId()),
                withId(new TextView(context), settings.getNameId()),
                withId(new TextView(context), settings.getDescriptionId()),
                withId(new TextView(context), settings.getActionId()),
                withId(new TextView(context), settings.getLabelId()),
                withId(new TextView(context), settings.getKeywordId()));
        return layout;
    }

    static <V extends View> V withId(V view, int id) {
        // Returns the same view, so a view can be created and given its id in one expression.
        view.setId(id);
        return view;
    }

    static int dp(Context context, int value) {
        // Rounds dp times the screen density; at density 2.75, 8 dp gives 22 pixels and 48 dp
        // gives 132.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Adds the views to the layout, each below the one before it; an image is 48 dp square.
     */
    static void stack(ConstraintLayout layout, View... views) {
        // PARENT_ID marks the first view, which is pinned to the parent's top; every later view
        // hangs below the previous view's id.
        int previousId = ConstraintLayout.LayoutParams.PARENT_ID;
        for (View view : views) {
            final int size = view instanceof ImageView ? dp(layout.getContext(), 48) : ConstraintLayout.LayoutParams.WRAP_CONTENT;
            final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(size, size);
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            if (previousId == ConstraintLayout.LayoutParams.PARENT_ID) {
                params.topToTop = previousId;
            } else {
                params.topToBottom = previousId;
            }
            layout.addView(view, params);
            // Relies on each view already having an id. A view without one gives NO_ID, and the
            // next view could not be anchored to it.
            previousId = view.getId();
        }
    }
}
