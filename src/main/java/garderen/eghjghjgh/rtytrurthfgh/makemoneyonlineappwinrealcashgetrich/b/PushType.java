/*
 * Defines the kinds of push reminder, each with an id, a repeat interval in milliseconds and title
 * and message strings; fromId turns a stored id back into a type.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b;

import com.mkmnnln.wnrlcsh.gtrch.R;

public enum PushType {
    /**
     * 30 * 60 * 1000L is 1,800,000 ms (half an hour); the other two give 86,400,000 ms for a day
     * and 3,600,000 ms for an hour.
     */
    GAME_PUSH(0, 30 * 60 * 1000L, R.string.push_title_spin, R.string.push_message_spin),
    DAY_PUSH(1, 24 * 60 * 60 * 1000L, R.string.push_title_daily_reward, R.string.push_message_daily_reward),
    ONE_HOUR_PUSH(2, 60 * 60 * 1000L, R.string.push_title_new_offers_available, R.string.push_message_new_offers_available);

    private int id;

    private int titleRes;
    private int messageRes;

    private long intervalMillis;

    PushType(int id, long interval, int titleRes, int messageRes) {
        this.id = id;
        this.intervalMillis = interval;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public int getId() {
        return id;
    }

    /**
     * Unknown ids fall back to GAME_PUSH; fromId(1) returns DAY_PUSH.
     */
    public static PushType fromId(int id) {
        for (int i = 0, count = PushType.values().length; i < count; i++) {
            if (PushType.values()[i].id == id) {
                return PushType.values()[i];
            }
        }
        return GAME_PUSH;
    }
}
