/*
 * Models a union of three action payloads tagged by a SortAndFilterActionUnionType. The is* checks
 * read only the type tag, not which payload is non-null. The create* factories pair one payload
 * with its matching tag. The constructor, the Builder and stub do not tie the tag to the payloads,
 * so a stub can carry a tag whose payload is null, or more than one payload at once. toString is
 * computed lazily once and then reused.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Sort and filter action type, Union model
 */
@GsonSerializable(SortAndFilterAction_GsonTypeAdapter::class)
data class SortAndFilterAction(
    @get:JvmName("deepLinkAction")
    val deepLinkAction: DeepLinkAction? = null,
    @get:JvmName("getFeedAction")
    val getFeedAction: GetFeedAction? = null,
    @get:JvmName("openTimeWindowPickerAction")
    val openTimeWindowPickerAction: OpenTimeWindowPickerAction? = null,
    @get:JvmName("type")
    val type: SortAndFilterActionUnionType = SortAndFilterActionUnionType.UNKNOWN
) { override fun toString(): String = _toString
    /**
     * The string is built on first use and cached, which works because every field is a val. The
     * payload is chosen by null checks rather than by type. For example, a GET_FEED_ACTION value
     * that also holds a deepLinkAction prints the deep link.
     */
    internal val _toString: String by lazy {
        StringBuilder("SortAndFilterAction(").apply {
            append("type=$type")
            append(", ")
            // The first member that is set is printed; otherwise the last one.
            when {
                deepLinkAction != null -> append("deepLinkAction=${deepLinkAction.toString()}")
                getFeedAction != null -> append("getFeedAction=${getFeedAction.toString()}")
                else -> append("openTimeWindowPickerAction=${openTimeWindowPickerAction.toString()}")
            }
            append(")")
        }.toString()
    }

    /**
     * Each check compares only the tag, so isDeepLinkAction is true after
     * createDeepLinkAction(null) even though deepLinkAction is null.
     */
    fun isUnknown(): Boolean = type == SortAndFilterActionUnionType.UNKNOWN

    fun isDeepLinkAction(): Boolean = type == SortAndFilterActionUnionType.DEEP_LINK_ACTION

    fun isGetFeedAction(): Boolean = type == SortAndFilterActionUnionType.GET_FEED_ACTION

    fun isOpenTimeWindowPickerAction(): Boolean = type == SortAndFilterActionUnionType.OPEN_TIME_WINDOW_PICKER_ACTION


    /**
     * This is internal, so code outside the module gets a prefilled Builder only through
     * builderWithDefaults.
     */
    internal fun toBuilder(): Builder = Builder(deepLinkAction, getFeedAction, openTimeWindowPickerAction, type)

    /**
     * The tag defaults to UNKNOWN and is held as a nullable value, and build() throws
     * NullPointerException instead of falling back when it is null.
     */
    class Builder(
        private var deepLinkAction: DeepLinkAction? = null,
        private var getFeedAction: GetFeedAction? = null,
        private var openTimeWindowPickerAction: OpenTimeWindowPickerAction? = null,
        private var type: SortAndFilterActionUnionType? = SortAndFilterActionUnionType.UNKNOWN
    ) {
        fun deepLinkAction(deepLinkAction: DeepLinkAction?) = apply { this.deepLinkAction = deepLinkAction }
        fun getFeedAction(getFeedAction: GetFeedAction?) = apply { this.getFeedAction = getFeedAction }
        fun openTimeWindowPickerAction(openTimeWindowPickerAction: OpenTimeWindowPickerAction?) = apply { this.openTimeWindowPickerAction = openTimeWindowPickerAction }
        fun type(type: SortAndFilterActionUnionType) = apply { this.type = type }
        fun build(): SortAndFilterAction = SortAndFilterAction(deepLinkAction, getFeedAction, openTimeWindowPickerAction, type ?: throw NullPointerException("type is null!"))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SortAndFilterAction = SortAndFilterAction(
            deepLinkAction = RandomUtil.nullableOf { DeepLinkAction.stub() },
            getFeedAction = RandomUtil.nullableOf { GetFeedAction.stub() },
            openTimeWindowPickerAction = RandomUtil.nullableOf { OpenTimeWindowPickerAction.stub() },
            type = RandomUtil.randomMemberOf(SortAndFilterActionUnionType::class.java)
        )

        /**
         * createDeepLinkAction(x) gives type DEEP_LINK_ACTION with the other two payloads null,
         * and x itself may be null.
         */
        @JvmStatic
        fun createDeepLinkAction(action: DeepLinkAction?) = SortAndFilterAction(deepLinkAction = action, type = SortAndFilterActionUnionType.DEEP_LINK_ACTION)

        @JvmStatic
        fun createGetFeedAction(action: GetFeedAction?) = SortAndFilterAction(getFeedAction = action, type = SortAndFilterActionUnionType.GET_FEED_ACTION)

        @JvmStatic
        fun createOpenTimeWindowPickerAction(action: OpenTimeWindowPickerAction?) = SortAndFilterAction(openTimeWindowPickerAction = action, type = SortAndFilterActionUnionType.OPEN_TIME_WINDOW_PICKER_ACTION)

        /**
         * All payloads are left null, so toString prints the openTimeWindowPickerAction=null
         * branch.
         */
        @JvmStatic
        fun createUnknown() = SortAndFilterAction(type = SortAndFilterActionUnionType.UNKNOWN)
    }
}
