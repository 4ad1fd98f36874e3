/*
 * Models a tagged union of four pick-pack shopping-list body widgets, where type names the case
 * and the create factories set only the matching widget field. Instances come from the
 * constructor, the Builder or the companion factories, and toBuilder copies an instance back into
 * a Builder for edits. The is* flags read only type, while toString picks its label from the first
 * non-null field, so the two views can differ when fields and type do not line up.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickPackShoppingListBodyWidget_GsonTypeAdapter::class)
data class PickPackShoppingListBodyWidget(
    @get:JvmName("merchantOrderStatusWidget")
    val merchantOrderStatusWidget: PickPackMerchantOrderStatusWidget? = null,
    @get:JvmName("messageCardWidget")
    val messageCardWidget: PickPackMessageCardWidget? = null,
    @get:JvmName("liveOrderModificationWidget")
    val liveOrderModificationWidget: PickPackLiveOrderModificationWidget? = null,
    @get:JvmName("tagsWidget")
    val tagsWidget: PickPackTagsWidget? = null,
    @get:JvmName("type")
    val type: PickPackShoppingListBodyWidgetUnionType = PickPackShoppingListBodyWidgetUnionType.UNKNOWN
) {
    /**
     * Built once, on the first toString call. The chain checks fields in declared order and takes
     * the first non-null one: n holds its text and v its field name. If all four are null, the
     * else branch still runs, so createUnknown() prints
     * "PickPackShoppingListBodyWidget(type=UNKNOWN, tagsWidget=null)".
     */
    internal val _toString: String by lazy {
        val (n, v) =
            if (merchantOrderStatusWidget != null) {
                merchantOrderStatusWidget.toString() to "merchantOrderStatusWidget"
            } else if (messageCardWidget != null) {
                messageCardWidget.toString() to "messageCardWidget"
            } else if (liveOrderModificationWidget != null) {
                liveOrderModificationWidget.toString() to "liveOrderModificationWidget"
            } else {
                tagsWidget.toString() to "tagsWidget"
            }
        "PickPackShoppingListBodyWidget(type=$type, $v=$n)"
    }

    /**
     * Each is* flag compares only type, so it stays true even when the matching field is null, as
     * with createMerchantOrderStatusWidget(null).
     */
    val isMerchantOrderStatusWidget: Boolean
        get() = type == PickPackShoppingListBodyWidgetUnionType.MERCHANT_ORDER_STATUS_WIDGET

    val isMessageCardWidget: Boolean
        get() = type == PickPackShoppingListBodyWidgetUnionType.MESSAGE_CARD_WIDGET

    val isLiveOrderModificationWidget: Boolean
        get() = type == PickPackShoppingListBodyWidgetUnionType.LIVE_ORDER_MODIFICATION_WIDGET

    val isTagsWidget: Boolean
        get() = type == PickPackShoppingListBodyWidgetUnionType.TAGS_WIDGET

    val isUnknown: Boolean
        get() = type == PickPackShoppingListBodyWidgetUnionType.UNKNOWN

    /**
     * Copies all five values unchanged, so build() on the result gives an equal instance;
     * builderWithDefaults starts from a stub this way.
     */
    internal fun toBuilder(): Builder = Builder(
        merchantOrderStatusWidget = merchantOrderStatusWidget,
        messageCardWidget = messageCardWidget,
        liveOrderModificationWidget = liveOrderModificationWidget,
        tagsWidget = tagsWidget,
        type = type
    )

    override fun toString(): String = _toString

    /**
     * Each setter returns the same Builder through apply, so calls can be chained before build().
     */
    class Builder(
        private var merchantOrderStatusWidget: PickPackMerchantOrderStatusWidget? = null,
        private var messageCardWidget: PickPackMessageCardWidget? = null,
        private var liveOrderModificationWidget: PickPackLiveOrderModificationWidget? = null,
        private var tagsWidget: PickPackTagsWidget? = null,
        private var type: PickPackShoppingListBodyWidgetUnionType? = PickPackShoppingListBodyWidgetUnionType.UNKNOWN
    ) {
        fun merchantOrderStatusWidget(merchantOrderStatusWidget: PickPackMerchantOrderStatusWidget?) = apply { this.merchantOrderStatusWidget = merchantOrderStatusWidget }
        fun messageCardWidget(messageCardWidget: PickPackMessageCardWidget?) = apply { this.messageCardWidget = messageCardWidget }
        fun liveOrderModificationWidget(liveOrderModificationWidget: PickPackLiveOrderModificationWidget?) = apply { this.liveOrderModificationWidget = liveOrderModificationWidget }
        fun tagsWidget(tagsWidget: PickPackTagsWidget?) = apply { this.tagsWidget = tagsWidget }
        /**
         * Takes a non-null type, so a null type can reach build() only through the Builder
         * constructor argument.
         */
        fun type(type: PickPackShoppingListBodyWidgetUnionType) = apply { this.type = type }
        /**
         * Throws NullPointerException "type is null!" when type is null. Widget fields pass
         * through with no check that they match type.
         */
        fun build(): PickPackShoppingListBodyWidget {
            return PickPackShoppingListBodyWidget(
        merchantOrderStatusWidget = merchantOrderStatusWidget,
        messageCardWidget = messageCardWidget,
        liveOrderModificationWidget = liveOrderModificationWidget,
        tagsWidget = tagsWidget,
        type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills each widget field through RandomUtil.nullableOf and picks type with
         * RandomUtil.randomMemberOf over the enum. Nothing here ties the picked type to which
         * fields are set.
         */
        @JvmStatic
        fun stub(): PickPackShoppingListBodyWidget = PickPackShoppingListBodyWidget(
            merchantOrderStatusWidget = RandomUtil.nullableOf { PickPackMerchantOrderStatusWidget.stub() },
            messageCardWidget = RandomUtil.nullableOf { PickPackMessageCardWidget.stub() },
            liveOrderModificationWidget = RandomUtil.nullableOf { PickPackLiveOrderModificationWidget.stub() },
            tagsWidget = RandomUtil.nullableOf { PickPackTagsWidget.stub() },
            type = RandomUtil.randomMemberOf(PickPackShoppingListBodyWidgetUnionType::class.java)
        )

        /**
         * Sets only the named widget and its matching type, and the other three fields keep their
         * null defaults. The other create factories below work the same way.
         */
        @JvmStatic
        fun createMerchantOrderStatusWidget(merchantOrderStatusWidget: PickPackMerchantOrderStatusWidget?) = PickPackShoppingListBodyWidget(
            merchantOrderStatusWidget = merchantOrderStatusWidget,
            type = PickPackShoppingListBodyWidgetUnionType.MERCHANT_ORDER_STATUS_WIDGET
        )

        @JvmStatic
        fun createMessageCardWidget(messageCardWidget: PickPackMessageCardWidget?) = PickPackShoppingListBodyWidget(
            messageCardWidget = messageCardWidget,
            type = PickPackShoppingListBodyWidgetUnionType.MESSAGE_CARD_WIDGET
        )

        @JvmStatic
        fun createLiveOrderModificationWidget(liveOrderModificationWidget: PickPackLiveOrderModificationWidget?) = PickPackShoppingListBodyWidget(
            liveOrderModificationWidget = liveOrderModificationWidget,
            type = PickPackShoppingListBodyWidgetUnionType.LIVE_ORDER_MODIFICATION_WIDGET
        )

        @JvmStatic
        fun createTagsWidget(tagsWidget: PickPackTagsWidget?) = PickPackShoppingListBodyWidget(
            tagsWidget = tagsWidget,
            type = PickPackShoppingListBodyWidgetUnionType.TAGS_WIDGET
        )

        /**
         * Leaves all widget fields null with type UNKNOWN, the same values the no-argument
         * constructor gives.
         */
        @JvmStatic
        fun createUnknown() = PickPackShoppingListBodyWidget(
            type = PickPackShoppingListBodyWidgetUnionType.UNKNOWN
        )
    }
}
