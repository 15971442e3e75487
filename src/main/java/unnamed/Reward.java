/*
 * Holds one reward read from JSON by Gson, with currency, amount and text mapped from the
 * same-named keys, and converts lists of rewards into RewardItem objects.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.trilito.offers.android.model.RewardItem;

import java.util.ArrayList;
import java.util.List;

public class Reward {

    @SerializedName("currency")
    private String currency;

    @SerializedName("amount")
    private int amount;

    @SerializedName("text")
    private String text;

    /**
     * Returns a new list with one RewardItem per Reward, in the same order; null or empty input
     * yields an empty list, never null.
     */
    public static List<RewardItem> toRewardItems(final List<Reward> rewards) {

        final List<RewardItem> result = new ArrayList<>();

        if (rewards != null && !rewards.isEmpty()) {

            for (final Reward reward : rewards) {

                final RewardItem rewardItem = new RewardItem(reward);
                result.add(rewardItem);
            }
        }

        return result;
    }

    public String getCurrency() {

        return currency;
    }

    public int getAmount() {

        return amount;
    }

    public String getText() {

        return text;
    }
}
