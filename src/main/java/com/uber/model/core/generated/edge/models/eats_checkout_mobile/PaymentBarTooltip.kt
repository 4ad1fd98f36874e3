/*
 * Describes the tooltip on the payment bar: text, a position, a usecase and metadata, all of them
 * optional. Values are fixed after construction. The Builder, copy and toBuilder let callers
 * change some fields and keep the rest, while stub fills every field through RandomUtil. No field
 * is required, so build() never throws, unlike PaymentBarAction.Builder. equals, hashCode and
 * toString each read all four fields through the open accessors.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentBarTooltip_GsonTypeAdapter::class)
open class PaymentBarTooltip constructor(
    text: String? = null,
    position: PaymentBarTooltipPosition? = null,
    usecase: PaymentBarTooltipUsecase? = null,
    metadata: PaymentBarTooltipMetadata? = null
) {
    /**
     * Each field may be null on its own, and no combination is rejected, so readers must handle a
     * tooltip that has, say, a position but no text.
     */
    private val text: String?
    private val position: PaymentBarTooltipPosition?
    private val usecase: PaymentBarTooltipUsecase?
    private val metadata: PaymentBarTooltipMetadata?
    init {
        this.text = text
        this.position = position
        this.usecase = usecase
        this.metadata = metadata
    }

    open fun text(): String? {
        return text
    }

    open fun position(): PaymentBarTooltipPosition? {
        return position
    }

    open fun usecase(): PaymentBarTooltipUsecase? {
        return usecase
    }

    open fun metadata(): PaymentBarTooltipMetadata? {
        return metadata
    }
    
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from a random stub instead of the all-null Builder defaults.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PaymentBarTooltip {
            return PaymentBarTooltip(
                text = RandomUtil.nullableRandomString(),
                position = RandomUtil.nullableRandomMemberOf(PaymentBarTooltipPosition::class.java),
                usecase = RandomUtil.nullableRandomMemberOf(PaymentBarTooltipUsecase::class.java),
                metadata = RandomUtil.nullableOf { PaymentBarTooltipMetadata.stub() }
            )
        }
    }

    open fun toBuilder(): Builder {
        return Builder(
            text = text(),
            position = position(),
            usecase = usecase(),
            metadata = metadata()
        )
    }

    /**
     * The four component functions follow constructor order, so val (text, position, usecase,
     * metadata) = tooltip destructures it.
     */
    operator fun component1(): String? {
        return text()
    }

    operator fun component2(): PaymentBarTooltipPosition? {
        return position()
    }

    operator fun component3(): PaymentBarTooltipUsecase? {
        return usecase()
    }

    operator fun component4(): PaymentBarTooltipMetadata? {
        return metadata()
    }

    /**
     * Example: copy(text = null) returns a tooltip with no text and the same position, usecase and
     * metadata.
     */
    fun copy(
        text: String? = this.text(),
        position: PaymentBarTooltipPosition? = this.position(),
        usecase: PaymentBarTooltipUsecase? = this.usecase(),
        metadata: PaymentBarTooltipMetadata? = this.metadata()
    ): PaymentBarTooltip {
        return PaymentBarTooltip(text, position, usecase, metadata)
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; metadata
     * uses PaymentBarTooltipMetadata.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentBarTooltip) {
            return false
        }
        if (text() != other.text()) {
            return false
        }
        if (position() != other.position()) {
            return false
        }
        if (usecase() != other.usecase()) {
            return false
        }
        if (metadata() != other.metadata()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0, and each step multiplies the running value by 31. For
        // example, text "a" (hash 97) with the other fields null gives ((97 * 31) * 31) * 31 =
        // 2,889,727.
        return (((text()?.hashCode() ?: 0) * 31 + (position()?.hashCode() ?: 0)) * 31
            + (usecase()?.hashCode() ?: 0)) * 31 + (metadata()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PaymentBarTooltip(text=${text()}, position=${position()}, usecase=${usecase()}, metadata=${metadata()})"
    }
        
    /**
     * Every field starts as null. Each setter returns the same Builder, so calls chain, and the
     * builder can be built again after further changes.
     */
    open class Builder(
        private var text: String? = null,
        private var position: PaymentBarTooltipPosition? = null,
        private var usecase: PaymentBarTooltipUsecase? = null,
        private var metadata: PaymentBarTooltipMetadata? = null
    ) {
        open fun text(text: String?): Builder = apply {
            this.text = text
        }

        open fun position(position: PaymentBarTooltipPosition?): Builder = apply {
            this.position = position
        }

        open fun usecase(usecase: PaymentBarTooltipUsecase?): Builder = apply {
            this.usecase = usecase
        }

        open fun metadata(metadata: PaymentBarTooltipMetadata?): Builder = apply {
            this.metadata = metadata
        }

        /**
         * Passes the current values to a new tooltip, so later setter calls on this Builder do not
         * affect objects already built.
         */
        open fun build(): PaymentBarTooltip {
            return PaymentBarTooltip(
                text = this.text,
                position = this.position,
                usecase = this.usecase,
                metadata = this.metadata
            )
        }
    }
        
}
