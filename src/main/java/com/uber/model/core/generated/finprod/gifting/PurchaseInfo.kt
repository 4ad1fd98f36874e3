/*
 * Holds the nullable details of a gift purchase, such as amount, names, message, card data and
 * nested membership and metadata objects, as an immutable data class with every value defaulting
 * to null. Changes go through Builder: toBuilder() or the companion's factories seed its private
 * vars, chained setters overwrite them one at a time, and build() turns the current values into a
 * new PurchaseInfo. stub() supplies generated values for every field, and builderWithDefaults()
 * uses it as the starting point.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PurchaseInfo_GsonTypeAdapter::class)
data class PurchaseInfo constructor(
    @get:JvmName("Amount") val Amount: CurrencyAmount? = null,
    @get:JvmName("giftMessage") val giftMessage: String? = null,
    @get:JvmName("recipientName") val recipientName: String? = null,
    @get:JvmName("senderName") val senderName: String? = null,
    @get:JvmName("giftCardlUrl") val giftCardlUrl: String? = null,
    @get:JvmName("giftCardCategory") val giftCardCategory: Int? = null,
    @get:JvmName("membershipPurchaseInfo") val membershipPurchaseInfo: MembershipPurchaseInfo? = null,
    @get:JvmName("giftMetadata") val giftMetadata: GiftMetaData? = null,
    @get:JvmName("videoMessageURL") val videoMessageURL: URL? = null
)
{
    open fun toBuilder(): Builder {
        // The nine arguments are positional and must match the Builder constructor order;
        // giftMessage, recipientName, senderName and giftCardlUrl are all String?, so a reordering
        // among them compiles yet moves values into the wrong fields.
        return Builder(Amount, giftMessage, recipientName, senderName, giftCardlUrl, giftCardCategory, membershipPurchaseInfo, giftMetadata, videoMessageURL)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // builder() starts with every field null, while this seeds the builder from stub(), so
            // any field not set afterwards carries the stub's value into build().
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PurchaseInfo {
            // Each field is filled by a RandomUtil helper matched to its type, and nested objects
            // come from their own stub() factories.
            return PurchaseInfo(
                Amount = RandomUtil.nullableOf(CurrencyAmount.Companion::stub),
                giftMessage = RandomUtil.nullableRandomString(),
                recipientName = RandomUtil.nullableRandomString(),
                senderName = RandomUtil.nullableRandomString(),
                giftCardlUrl = RandomUtil.nullableRandomString(),
                giftCardCategory = RandomUtil.nullableRandomInt(),
                membershipPurchaseInfo = RandomUtil.nullableOf(MembershipPurchaseInfo.Companion::stub),
                giftMetadata = RandomUtil.nullableOf(GiftMetaData.Companion::stub),
                videoMessageURL = RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap)
            )
        }
    }

    /**
     * Defaults are all null, so builder() followed directly by build() yields an instance equal to
     * PurchaseInfo().
     */
    open class Builder(
        private var Amount: CurrencyAmount? = null,
        private var giftMessage: String? = null,
        private var recipientName: String? = null,
        private var senderName: String? = null,
        private var giftCardlUrl: String? = null,
        private var giftCardCategory: Int? = null,
        private var membershipPurchaseInfo: MembershipPurchaseInfo? = null,
        private var giftMetadata: GiftMetaData? = null,
        private var videoMessageURL: URL? = null
    ) {
        open fun Amount(Amount: CurrencyAmount?): Builder {
            this.Amount = Amount
            return this
        }
        open fun giftMessage(giftMessage: String?): Builder {
            this.giftMessage = giftMessage
            return this
        }
        open fun recipientName(recipientName: String?): Builder {
            this.recipientName = recipientName
            return this
        }
        open fun senderName(senderName: String?): Builder {
            this.senderName = senderName
            return this
        }
        open fun giftCardlUrl(giftCardlUrl: String?): Builder {
            this.giftCardlUrl = giftCardlUrl
            return this
        }
        open fun giftCardCategory(giftCardCategory: Int?): Builder {
            this.giftCardCategory = giftCardCategory
            return this
        }
        open fun membershipPurchaseInfo(membershipPurchaseInfo: MembershipPurchaseInfo?): Builder {
            this.membershipPurchaseInfo = membershipPurchaseInfo
            return this
        }
        open fun giftMetadata(giftMetadata: GiftMetaData?): Builder {
            this.giftMetadata = giftMetadata
            return this
        }
        open fun videoMessageURL(videoMessageURL: URL?): Builder {
            this.videoMessageURL = videoMessageURL
            return this
        }
        /**
         * Each call builds a fresh instance from the current values, so one builder can produce
         * several instances, and later setter calls leave those already built unchanged.
         */
        open fun build(): PurchaseInfo {
            return PurchaseInfo(
                Amount = Amount,
                giftMessage = giftMessage,
                recipientName = recipientName,
                senderName = senderName,
                giftCardlUrl = giftCardlUrl,
                giftCardCategory = giftCardCategory,
                membershipPurchaseInfo = membershipPurchaseInfo,
                giftMetadata = giftMetadata,
                videoMessageURL = videoMessageURL
            )
        }
    }
}
