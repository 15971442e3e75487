/*
 * Static wrappers over Hawk key-value storage, one key per setting. Each getter returns a fixed
 * default when its key was never written, and Hawk must be initialised before any of these calls.
 * The balance and ticket methods change values with a read followed by a write, so calls made at
 * the same moment from different threads can overwrite one another.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.utils;

import com.orhanobut.hawk.Hawk;

public class AppPreferences {

    private static final String KEY_IS_SHOW = "KEY_IS_SHOW";
    private static final String KEY_EMAIL = "KEY_EMAIL";
    private static final String KEY_BALANCE = "KEY_BALANCE";
    private static final String KEY_GAME_TIMER = "KEY_GAME_TIMER";
    private static final String KEY_TICKET_GAME = "KEY_TICKET_GAME";
    private static final String KEY_GET_TICKET_GAME = "KEY_GET_TICKET_GAME";
    private static final String KEY_IS_SHOW_RATE_US = "KEY_IS_SHOW_RATE_US";
    private static final String KEY_TIME_RATE_US = "KEY_TIME_RATE_US";
    private static final String KEY_THREE_DAY_RATE_US = "KEY_THREE_DAY_RATE_US";
    private static final String KEY_ENTER_APP_COUNTER = "KEY_ENTER_APP_COUNTER";

    public static void setShown(boolean isShown) {
        Hawk.put(KEY_IS_SHOW, isShown);
    }

    public static boolean isShown() {
        return Hawk.get(KEY_IS_SHOW, false);
    }

    public static String getEmail() {
        return Hawk.get(KEY_EMAIL, "");
    }

    public static void setEmail(String email) {
        Hawk.put(KEY_EMAIL, email);
    }

    public static void addBalance(int balance) {
        // Reads through getBalance, so a negative stored value is reset first. For example, a
        // stored -3 plus 10 stores 7. An int sum that passes the maximum wraps to a negative
        // value.
        Hawk.put(KEY_BALANCE, getBalance() + balance);
    }

    public static int getBalance() {
        int balance = Hawk.get(KEY_BALANCE, 0);
        // a negative stored balance is reset to zero, the read value is still returned
        if (balance < 0) {
            Hawk.put(KEY_BALANCE, 0);
        }
        return balance;
    }

    public static long getGameTimer() {
        // Returns -1 when no timer has been stored.
        return Hawk.get(KEY_GAME_TIMER, -1L);
    }

    public static void setGameTimer(long game_timer) {
        Hawk.put(KEY_GAME_TIMER, game_timer);
    }

    public static int getTicketGame() {
        // Starts at 5 tickets when nothing has been stored.
        return Hawk.get(KEY_TICKET_GAME, 5);
    }

    public static void setTicketGame(int ticket_game) {
        Hawk.put(KEY_TICKET_GAME, ticket_game);
    }

    public static void useTicket() {
        // Nothing happens at zero, so this method never takes the count below zero, although
        // setTicketGame can store any int.
        if (getTicketGame() > 0) {
            Hawk.put(KEY_TICKET_GAME, getTicketGame()-1);
        }
    }

    public static boolean isGetTicketGame() {
        // Defaults to true, as do the two rate-us flags below, while the rate-us time defaults to
        // 0.
        return Hawk.get(KEY_GET_TICKET_GAME, true);
    }

    public static void setGetTicketGame(boolean get_ticket_game) {
        Hawk.put(KEY_GET_TICKET_GAME, get_ticket_game);
    }

    public static void setShowRateUs(boolean showRateUs) {
        Hawk.put(KEY_IS_SHOW_RATE_US, showRateUs);
    }

    public static boolean isShowRateUs() {
        return Hawk.get(KEY_IS_SHOW_RATE_US, true);
    }

    public static void setTimeRateUs(long timeRateUs) {
        Hawk.put(KEY_TIME_RATE_US, timeRateUs);
    }

    public static long getTimeRateUs() {
        return Hawk.get(KEY_TIME_RATE_US, 0L);
    }

    public static void setThreeDayRateUs(boolean daysRateUs) {
        Hawk.put(KEY_THREE_DAY_RATE_US, daysRateUs);
    }

    public static boolean isThreeDayRateUs() {
        return Hawk.get(KEY_THREE_DAY_RATE_US, true);
    }

    public static int getEnterAppCounter() {
        return Hawk.get(KEY_ENTER_APP_COUNTER, 0);
    }

    public static void setEnterAppCounter(int enter_app_counter) {
        Hawk.put(KEY_ENTER_APP_COUNTER, enter_app_counter);
    }
}
