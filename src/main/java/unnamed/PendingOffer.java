package unnamed;

/**
 * An offer whose app the user went to install, and when.
 */
public class PendingOffer {

    private final String packageName;
    private final long timestamp;

    public PendingOffer(String packageName, long timestamp) {
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
