/*
 * Lists every dialog the app can show, each with a stable integer code and the string resources
 * for its title, message and buttons. A caller can store or pass the code and turn it back into a
 * type with fromCode, then read the resources through the getters. Three constructors cover
 * dialogs with two buttons, one button, or no text at all; any resource not passed stays 0.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b;

import com.mkmnnln.wnrlcsh.gtrch.R;

public enum DialogType {

    BALANCE(0, R.string.dialog_title_balance,
            R.string.dialog_message_balance,
            R.string.dialog_positive_button_balance),
    CONGRATULATIONS(1, R.string.dialog_title_congratulations,
            R.string.dialog_message_congratulations,
            R.string.dialog_positive_button_congratulations),
    /**
     * Built from the code alone, so all four resource getters return 0 for this type; the same
     * holds for REWARD_CARD.
     */
    NO_AVAILABLE_SPINS(2),
    BUY(3, R.string.dialog_title_buy,
            R.string.dialog_message_buy,
            R.string.dialog_positive_button_buy,
            R.string.dialog_negative_button_buy),
    NO_BUY(4, R.string.dialog_title_no_buy,
            R.string.dialog_message_no_buy,
            R.string.dialog_positive_button_no_buy),
    REWARD_CARD(5),
    RATE_US(6, R.string.dialog_title_rate_us,
            R.string.dialog_message_rate_us,
            R.string.dialog_positive_button_rate_us,
            R.string.dialog_negative_button_rate_us),
    SORRY_RATE_US(7, R.string.dialog_title_sorry_rate_us,
            R.string.dialog_message_sorry_rate_us,
            R.string.dialog_positive_button_sorry_rate_us),
    DAILY_REWARD(8, R.string.dialog_title_daily_reward,
            R.string.dialog_message_daily_reward,
            R.string.dialog_positive_button_daily_reward),
    QUIT(9, R.string.dialog_title_quit,
            R.string.dialog_message_quit,
            R.string.dialog_positive_button_quit,
            R.string.dialog_negative_button_quit),
    NO_INTERNET_CONNECTION(10, R.string.dialog_title_no_internet_connection,
            R.string.dialog_message_no_internet_connection,
            R.string.dialog_positive_button_no_internet_connection);

    /**
     * Codes run 0 to 10 in declaration order, one per constant.
     */
    private int code;

    private int titleRes;
    private int messageRes;
    private int positiveRes;
    /**
     * Left at 0 by the four-argument constructor, so one-button dialogs report 0 here.
     */
    private int negativeRes;

    DialogType(int code) {
        this.code = code;
    }

    DialogType(int code, int titleRes, int messageRes, int positiveRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
    }

    DialogType(int code, int titleRes, int messageRes, int positiveRes, int negativeRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveRes = positiveRes;
        this.negativeRes = negativeRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public int getPositiveRes() {
        return positiveRes;
    }

    public int getNegativeRes() {
        return negativeRes;
    }

    /**
     * Linear search over the constants comparing codes; fromCode(6) returns RATE_US, while a code
     * with no match, such as 42, falls back to BALANCE rather than null.
     */
    public static DialogType fromCode(int code) {
        for (int i = 0, count = DialogType.values().length; i < count; i++)
            if (DialogType.values()[i].code == code)
                return DialogType.values()[i];
        return BALANCE;
    }
}
