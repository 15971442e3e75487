/*
 * Turns the server's reward answer into RewardItems for the app's listener, and holds the offer
 * wall payload that the offer wall screen reads its currency from. The listener and payload are
 * static, so every caller shares them and the last setter wins.
 */
package com.trilito.offers.android;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trilito.offers.android.listeners.RewardsListener;
import com.trilito.offers.android.logging.Logger;
import com.trilito.offers.android.model.RewardItem;

import java.util.List;

import unnamed.OfferSdk;
import unnamed.OffersPayload;
import unnamed.Reward;

/**
 * The SDK's entry point. It hands the rewards that the server answers to the listener set here,
 * and keeps the last offer wall payload.
 */
public class OffersManager extends OfferSdk {

    public static final OffersManager instance = new OffersManager();

    private static RewardsListener rewardsListener;

    private static OffersPayload payload;

    public static void setRewardsListener(RewardsListener listener) {
        rewardsListener = listener;
    }

    public static void setPayload(OffersPayload offersPayload) {
        payload = offersPayload;
    }

    public static OffersPayload getPayload() {
        return payload;
    }

    /**
     * The answer is a JSON array of rewards; an empty one reaches no listener.
     */
    @Override
    public void onRewardsReceived(String answer) {
        try {
            // Gson reads the text as a list of Reward; malformed JSON throws JsonSyntaxException,
            // a RuntimeException, which the catch below logs instead of passing to the caller.
            List<Reward> rewards = new Gson().fromJson(answer, new TypeToken<List<Reward>>() {}.getType());
            List<RewardItem> items = Reward.toRewardItems(rewards);
            // If the listener is null or was never set, the rewards are parsed and then dropped.
            if (!items.isEmpty() && rewardsListener != null) {
                rewardsListener.onRewards(items);
            }
        } catch (RuntimeException e) {
            Logger.logError(logTag, e);
        }
    }
}
