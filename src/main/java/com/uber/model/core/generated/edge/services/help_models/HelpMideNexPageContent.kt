/*
 * Holds one of three kinds of help-page content, with the type field naming which kind is meant.
 * The is* checks read only that tag and never look at which content field is set. Instances come
 * from the constructor, from the create* factories or from Builder.build(), and toBuilder() copies
 * every field back into a Builder for edits.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The constructor and Builder accept any mix of fields, so a value may have several content fields
 * set or none, whatever its tag says.
 */
@GsonSerializable(HelpMideNexPageContent_GsonTypeAdapter::class)
data class HelpMideNexPageContent(
    @get:JvmName("driverSelectorContent")
    val driverSelectorContent: GetDriverSelectorContent? = null,
    @get:JvmName("orderDetailContent")
    val orderDetailContent: GetOrderDetailContent? = null,
    @get:JvmName("helpScreenContent")
    val helpScreenContent: GetHelpScreenContent? = null,
    @get:JvmName("type")
    val type: HelpMideNexPageContentUnionType = HelpMideNexPageContentUnionType.UNKNOWN
) {

    // Describes only the populated union member, computed once on first use.
    internal val _toString: String by lazy {
        // The checks run in field order, so the first non-null of driverSelectorContent and then
        // orderDetailContent wins. If neither is set, the else branch names helpScreenContent even
        // when it is null, so createUnknown() prints "HelpMideNexPageContent(type=UNKNOWN,
        // helpScreenContent=null)".
        val (viewName, object_) = when {
            this.driverSelectorContent != null -> {
                "driverSelectorContent" to driverSelectorContent.toString()
            }
            this.orderDetailContent != null -> {
                "orderDetailContent" to orderDetailContent.toString()
            }
            else -> {
                "helpScreenContent" to helpScreenContent.toString()
            }
        }
        "HelpMideNexPageContent(type=${this.type}, ${viewName}=${object_})"
    }

    /**
     * Like the other is* checks, this compares only the tag, so createDriverSelectorContent(null)
     * still returns true although no content is present.
     */
    fun isDriverSelectorContent() = type == HelpMideNexPageContentUnionType.DRIVER_SELECTOR_CONTENT

    fun isOrderDetailContent() = type == HelpMideNexPageContentUnionType.ORDER_DETAIL_CONTENT

    fun isHelpScreenContent() = type == HelpMideNexPageContentUnionType.HELP_SCREEN_CONTENT

    /**
     * Copies all four fields including type, so calling build() on an unchanged builder gives an
     * equal value.
     */
    internal fun toBuilder(): Builder = Builder(driverSelectorContent, orderDetailContent, helpScreenContent, type)

    /**
     * Returns the cached string in place of the data-class default, which would list all four
     * properties.
     */
    override fun toString(): String = _toString

    fun isUnknown() = type == HelpMideNexPageContentUnionType.UNKNOWN

    /**
     * A mutable, open counterpart whose setters each return the same Builder for chaining. type
     * starts as UNKNOWN and can be null only when null is passed to the constructor.
     */
    open class Builder(
        private var driverSelectorContent: GetDriverSelectorContent? = null,
        private var orderDetailContent: GetOrderDetailContent? = null,
        private var helpScreenContent: GetHelpScreenContent? = null,
        private var type: HelpMideNexPageContentUnionType? = HelpMideNexPageContentUnionType.UNKNOWN
    ) {
        open fun driverSelectorContent(driverSelectorContent: GetDriverSelectorContent?): Builder = apply { this.driverSelectorContent = driverSelectorContent }

        open fun orderDetailContent(orderDetailContent: GetOrderDetailContent?): Builder = apply { this.orderDetailContent = orderDetailContent }

        open fun helpScreenContent(helpScreenContent: GetHelpScreenContent?): Builder = apply { this.helpScreenContent = helpScreenContent }

        open fun type(type: HelpMideNexPageContentUnionType): Builder = apply { this.type = type }

        /**
         * Throws NullPointerException only when type is null, because type() declares a non-null
         * parameter. The content fields pass through unchecked.
         */
        open fun build(): HelpMideNexPageContent = HelpMideNexPageContent(
            driverSelectorContent = driverSelectorContent,
            orderDetailContent = orderDetailContent,
            helpScreenContent = helpScreenContent,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so each call gives different preset values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each content field is independently null or a stub, and the tag is a random member, so
         * the tag need not match which fields are set.
         */
        @JvmStatic
        fun stub() = HelpMideNexPageContent(
            driverSelectorContent = RandomUtil.nullableOf { GetDriverSelectorContent.stub() },
            orderDetailContent = RandomUtil.nullableOf { GetOrderDetailContent.stub() },
            helpScreenContent = RandomUtil.nullableOf { GetHelpScreenContent.stub() },
            type = RandomUtil.randomMemberOf(HelpMideNexPageContentUnionType::class.java)
        )

        /**
         * Each create* factory sets only its own field plus the matching tag and leaves the other
         * fields null. A null argument still yields the tag, for example DRIVER_SELECTOR_CONTENT
         * here.
         */
        @JvmStatic
        fun createDriverSelectorContent(driverSelectorContent: GetDriverSelectorContent?): HelpMideNexPageContent = HelpMideNexPageContent(
            driverSelectorContent = driverSelectorContent,
            type = HelpMideNexPageContentUnionType.DRIVER_SELECTOR_CONTENT
        )

        @JvmStatic
        fun createOrderDetailContent(orderDetailContent: GetOrderDetailContent?): HelpMideNexPageContent = HelpMideNexPageContent(
            orderDetailContent = orderDetailContent,
            type = HelpMideNexPageContentUnionType.ORDER_DETAIL_CONTENT
        )

        @JvmStatic
        fun createHelpScreenContent(helpScreenContent: GetHelpScreenContent?): HelpMideNexPageContent = HelpMideNexPageContent(
            helpScreenContent = helpScreenContent,
            type = HelpMideNexPageContentUnionType.HELP_SCREEN_CONTENT
        )

        @JvmStatic
        fun createUnknown(): HelpMideNexPageContent = HelpMideNexPageContent(
            type = HelpMideNexPageContentUnionType.UNKNOWN
        )
    }

}
