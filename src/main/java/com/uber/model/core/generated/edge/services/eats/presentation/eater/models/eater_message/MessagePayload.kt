/*
 * Models a message payload as a tagged union. An enum `type` names which of eight optional payload
 * members is meant, and the matching member normally carries the data. Values are made through the
 * companion's create* factories, which set one member together with its tag, or through Builder,
 * reached fresh via builder() or from an existing value via toBuilder(). Nothing in the
 * constructor, Builder or factories checks that the set member matches `type`, so readers should
 * branch on the is* checks and then read the matching member, which may still be null. toString is
 * cached per instance and prints the tag plus one member.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MessagePayload_GsonTypeAdapter::class)
data class MessagePayload(
    @get:JvmName("orderTracking") val orderTracking: OrderTrackingPayload? = null,
    @get:JvmName("cardCarousel") val cardCarousel: CardCarouselPayload? = null,
    @get:JvmName("cardItemPayload") val cardItemPayload: CardItemPayload? = null,
    @get:JvmName("modalPayload") val modalPayload: ModalPayload? = null,
    @get:JvmName("manualCarouselPayload") val manualCarouselPayload: ManualCarouselPayload? = null,
    @get:JvmName("inlineTooltipPayload") val inlineTooltipPayload: InlineTooltipPayload? = null,
    @get:JvmName("stylizedCollectionsCarousel") val stylizedCollectionsCarousel: StylizedCollectionsCarousel? = null,
    @get:JvmName("contentPayload") val contentPayload: ContentPayload? = null,
    @get:JvmName("type") val type: MessagePayloadUnionType = MessagePayloadUnionType.UNKNOWN
) {

    /**
     * @return `true` if the type is `ORDER_TRACKING`.
     */
    fun isOrderTracking(): Boolean {
        // Each is* check reads only `type` and never looks at the member, so isOrderTracking() can
        // be true while orderTracking is null, e.g. after createOrderTracking(null).
        return type == MessagePayloadUnionType.ORDER_TRACKING
    }

    /**
     * @return `true` if the type is `CARD_CAROUSEL`.
     */
    fun isCardCarousel(): Boolean {
        return type == MessagePayloadUnionType.CARD_CAROUSEL
    }

    /**
     * @return `true` if the type is `CARD_ITEM_PAYLOAD`.
     */
    fun isCardItemPayload(): Boolean {
        return type == MessagePayloadUnionType.CARD_ITEM_PAYLOAD
    }

    /**
     * @return `true` if the type is `MODAL_PAYLOAD`.
     */
    fun isModalPayload(): Boolean {
        return type == MessagePayloadUnionType.MODAL_PAYLOAD
    }

    /**
     * @return `true` if the type is `MANUAL_CAROUSEL_PAYLOAD`.
     */
    fun isManualCarouselPayload(): Boolean {
        return type == MessagePayloadUnionType.MANUAL_CAROUSEL_PAYLOAD
    }

    /**
     * @return `true` if the type is `INLINE_TOOLTIP_PAYLOAD`.
     */
    fun isInlineTooltipPayload(): Boolean {
        return type == MessagePayloadUnionType.INLINE_TOOLTIP_PAYLOAD
    }

    /**
     * @return `true` if the type is `STYLIZED_COLLECTIONS_CAROUSEL`.
     */
    fun isStylizedCollectionsCarousel(): Boolean {
        return type == MessagePayloadUnionType.STYLIZED_COLLECTIONS_CAROUSEL
    }

    /**
     * @return `true` if the type is `CONTENT_PAYLOAD`.
     */
    fun isContentPayload(): Boolean {
        return type == MessagePayloadUnionType.CONTENT_PAYLOAD
    }

    /**
     * @return `true` if the type is `UNKNOWN`.
     */
    fun isUnknown(): Boolean {
        // True for a default-constructed value and for createUnknown(), whose members are all
        // null.
        return type == MessagePayloadUnionType.UNKNOWN
    }

    /**
     * Copies every member and the tag, so changes made through the returned Builder leave this
     * instance untouched, and build() yields a new value.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            orderTracking = orderTracking,
            cardCarousel = cardCarousel,
            cardItemPayload = cardItemPayload,
            modalPayload = modalPayload,
            manualCarouselPayload = manualCarouselPayload,
            inlineTooltipPayload = inlineTooltipPayload,
            stylizedCollectionsCarousel = stylizedCollectionsCarousel,
            contentPayload = contentPayload,
            type = type,
        )
    }

    /**
     * Holds mutable copies of the fields. `type` is nullable here only so build() can reject a
     * Builder constructed with type = null; it defaults to UNKNOWN.
     */
    class Builder(
        private var orderTracking: OrderTrackingPayload? = null,
        private var cardCarousel: CardCarouselPayload? = null,
        private var cardItemPayload: CardItemPayload? = null,
        private var modalPayload: ModalPayload? = null,
        private var manualCarouselPayload: ManualCarouselPayload? = null,
        private var inlineTooltipPayload: InlineTooltipPayload? = null,
        private var stylizedCollectionsCarousel: StylizedCollectionsCarousel? = null,
        private var contentPayload: ContentPayload? = null,
        private var type: MessagePayloadUnionType? = MessagePayloadUnionType.UNKNOWN
    ) {
        /**
         * The member setters return the Builder for chaining and never touch `type`, so setting
         * only orderTracking leaves the tag UNKNOWN unless type(...) is also called.
         */
        fun orderTracking(orderTracking: OrderTrackingPayload?) = apply { this.orderTracking = orderTracking }
        fun cardCarousel(cardCarousel: CardCarouselPayload?) = apply { this.cardCarousel = cardCarousel }
        fun cardItemPayload(cardItemPayload: CardItemPayload?) = apply { this.cardItemPayload = cardItemPayload }
        fun modalPayload(modalPayload: ModalPayload?) = apply { this.modalPayload = modalPayload }
        fun manualCarouselPayload(manualCarouselPayload: ManualCarouselPayload?) = apply { this.manualCarouselPayload = manualCarouselPayload }
        fun inlineTooltipPayload(inlineTooltipPayload: InlineTooltipPayload?) = apply { this.inlineTooltipPayload = inlineTooltipPayload }
        fun stylizedCollectionsCarousel(stylizedCollectionsCarousel: StylizedCollectionsCarousel?) = apply { this.stylizedCollectionsCarousel = stylizedCollectionsCarousel }
        fun contentPayload(contentPayload: ContentPayload?) = apply { this.contentPayload = contentPayload }
        /**
         * Takes a non-null tag, so after this call build() cannot fail on the tag.
         */
        fun type(type: MessagePayloadUnionType) = apply { this.type = type }
        /**
         * Throws NullPointerException with "type is null!" when the tag is null, which can only
         * come from passing type = null to the Builder constructor. Members are passed through
         * unchecked.
         */
        fun build(): MessagePayload {
            return MessagePayload(
                orderTracking = orderTracking,
                cardCarousel = cardCarousel,
                cardItemPayload = cardItemPayload,
                modalPayload = modalPayload,
                manualCarouselPayload = manualCarouselPayload,
                inlineTooltipPayload = inlineTooltipPayload,
                stylizedCollectionsCarousel = stylizedCollectionsCarousel,
                contentPayload = contentPayload,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so the Builder's initial values come from RandomUtil rather than
         * fixed defaults.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills each member through RandomUtil.nullableOf and the nested stub() calls, and picks
         * the tag separately via randomMemberOf, so the tag and the set members need not agree.
         */
        @JvmStatic
        fun stub() = MessagePayload(
            orderTracking = RandomUtil.nullableOf { OrderTrackingPayload.stub() },
            cardCarousel = RandomUtil.nullableOf { CardCarouselPayload.stub() },
            cardItemPayload = RandomUtil.nullableOf { CardItemPayload.stub() },
            modalPayload = RandomUtil.nullableOf { ModalPayload.stub() },
            manualCarouselPayload = RandomUtil.nullableOf { ManualCarouselPayload.stub() },
            inlineTooltipPayload = RandomUtil.nullableOf { InlineTooltipPayload.stub() },
            stylizedCollectionsCarousel = RandomUtil.nullableOf { StylizedCollectionsCarousel.stub() },
            contentPayload = RandomUtil.nullableOf { ContentPayload.stub() },
            type = RandomUtil.randomMemberOf(MessagePayloadUnionType::class.java)
        )

        /**
         * Each create* factory sets exactly one member plus its matching tag and leaves the rest
         * null. A null argument still sets the tag.
         */
        @JvmStatic
        fun createOrderTracking(orderTracking: OrderTrackingPayload?): MessagePayload {
            return MessagePayload(orderTracking = orderTracking, type = MessagePayloadUnionType.ORDER_TRACKING)
        }

        @JvmStatic
        fun createCardCarousel(cardCarousel: CardCarouselPayload?): MessagePayload {
            return MessagePayload(cardCarousel = cardCarousel, type = MessagePayloadUnionType.CARD_CAROUSEL)
        }

        @JvmStatic
        fun createCardItemPayload(cardItemPayload: CardItemPayload?): MessagePayload {
            return MessagePayload(cardItemPayload = cardItemPayload, type = MessagePayloadUnionType.CARD_ITEM_PAYLOAD)
        }

        @JvmStatic
        fun createModalPayload(modalPayload: ModalPayload?): MessagePayload {
            return MessagePayload(modalPayload = modalPayload, type = MessagePayloadUnionType.MODAL_PAYLOAD)
        }

        @JvmStatic
        fun createManualCarouselPayload(manualCarouselPayload: ManualCarouselPayload?): MessagePayload {
            return MessagePayload(manualCarouselPayload = manualCarouselPayload, type = MessagePayloadUnionType.MANUAL_CAROUSEL_PAYLOAD)
        }

        @JvmStatic
        fun createInlineTooltipPayload(inlineTooltipPayload: InlineTooltipPayload?): MessagePayload {
            return MessagePayload(inlineTooltipPayload = inlineTooltipPayload, type = MessagePayloadUnionType.INLINE_TOOLTIP_PAYLOAD)
        }

        @JvmStatic
        fun createStylizedCollectionsCarousel(stylizedCollectionsCarousel: StylizedCollectionsCarousel?): MessagePayload {
            return MessagePayload(stylizedCollectionsCarousel = stylizedCollectionsCarousel, type = MessagePayloadUnionType.STYLIZED_COLLECTIONS_CAROUSEL)
        }

        @JvmStatic
        fun createContentPayload(contentPayload: ContentPayload?): MessagePayload {
            return MessagePayload(contentPayload = contentPayload, type = MessagePayloadUnionType.CONTENT_PAYLOAD)
        }

        @JvmStatic
        fun createUnknown() = MessagePayload(type = MessagePayloadUnionType.UNKNOWN)
    }

    // Shows the type and only the first non-null member of the union.
    internal val _toString: String by lazy {
        // Checks members in declaration order, not by `type`. For example, tag MODAL_PAYLOAD with
        // both cardCarousel and modalPayload set prints cardCarousel. With all members null, the
        // last branch prints contentPayload=null. The string is computed once per instance on
        // first use, which holds because every constructor property is a val.
        if (orderTracking != null) {
            "MessagePayload(type=$type, orderTracking=$orderTracking)"
        } else if (cardCarousel != null) {
            "MessagePayload(type=$type, cardCarousel=$cardCarousel)"
        } else if (cardItemPayload != null) {
            "MessagePayload(type=$type, cardItemPayload=$cardItemPayload)"
        } else if (modalPayload != null) {
            "MessagePayload(type=$type, modalPayload=$modalPayload)"
        } else if (manualCarouselPayload != null) {
            "MessagePayload(type=$type, manualCarouselPayload=$manualCarouselPayload)"
        } else if (inlineTooltipPayload != null) {
            "MessagePayload(type=$type, inlineTooltipPayload=$inlineTooltipPayload)"
        } else if (stylizedCollectionsCarousel != null) {
            "MessagePayload(type=$type, stylizedCollectionsCarousel=$stylizedCollectionsCarousel)"
        } else {
            "MessagePayload(type=$type, contentPayload=$contentPayload)"
        }
    }
    /**
     * Replaces the data class's generated toString, which would list all nine properties.
     */
    override fun toString() = _toString
}
