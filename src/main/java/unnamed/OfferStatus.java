/*
 * Maps each keyword status to the integer the server uses; getValue returns that number.
 */
package unnamed;

/**
 * The statuses of offers that need a keyword, as the server numbers them.
 */
public enum OfferStatus {
    KEYWORD_INSTALL(2),
    IMPORTED_KEYWORD(3);

    private final int value;

    OfferStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
