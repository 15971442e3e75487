/*
 * Lists the game amount tiers, each pairing an integer amount with a float chance weight, and
 * offers getAvailable as the list of playable tiers.
 */
package garderen.eghjghjgh.rtytrurthfgh.makemoneyonlineappwinrealcashgetrich.b;

import java.util.ArrayList;
import java.util.List;

public enum GameTier {

    GAME_10(10, 0.4f),
    GAME_20(20, 0.45f),
    GAME_40(40, 0.05f),
    GAME_50(50, 0.05f),
    GAME_80(80, 0.05f),
    GAME_100(100, 0.05f),
    GAME_150(150, 0.05f),
    GAME_200(200, 0.05f);

    private int amount;

    private float chance;

    GameTier(int amount, float chance) {
        this.amount = amount;
        this.chance = chance;
    }

    public float getChance() {
        return chance;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Builds a new mutable list on each call holding all eight tiers in ascending amount order, so
     * callers may change it without affecting others.
     */
    public static List<GameTier> getAvailable() {
        List<GameTier> tier = new ArrayList<>();
        tier.add(GAME_10);
        tier.add(GAME_20);
        tier.add(GAME_40);
        tier.add(GAME_50);
        tier.add(GAME_80);
        tier.add(GAME_100);
        tier.add(GAME_150);
        tier.add(GAME_200);
        return tier;
    }
}
