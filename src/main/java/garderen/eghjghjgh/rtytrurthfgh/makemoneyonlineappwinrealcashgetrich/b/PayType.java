/*
 * Lists payment methods, each with a name string and an icon drawable, plus a mutable selected
 * flag read by the pay-card list.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b;

import com.mkmnnln.wnrlcsh.gtrch.R;

public enum PayType {

    PAY_PAL(0, R.string.pay_pal, R.drawable.img_paypal),
    PAYTM(0, R.string.paytm, R.drawable.paytm),
    SKRILL(0, R.string.skrill, R.drawable.skrill),
    VISA(0, R.string.visa, R.drawable.visa),
    WEB_MONEY(0, R.string.web_money, R.drawable.webmoney),
    NETELLER(0, R.string.neteller, R.drawable.neteller);

    private int id;
    private int nameRes;
    private int iconRes;
    /**
     * One flag per constant for the whole process, so every holder of the same constant sees a
     * change made through setSelected.
     */
    private boolean selected;

    PayType(int id, int name, int icon) {
        this.id = id;
        nameRes = name;
        iconRes = icon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getNameRes() {
        return nameRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getIconRes() {
        return iconRes;
    }
}
