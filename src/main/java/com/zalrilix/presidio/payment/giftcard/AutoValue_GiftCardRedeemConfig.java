/*
 * Makes the gift-card redeem config Parcelable. writeToParcel writes the code, the transaction id
 * and the segment in that order, and CREATOR reads them back in the same order into a new
 * instance, so both sides must change together.
 */
package com.zalrilix.presidio.payment.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GiftCardRedeemConfig extends $AutoValue_GiftCardRedeemConfig {

    public static final Parcelable.Creator<AutoValue_GiftCardRedeemConfig> CREATOR
            = new Parcelable.Creator<AutoValue_GiftCardRedeemConfig>() {
        @Override
        public AutoValue_GiftCardRedeemConfig createFromParcel(Parcel in) {
            // Each string is read only when its flag is 0, mirroring writeNullable; the segment is
            // read with GiftCardRedeemConfig's class loader.
            return new AutoValue_GiftCardRedeemConfig(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (GiftingRedemptionSegment) in.readParcelable(GiftCardRedeemConfig.class.getClassLoader()));
        }

        @Override
        public AutoValue_GiftCardRedeemConfig[] newArray(int size) {
            return new AutoValue_GiftCardRedeemConfig[size];
        }
    };

    AutoValue_GiftCardRedeemConfig(
            String giftCode,
            String transactionId,
            GiftingRedemptionSegment giftingRedemptionSegment) {
        super(giftCode, transactionId, giftingRedemptionSegment);
    }

    /** Each nullable string goes behind a flag (0 = present, 1 = null); the segment as a parcelable, null allowed. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeNullable(dest, giftCode());
        writeNullable(dest, transactionId());
        dest.writeParcelable(giftingRedemptionSegment(), flags);
    }

    /**
     * Example: null writes only the int 1, while "AB" writes 0 followed by the string, so the
     * reader knows whether a string follows the flag.
     */
    private static void writeNullable(Parcel dest, String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
