/*
 * Builds the gift card list straight from the GiftCardType constants, so adding a constant adds an
 * item.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils;

import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.adapters.GiftCardItem;
import garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b.GiftCardType;

import java.util.ArrayList;
import java.util.List;

public class GiftCardCatalog {

    /**
     * One item for each gift card, in declaration order.
     */
    public static List<GiftCardItem> getItems() {
        // Returns a new mutable list on every call, so a caller can change it without affecting
        // others.
        List<GiftCardItem> items = new ArrayList<>();
        for (GiftCardType giftCard : GiftCardType.values()) {
            items.add(new GiftCardItem(giftCard));
        }
        return items;
    }
}
