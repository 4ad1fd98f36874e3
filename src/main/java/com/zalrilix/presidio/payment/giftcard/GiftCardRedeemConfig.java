/*
 * Declares the gift card redemption config as a Parcelable value with three accessors, a builder
 * entry point, and a shared EMPTY instance built with every field null.
 */
package com.zalrilix.presidio.payment.giftcard;

import android.os.Parcelable;

public abstract class GiftCardRedeemConfig implements Parcelable {

    /**
     * Built once when the class initializes. Because the builder sets nothing but a null gift
     * code, all three accessors return null here.
     */
    public static final GiftCardRedeemConfig EMPTY = builder().build();
    public abstract String giftCode();

    @Deprecated
    public abstract String transactionId();

    public abstract GiftingRedemptionSegment giftingRedemptionSegment();

    public static Builder builder() {
        // Starts from a null gift code, and the builder offers no way to set the other fields.
        return new $AutoValue_GiftCardRedeemConfig.Builder().giftCode(null);
    }

    public abstract static class Builder {
        public abstract GiftCardRedeemConfig build();
    }
}
