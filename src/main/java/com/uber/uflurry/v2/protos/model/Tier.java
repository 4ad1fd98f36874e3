package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.Internal;

public enum Tier implements Internal.EnumLite {
    TIER_INVALID(0),
    /**
     * Stands for any wire number not listed above; getNumber throws for it.
     */
    UNRECOGNIZED(-1);

    private final int value;
    @Override
    public final int getNumber() {
        if (this==UNRECOGNIZED){
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
    /**
     * Returns null for any number not listed, so UNRECOGNIZED never comes back from here.
     */
    public static Tier forNumber(int number) {
        switch(number) {
            case 0:
                return TIER_INVALID;
            default:
                return null;
        }
    }

    private Tier(int value) {
        this.value=value;
    }
}
