/*
 * Maps the tier strings "1" to "4" onto GardeVel tiers ONE to FOUR through a shared singleton.
 */
package com.uber.reporter;

import com.zalrilix.analytics.filtering.api.GardeVel;

public final class TierMapper2 {

    private TierMapper2() {}

    public static final TierMapper2 INSTANCE = new TierMapper2();


    /**
     * Matching is exact, so null, "0", "5", " 1" and "01" all return null and callers must handle
     * a missing tier; for example, "3" gives THREE.
     */
    public final GardeVel.Tier fromString(String tier) {
        if (tier != null) {
            switch (tier) {
                case "1":
                    return tierOne();
                case "2":
                    return tierTwo();
                case "3":
                    return tierThree();
                case "4":
                    return tierFour();
            }
        }
        return null;
    }


    private final GardeVel.Tier tierOne() {
        return GardeVel.Tier.ONE;
    }


    private final GardeVel.Tier tierTwo() {
        return GardeVel.Tier.TWO;
    }


    private final GardeVel.Tier tierThree() {
        return GardeVel.Tier.THREE;
    }


    private final GardeVel.Tier tierFour() {
        return GardeVel.Tier.FOUR;
    }
}
