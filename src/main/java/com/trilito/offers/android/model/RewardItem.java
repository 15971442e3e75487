/*
 * Keeps the amount of one granted reward, copied from a Reward when built.
 */
package com.trilito.offers.android.model;

import unnamed.Reward;

public class RewardItem {

    private final int amount;

    public RewardItem(Reward reward) {
        this.amount = reward.getAmount();
    }

    public int getAmount() {
        return amount;
    }
}
