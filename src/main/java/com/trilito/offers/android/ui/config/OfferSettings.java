/*
 * Holds the six view ids of an offer row, generated once per instance. A row built with one
 * instance can be looked up only with that same instance, because a new one draws fresh ids.
 */
package com.trilito.offers.android.ui.config;

import android.view.View;

/**
 * The view ids of an offer row, which ItemLayoutFactory builds and OfferViewHolder looks up.
 */
public class OfferSettings {

    /**
     * View.generateViewId needs API level 17 or later.
     */
    private final int iconId = View.generateViewId();
    private final int nameId = View.generateViewId();
    private final int descriptionId = View.generateViewId();
    private final int actionId = View.generateViewId();
    private final int labelId = View.generateViewId();
    private final int keywordId = View.generateViewId();

    public int getIconId() {
        return iconId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getDescriptionId() {
        return descriptionId;
    }

    public int getActionId() {
        return actionId;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getKeywordId() {
        return keywordId;
    }
}
