/*
 * Names six offer or video sources, with no data attached to any.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b;

public enum OfferType {
    MY_OFFERS,
    FYBER_OFFER,
    SUPER_SONIC,
    APPLOVIN,
    ADCOLONY,
    FYBER_VIDEO
}
