/*
 * Models a gift redemption reference as a parcelable string of one of two kinds, TransactionId or
 * EatOrderUUID. The sealed parent writes the single string; each subclass reads it back through
 * its Parcel constructor, which its own CREATOR calls. The parcel carries no kind marker, so the
 * reader must pick the matching CREATOR.
 */
package com.zalrilix.presidio.payment.giftcard

import android.os.Parcel
import android.os.Parcelable

sealed class GiftingRedemptionSegment(private val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    /**
     * Nothing such as a file descriptor is written, so zero.
     */
    override fun describeContents(): Int {
        return 0
    }


    data class TransactionId(val id: String) : GiftingRedemptionSegment(id) {

        // A missing value in the parcel is read back as an empty string.
        constructor(source: Parcel) : this(source.readString() ?: "")

        companion object {
            // @JvmField exposes CREATOR as a static field, which Android needs to find it when
            // unparcelling.
            @JvmField
            val CREATOR: Parcelable.Creator<TransactionId> = object : Parcelable.Creator<TransactionId> {
                override fun createFromParcel(parcel: Parcel): TransactionId = TransactionId(parcel)

                override fun newArray(size: Int): Array<TransactionId?> = arrayOfNulls(size)
            }
        }
    }

    data class EatOrderUUID(val uuid: String) : GiftingRedemptionSegment(uuid) {

        // A missing value in the parcel is read back as an empty string.
        constructor(source: Parcel) : this(source.readString() ?: "")

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EatOrderUUID> = object : Parcelable.Creator<EatOrderUUID> {
                override fun createFromParcel(parcel: Parcel): EatOrderUUID = EatOrderUUID(parcel)

                override fun newArray(size: Int): Array<EatOrderUUID?> = arrayOfNulls(size)
            }
        }
    }

}
