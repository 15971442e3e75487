/*
 * Callback for granted rewards; OffersManager calls it only with a non-empty list.
 */
package com.trilito.offers.android.listeners;

import com.trilito.offers.android.model.RewardItem;

import java.util.List;

/**
 * Gets the rewards that the server granted since the last fetch.
 */
public interface RewardsListener {

    void onRewards(List<RewardItem> rewards);
}
