package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The offer wall's answer: the app's currency and its offers.
 */
public class OffersPayload {

    @SerializedName("currency")
    private String currency;

    @SerializedName("offers")
    private List<Offer> offers;

    public String getCurrency() {
        return currency;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
