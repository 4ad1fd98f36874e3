/*
 * Models one message payload as a tagged union: a `type` discriminator plus nine nullable slots,
 * with each slot meant for one kind of payload. Values come from the companion's create*
 * factories, which fill one slot and set the matching type, from the mutable Builder, or through
 * the Gson adapter named in the annotation. The is* checks read only `type` and never look at the
 * slots, so callers test the discriminator first and then read the matching slot. toString is
 * built once per instance and cached.
 */
package com.uber.model.core.generated.ue.types.eater_message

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
  @get:JvmName("modalCarousel") val modalCarousel: ModalCarouselPayload? = null,
  @get:JvmName("stylizedCollectionsCarousel") val stylizedCollectionsCarousel: StylizedCollectionsCarousel? = null,
  @get:JvmName("contentPayload") val contentPayload: ContentPayload? = null,
  @get:JvmName("type") val type: MessagePayloadUnionType = MessagePayloadUnionType.UNKNOWN
) {

  /**
   * Like every is* check below, this compares only the discriminator, so createOrderTracking(null)
   * still returns true here even though orderTracking is null.
   */
  fun isOrderTracking(): Boolean {
    return this.type == MessagePayloadUnionType.ORDER_TRACKING
  }


  fun isCardCarousel(): Boolean {
    return this.type == MessagePayloadUnionType.CARD_CAROUSEL
  }


  fun isCardItemPayload(): Boolean {
    return this.type == MessagePayloadUnionType.CARD_ITEM_PAYLOAD
  }


  fun isModalPayload(): Boolean {
    return this.type == MessagePayloadUnionType.MODAL_PAYLOAD
  }


  fun isManualCarouselPayload(): Boolean {
    return this.type == MessagePayloadUnionType.MANUAL_CAROUSEL_PAYLOAD
  }


  fun isInlineTooltipPayload(): Boolean {
    return this.type == MessagePayloadUnionType.INLINE_TOOLTIP_PAYLOAD
  }


  fun isModalCarousel(): Boolean {
    return this.type == MessagePayloadUnionType.MODAL_CAROUSEL
  }


  fun isStylizedCollectionsCarousel(): Boolean {
    return this.type == MessagePayloadUnionType.STYLIZED_COLLECTIONS_CAROUSEL
  }


  fun isContentPayload(): Boolean {
    return this.type == MessagePayloadUnionType.CONTENT_PAYLOAD
  }
  /**
   * True for a default-constructed instance, for createUnknown(), and for a stub() whose random
   * type lands on UNKNOWN.
   */
  fun isUnknown(): Boolean {
    return type == MessagePayloadUnionType.UNKNOWN
  }

  /**
   * Computed on first access and then reused, which works because every constructor property is a
   * val. The branch is chosen by the first non-null slot in declaration order, not by `type`. If a
   * value has type CARD_CAROUSEL and both orderTracking and cardCarousel set, as stub() can
   * produce, only orderTracking is printed.
   */
  internal val _toString: String by lazy {
    // When every slot is null, the chain falls through to the last branch, so createUnknown()
    // prints "MessagePayload(type=<type>, contentPayload=null)".
    if (orderTracking != null) {
      "orderTracking=$orderTracking"
    } else if (cardCarousel != null) {
      "cardCarousel=$cardCarousel"
    } else if (cardItemPayload != null) {
      "cardItemPayload=$cardItemPayload"
    } else if (modalPayload != null) {
      "modalPayload=$modalPayload"
    } else if (manualCarouselPayload != null) {
      "manualCarouselPayload=$manualCarouselPayload"
    } else if (inlineTooltipPayload != null) {
      "inlineTooltipPayload=$inlineTooltipPayload"
    } else if (modalCarousel != null) {
      "modalCarousel=$modalCarousel"
    } else if (stylizedCollectionsCarousel != null) {
      "stylizedCollectionsCarousel=$stylizedCollectionsCarousel"
    } else {
      "contentPayload=$contentPayload"
    }.let { "MessagePayload(type=$type, $it)" }
  }

  /**
   * Creates a new [Builder].
   */
  internal fun toBuilder() = Builder(
    orderTracking = orderTracking,
    cardCarousel = cardCarousel,
    cardItemPayload = cardItemPayload,
    modalPayload = modalPayload,
    manualCarouselPayload = manualCarouselPayload,
    inlineTooltipPayload = inlineTooltipPayload,
    modalCarousel = modalCarousel,
    stylizedCollectionsCarousel = stylizedCollectionsCarousel,
    contentPayload = contentPayload,
    type = type
  )

  /**
   * Mutable and not thread-confined by itself. It does not check that exactly one slot is set or
   * that the slot matches `type`; build() copies whatever was set. `type` is nullable here only so
   * that the constructor can receive null, and build() rejects that.
   */
  class Builder(
    private var orderTracking: OrderTrackingPayload? = null,
    private var cardCarousel: CardCarouselPayload? = null,
    private var cardItemPayload: CardItemPayload? = null,
    private var modalPayload: ModalPayload? = null,
    private var manualCarouselPayload: ManualCarouselPayload? = null,
    private var inlineTooltipPayload: InlineTooltipPayload? = null,
    private var modalCarousel: ModalCarouselPayload? = null,
    private var stylizedCollectionsCarousel: StylizedCollectionsCarousel? = null,
    private var contentPayload: ContentPayload? = null,
    private var type: MessagePayloadUnionType? = MessagePayloadUnionType.UNKNOWN
  ) {
    // Each setter assigns one field and returns this same Builder through apply, so calls can be
    // chained, and a later call overwrites an earlier one.
    fun orderTracking(orderTracking: OrderTrackingPayload?) = apply { this.orderTracking = orderTracking }
    fun cardCarousel(cardCarousel: CardCarouselPayload?) = apply { this.cardCarousel = cardCarousel }
    fun cardItemPayload(cardItemPayload: CardItemPayload?) = apply { this.cardItemPayload = cardItemPayload }
    fun modalPayload(modalPayload: ModalPayload?) = apply { this.modalPayload = modalPayload }
    fun manualCarouselPayload(manualCarouselPayload: ManualCarouselPayload?) = apply { this.manualCarouselPayload = manualCarouselPayload }
    fun inlineTooltipPayload(inlineTooltipPayload: InlineTooltipPayload?) = apply { this.inlineTooltipPayload = inlineTooltipPayload }
    fun modalCarousel(modalCarousel: ModalCarouselPayload?) = apply { this.modalCarousel = modalCarousel }
    fun stylizedCollectionsCarousel(stylizedCollectionsCarousel: StylizedCollectionsCarousel?) = apply { this.stylizedCollectionsCarousel = stylizedCollectionsCarousel }
    fun contentPayload(contentPayload: ContentPayload?) = apply { this.contentPayload = contentPayload }
    // Takes a non-null type, so a null type can only come from the Builder constructor argument.
    fun type(type: MessagePayloadUnionType) = apply { this.type = type }
    fun build(): MessagePayload {
      // Fails with NullPointerException before any instance exists. For example, Builder(type =
      // null).build() throws here, but builder().build() succeeds with type UNKNOWN.
      val type = type ?: throw NullPointerException("type is null!")
      return MessagePayload(
        orderTracking = orderTracking,
        cardCarousel = cardCarousel,
        cardItemPayload = cardItemPayload,
        modalPayload = modalPayload,
        manualCarouselPayload = manualCarouselPayload,
        inlineTooltipPayload = inlineTooltipPayload,
        modalCarousel = modalCarousel,
        stylizedCollectionsCarousel = stylizedCollectionsCarousel,
        contentPayload = contentPayload,
        type = type
      )
    }
  }

  companion object {
    /**
     * Starts with all slots null and type UNKNOWN, so build() with no setter calls gives the same
     * value as createUnknown().
     */
    @JvmStatic
    fun builder() = Builder()

    /**
     * Each create* factory sets one slot and its matching type and leaves the others null. The
     * payload argument may be null, which gives a value whose is* check is true while its slot is
     * empty.
     */
    @JvmStatic
    fun createOrderTracking(payload: OrderTrackingPayload?): MessagePayload = MessagePayload(orderTracking = payload, type = MessagePayloadUnionType.ORDER_TRACKING)

    @JvmStatic
    fun createCardCarousel(payload: CardCarouselPayload?): MessagePayload = MessagePayload(cardCarousel = payload, type = MessagePayloadUnionType.CARD_CAROUSEL)

    @JvmStatic
    fun createCardItemPayload(payload: CardItemPayload?): MessagePayload = MessagePayload(cardItemPayload = payload, type = MessagePayloadUnionType.CARD_ITEM_PAYLOAD)

    @JvmStatic
    fun createModalPayload(payload: ModalPayload?): MessagePayload = MessagePayload(modalPayload = payload, type = MessagePayloadUnionType.MODAL_PAYLOAD)

    @JvmStatic
    fun createManualCarouselPayload(payload: ManualCarouselPayload?): MessagePayload = MessagePayload(manualCarouselPayload = payload, type = MessagePayloadUnionType.MANUAL_CAROUSEL_PAYLOAD)

    @JvmStatic
    fun createInlineTooltipPayload(payload: InlineTooltipPayload?): MessagePayload = MessagePayload(inlineTooltipPayload = payload, type = MessagePayloadUnionType.INLINE_TOOLTIP_PAYLOAD)

    @JvmStatic
    fun createModalCarousel(payload: ModalCarouselPayload?): MessagePayload = MessagePayload(modalCarousel = payload, type = MessagePayloadUnionType.MODAL_CAROUSEL)

    @JvmStatic
    fun createStylizedCollectionsCarousel(carousel: StylizedCollectionsCarousel?): MessagePayload = MessagePayload(stylizedCollectionsCarousel = carousel, type = MessagePayloadUnionType.STYLIZED_COLLECTIONS_CAROUSEL)

    @JvmStatic
    fun createContentPayload(payload: ContentPayload?): MessagePayload = MessagePayload(contentPayload = payload, type = MessagePayloadUnionType.CONTENT_PAYLOAD)

    /**
     * No slot is set, and only the discriminator is filled in.
     */
    @JvmStatic
    fun createUnknown(): MessagePayload = MessagePayload(type = MessagePayloadUnionType.UNKNOWN)

    /**
     * For test data, each slot is independently null or a stub of its own type, and `type` is
     * drawn on its own from the enum's members. Because of this, the discriminator need not match
     * the non-null slots, and several slots may be set at once.
     */
    @JvmStatic
    fun stub(): MessagePayload = MessagePayload(
        orderTracking = RandomUtil.nullableOf(OrderTrackingPayload.Companion::stub),
        cardCarousel = RandomUtil.nullableOf(CardCarouselPayload.Companion::stub),
        cardItemPayload = RandomUtil.nullableOf(CardItemPayload.Companion::stub),
        modalPayload = RandomUtil.nullableOf(ModalPayload.Companion::stub),
        manualCarouselPayload = RandomUtil.nullableOf(ManualCarouselPayload.Companion::stub),
        inlineTooltipPayload = RandomUtil.nullableOf(InlineTooltipPayload.Companion::stub),
        modalCarousel = RandomUtil.nullableOf(ModalCarouselPayload.Companion::stub),
        stylizedCollectionsCarousel = RandomUtil.nullableOf(StylizedCollectionsCarousel.Companion::stub),
        contentPayload = RandomUtil.nullableOf(ContentPayload.Companion::stub),
        type = RandomUtil.randomMemberOf(MessagePayloadUnionType::class.java)
    )

    /**
     * Returns a Builder preloaded with a random stub() so that tests can override only the fields
     * they care about. Repeated calls give different starting values.
     */
    @JvmStatic
    fun builderWithDefaults() = stub().toBuilder()
  }

  /**
   * Returns the lazily cached string, so the branch and value selection in _toString runs at most
   * once per instance.
   */
  override fun toString(): String {
    return _toString
  }
}
