package unnamed;

/**
 * The server's requests, each posted to its own path below the base URL.
 */
public enum OfferType {
    INIT("init"),
    REWARDS("rewards"),
    INSTALL("install"),
    COMPLETE("complete"),
    DISABLE("disable"),
    OFFERWALL("offerwall");

    private final String path;

    OfferType(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
