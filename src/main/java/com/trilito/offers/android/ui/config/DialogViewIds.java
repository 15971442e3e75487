/*
 * Holds the eleven view ids of the offer dialog, each generated once when the instance is made.
 * The ids differ from one instance to the next, so the layout builder and the code that finds the
 * views must get the same instance. View.generateViewId keeps them clear of the ids aapt gives to
 * resources.
 */
package com.trilito.offers.android.ui.config;

import android.view.View;

/**
 * The view ids of the offer dialog, which DialogLayoutFactory builds and OfferDialog looks up.
 */
public class DialogViewIds {

    /**
     * Field initializers run in declaration order, so each id is taken from the platform's counter
     * as the object is built.
     */
    private final int headerId = View.generateViewId();
    private final int appIconId = View.generateViewId();
    private final int appNameId = View.generateViewId();
    private final int appDescriptionId = View.generateViewId();
    private final int closeId = View.generateViewId();
    private final int offerTitleId = View.generateViewId();
    private final int offerDescriptionId = View.generateViewId();
    private final int keywordLabelId = View.generateViewId();
    private final int keywordId = View.generateViewId();
    private final int copyId = View.generateViewId();
    private final int earnId = View.generateViewId();

    public int getHeaderId() {
        return headerId;
    }

    public int getAppIconId() {
        return appIconId;
    }

    public int getAppNameId() {
        return appNameId;
    }

    public int getAppDescriptionId() {
        return appDescriptionId;
    }

    public int getCloseId() {
        return closeId;
    }

    public int getOfferTitleId() {
        return offerTitleId;
    }

    public int getOfferDescriptionId() {
        return offerDescriptionId;
    }

    public int getKeywordLabelId() {
        return keywordLabelId;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public int getCopyId() {
        return copyId;
    }

    public int getEarnId() {
        return earnId;
    }
}
