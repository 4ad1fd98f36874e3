/*
 * Models a tagged union of freight presentation cards: six nullable payload fields plus a type tag
 * that says which kind the value is. The create factories set one payload and its matching tag,
 * the is-properties test only the tag, and the Builder lets callers set any mix field by field.
 * Nothing ties a payload to the tag, so a value from the constructor or Builder can carry a tag
 * whose payload is null, or several payloads at once. stub and builderWithDefaults fill every
 * field at random through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MiviTraCard_GsonTypeAdapter::class)
data class MiviTraCard(
        @get:JvmName("earningsSummaryCard") val earningsSummaryCard: EarningsSummaryCard? = null,
        @get:JvmName("docsCenterCard") val docsCenterCard: DocsCenterCard? = null,
        @get:JvmName("paymentsCenterCard") val paymentsCenterCard: PaymentsCenterCard? = null,
        @get:JvmName("paymentLearnMoreCard") val paymentLearnMoreCard: PaymentLearnMoreCard? = null,
        @get:JvmName("freightMessageCard") val freightMessageCard: FreightMessageCard? = null,
        @get:JvmName("freightLanneRaCard") val freightLanneRaCard: FreightLanneRaCard? = null,
        @get:JvmName("type") val type: MiviTraCardUnionType = MiviTraCardUnionType.UNKNOWN
) {
    /**
     * The is-properties read only type, never the payload fields, so a card tagged
     * EARNINGS_SUMMARY_CARD whose earningsSummaryCard is null still reports true here.
     */
    val isEarningsSummaryCard: Boolean
        get() {
            return type == MiviTraCardUnionType.EARNINGS_SUMMARY_CARD
        }
    val isDocsCenterCard: Boolean
        get() {
            return type == MiviTraCardUnionType.DOCS_CENTER_CARD
        }
    val isPaymentsCenterCard: Boolean
        get() {
            return type == MiviTraCardUnionType.PAYMENTS_CENTER_CARD
        }
    val isPaymentLearnMoreCard: Boolean
        get() {
            return type == MiviTraCardUnionType.PAYMENT_LEARN_MORE_CARD
        }
    val isFreightMessageCard: Boolean
        get() {
            return type == MiviTraCardUnionType.FREIGHT_MESSAGE_CARD
        }
    /**
     * Compares against FREIGHT_DISPLAY_MESSAGING_CARD, the same tag createFreightLanneRaCard
     * writes, so a card from that factory reports true.
     */
    val isFreightLanneRaCard: Boolean
        get() {
            return type == MiviTraCardUnionType.FREIGHT_DISPLAY_MESSAGING_CARD
        }
    /**
     * UNKNOWN is the default tag for both the constructor and a fresh Builder, so MiviTraCard()
     * and builder().build() both report true here.
     */
    val isUnknown: Boolean
        get() {
            return type == MiviTraCardUnionType.UNKNOWN
        }
    /**
     * Returns the lazily built string, so each payload's toString runs at most once per instance
     * and the text reflects the payloads as they were on the first call.
     */
    override fun toString(): String {
        return _toString
    }
    /**
     * Copies all seven fields into a new Builder; builderWithDefaults uses it to start from a
     * random stub.
     */
    internal fun toBuilder(): Builder {
        return Builder(earningsSummaryCard , docsCenterCard  , paymentsCenterCard  , paymentLearnMoreCard  , freightMessageCard  , freightLanneRaCard  , type)
    }
    /**
     * type is held as nullable although type() accepts only a non-null value; it can be null only
     * when the constructor is passed null, for example from Java, and build() then throws.
     */
    class Builder(
        private var earningsSummaryCard: EarningsSummaryCard? = null,
        private var docsCenterCard: DocsCenterCard? = null,
        private var paymentsCenterCard: PaymentsCenterCard? = null,
        private var paymentLearnMoreCard: PaymentLearnMoreCard? = null,
        private var freightMessageCard: FreightMessageCard? = null,
        private var freightLanneRaCard: FreightLanneRaCard? = null,
        private var type: MiviTraCardUnionType? = MiviTraCardUnionType.UNKNOWN
    ) {
        fun earningsSummaryCard(earningsSummaryCard: EarningsSummaryCard?) = apply { this.earningsSummaryCard = earningsSummaryCard }
        fun docsCenterCard(docsCenterCard: DocsCenterCard?) = apply { this.docsCenterCard = docsCenterCard }
        fun paymentsCenterCard(paymentsCenterCard: PaymentsCenterCard?) = apply { this.paymentsCenterCard = paymentsCenterCard }
        fun paymentLearnMoreCard(paymentLearnMoreCard: PaymentLearnMoreCard?) = apply { this.paymentLearnMoreCard = paymentLearnMoreCard }
        fun freightMessageCard(freightMessageCard: FreightMessageCard?) = apply { this.freightMessageCard = freightMessageCard }
        fun freightLanneRaCard(freightLanneRaCard: FreightLanneRaCard?) = apply { this.freightLanneRaCard = freightLanneRaCard }
        fun type(type: MiviTraCardUnionType) = apply { this.type = type }
        /**
         * Payloads pass through unchecked, so no payload/tag mismatch is caught here; only a null
         * type fails, with a NullPointerException reading "type is null!".
         */
        fun build(): MiviTraCard {
            return MiviTraCard(
                    earningsSummaryCard ,
            docsCenterCard ,
            paymentsCenterCard ,
            paymentLearnMoreCard ,
            freightMessageCard ,
            freightLanneRaCard ,
                    type ?: throw NullPointerException("type is null!") )
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Starts from stub(), so every field begins random and callers override only the fields
         * they need fixed.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
            fun stub(): MiviTraCard {
                 return MiviTraCard(
                earningsSummaryCard = RandomUtil.nullableOf { EarningsSummaryCard.stub() }  ,
                docsCenterCard = RandomUtil.nullableOf { DocsCenterCard.stub() }  ,
                paymentsCenterCard = RandomUtil.nullableOf { PaymentsCenterCard.stub() }  ,
                paymentLearnMoreCard = RandomUtil.nullableOf { PaymentLearnMoreCard.stub() }  ,
                freightMessageCard = RandomUtil.nullableOf { FreightMessageCard.stub() }  ,
                freightLanneRaCard = RandomUtil.nullableOf { FreightLanneRaCard.stub() }  ,
                type = RandomUtil.randomMemberOf(MiviTraCardUnionType::class.java) 
                )
        }
        @JvmStatic
        fun createEarningsSummaryCard(earningsSummaryCard: EarningsSummaryCard?) = MiviTraCard(
                    earningsSummaryCard = earningsSummaryCard  ,
                    type = MiviTraCardUnionType.EARNINGS_SUMMARY_CARD
                    )
        @JvmStatic
        fun createDocsCenterCard(docsCenterCard: DocsCenterCard?) = MiviTraCard(
                    docsCenterCard = docsCenterCard  ,
                    type = MiviTraCardUnionType.DOCS_CENTER_CARD
                    )
        @JvmStatic
        fun createPaymentsCenterCard(paymentsCenterCard: PaymentsCenterCard?) = MiviTraCard(
                    paymentsCenterCard = paymentsCenterCard  ,
                    type = MiviTraCardUnionType.PAYMENTS_CENTER_CARD
                    )
        @JvmStatic
        fun createPaymentLearnMoreCard(paymentLearnMoreCard: PaymentLearnMoreCard?) = MiviTraCard(
                    paymentLearnMoreCard = paymentLearnMoreCard  ,
                    type = MiviTraCardUnionType.PAYMENT_LEARN_MORE_CARD
                    )
        @JvmStatic
        fun createFreightMessageCard(freightMessageCard: FreightMessageCard?) = MiviTraCard(
                    freightMessageCard = freightMessageCard  ,
                    type = MiviTraCardUnionType.FREIGHT_MESSAGE_CARD
                    )
        @JvmStatic
        fun createFreightLanneRaCard(freightLanneRaCard: FreightLanneRaCard?) = MiviTraCard(
                    freightLanneRaCard = freightLanneRaCard  ,
                    type = MiviTraCardUnionType.FREIGHT_DISPLAY_MESSAGING_CARD
                    )
        @JvmStatic
        fun createUnknown() = MiviTraCard(
                    type = MiviTraCardUnionType.UNKNOWN
                    )
    }
    /**
     * Built once, on the first toString call. The label comes from the first non-null payload in
     * this fixed order, not from type, so a card with several payloads set shows only the
     * earliest. When every payload is null, the else branch prints
     * "freightLanneRaCard=null", even for UNKNOWN.
     */
    internal val _toString: String by lazy<String> {
            var b : String
            var s : String
                    // Example: with docsCenterCard and freightMessageCard both set and type
                    // FREIGHT_MESSAGE_CARD, the output is "MiviTraCard(type=FREIGHT_MESSAGE_CARD,
                    // docsCenterCard=...)", because docsCenterCard is tested first.
                    when {
                    earningsSummaryCard != null -> {
                        b = earningsSummaryCard.toString()
                        s = "earningsSummaryCard"
                    }
                    docsCenterCard != null -> {
                        b = docsCenterCard.toString()
                        s = "docsCenterCard"
                    }
                    paymentsCenterCard != null -> {
                        b = paymentsCenterCard.toString()
                        s = "paymentsCenterCard"
                    }
                    paymentLearnMoreCard != null -> {
                        b = paymentLearnMoreCard.toString()
                        s = "paymentLearnMoreCard"
                    }
                    freightMessageCard != null -> {
                        b = freightMessageCard.toString()
                        s = "freightMessageCard"
                    }
                    else -> {
                        // Kotlin's toString on a null reference returns "null", so this branch
                        // cannot throw when freightLanneRaCard is null.
                        b = freightLanneRaCard.toString()
                        s = "freightLanneRaCard"
                    }
                }
                "MiviTraCard(type=$type, $s=$b)"
            }
}
