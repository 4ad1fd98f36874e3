/*
 * Carries the voucher code text and a redeemed-text suppression flag across Parcel boundaries.
 */
package com.zalrilix.profiles.features.voucher_redeem_code_flow

import android.os.Parcel
import android.os.Parcelable

data class VoucherRedeemCodeFlowConfig(
    val codeText: String,
    val suppressRedeemedText: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel, and the Boolean is stored as a single byte,
        // 1 or 0.
        parcel.writeString(codeText)
        parcel.writeByte(if (suppressRedeemedText) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherRedeemCodeFlowConfig> {
            override fun createFromParcel(parcel: Parcel): VoucherRedeemCodeFlowConfig =
                VoucherRedeemCodeFlowConfig(parcel.readString() ?: "", parcel.readByte() > 0)

            override fun newArray(size: Int): Array<VoucherRedeemCodeFlowConfig?> = arrayOfNulls(size)
        }
    }
}
