package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b;

import com.mkmnnln.wnrlcsh.gtrch.R;

/**
 * id is stored but has no getter. dollars and price are the values GiftCardItem binds.
 */
public enum GiftCardType {

    /**
     * Price per dollar falls as the tier rises: 25000 / 25 = 1000 here, and 220000 / 500 = 440 for
     * the largest card.
     */
    GIFT_CARD_25(0, 25, 25000, R.drawable.bg_card_25),
    GIFT_CARD_50(1, 50, 40000, R.drawable.bg_card_50),
    GIFT_CARD_100(2, 100, 70000, R.drawable.bg_card_100),
    GIFT_CARD_200(3, 200, 120000, R.drawable.bg_card_200),
    GIFT_CARD_300(4, 300, 150000, R.drawable.bg_card_300),
    GIFT_CARD_500(5, 500, 220000, R.drawable.bg_card_500);

    private int id;
    private int dollars;
    private int price;
    private int imageRes;

    GiftCardType(int id, int dollars, int price, int imageRes) {
        this.id = id;
        this.dollars = dollars;
        this.price = price;
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getDollars() {
        return dollars;
    }

    public int getPrice() {
        return price;
    }
}
