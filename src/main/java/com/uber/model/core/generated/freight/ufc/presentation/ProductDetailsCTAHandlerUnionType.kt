/*
 * Lists the kinds of handler a product details CTA can carry, each with a Gson name and an integer
 * value from 1 to 4, and fromValue converts an integer back to its constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Union type for the possible action or Handlers for Product Details CTA
 * @see ProductDetailsCTAHandler
 */
@GsonSerializable(ProductDetailsCTAHandlerUnionType_GsonTypeAdapter::class)
enum class ProductDetailsCTAHandlerUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("bookJobAction") BOOK_JOB_ACTION(2),
    @SerializedName("dispatchJobAction") DISPATCH_JOB_ACTION(3),
    @SerializedName("declineTenderAction") DECLINE_TENDER_ACTION(4),
    ;
    companion object {
        /**
         * fromValue(3) gives DISPATCH_JOB_ACTION, while any integer other than 1 to 4 returns
         * UNKNOWN instead of throwing.
         */
        @JvmStatic fun fromValue(value: Int): ProductDetailsCTAHandlerUnionType = when (value) {
            1 -> UNKNOWN
            2 -> BOOK_JOB_ACTION
            3 -> DISPATCH_JOB_ACTION
            4 -> DECLINE_TENDER_ACTION
            else -> UNKNOWN
        }
    }
}
