package unnamed;

import java.util.List;

public class OffersResponse {

    private final OffersPayload payload;

    public OffersResponse(OffersPayload payload) {
        this.payload = payload;
    }

    /**
     * The payload's own list, so changes to it change the payload.
     */
    public List<Offer> getOffers() {
        return payload.getOffers();
    }

    public OffersPayload getPayload() {
        return payload;
    }
}
