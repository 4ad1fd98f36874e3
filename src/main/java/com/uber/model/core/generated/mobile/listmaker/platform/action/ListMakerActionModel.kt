/*
 * Models a list action as a tagged union: type names which optional payload, deeplink opening or
 * action by identifier, the value carries. Values come from the create factories, which pair one
 * payload with its matching type, from the Builder, or from stub for random test data, and
 * toBuilder copies a value back into a Builder for edits. The constructor does not require the
 * payloads to agree with type.
 */
package com.uber.model.core.generated.mobile.listmaker.platform.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ListMakerActionModel_GsonTypeAdapter::class)
data class ListMakerActionModel(
    @get:JvmName("openDeeplink") val openDeeplink: OpenDeeplinkActionModel? = null,
    @get:JvmName("actionByIdentifier") val actionByIdentifier: ActionByIdentifierActionModel? = null,
    @get:JvmName("type") val type: ListMakerActionModelUnionType = ListMakerActionModelUnionType.UNKNOWN
) {
    /**
     * Reads type alone, so this is true even when openDeeplink is null, and false when a deeplink
     * is set under another type.
     */
    val isOpenDeeplink: Boolean
        get() {
            return type == ListMakerActionModelUnionType.OPEN_DEEPLINK
        }

    val isActionByIdentifier: Boolean
        get() {
            return type == ListMakerActionModelUnionType.ACTION_BY_IDENTIFIER
        }

    val isUnknown: Boolean
        get() {
            return type == ListMakerActionModelUnionType.UNKNOWN
        }

    /**
     * Mutable staging for one value; type starts at UNKNOWN, so building with no setters called
     * equals createUnknown.
     */
    class Builder(
            private var openDeeplink: OpenDeeplinkActionModel? = null,
            private var actionByIdentifier: ActionByIdentifierActionModel? = null,
            private var type: ListMakerActionModelUnionType? = ListMakerActionModelUnionType.UNKNOWN
    ) {
        fun openDeeplink(openDeeplink: OpenDeeplinkActionModel?) = apply {
            this.openDeeplink = openDeeplink
        }

        fun actionByIdentifier(actionByIdentifier: ActionByIdentifierActionModel?) = apply {
            this.actionByIdentifier = actionByIdentifier
        }

        fun type(type: ListMakerActionModelUnionType) = apply { this.type = type }
        fun build(): ListMakerActionModel {
            val liveOpenDeeplink = openDeeplink
            val liveActionByIdentifier = actionByIdentifier
            // Only a null passed through the Builder constructor reaches this throw, since the
            // type setter takes a non-null value.
            val liveType = type
                    ?: throw NullPointerException("type is null!")
            return ListMakerActionModel(
                    openDeeplink = liveOpenDeeplink,
                    actionByIdentifier = liveActionByIdentifier,
                    type = liveType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each payload is randomly a stub or null, and type is a random member, so a stub's
         * payloads need not match its type.
         */
        @JvmStatic
        fun stub(): ListMakerActionModel {
            return ListMakerActionModel(
                    openDeeplink = RandomUtil.nullableOf(OpenDeeplinkActionModel::stub),
                    actionByIdentifier = RandomUtil.nullableOf(ActionByIdentifierActionModel::stub),
                    type = RandomUtil.randomMemberOf(ListMakerActionModelUnionType::class.java)
            )
        }

        @JvmStatic
        fun createOpenDeeplink(openDeeplink: OpenDeeplinkActionModel) = ListMakerActionModel(
                openDeeplink = openDeeplink,
                type = ListMakerActionModelUnionType.OPEN_DEEPLINK
        )

        @JvmStatic
        fun createActionByIdentifier(actionByIdentifier: ActionByIdentifierActionModel) = ListMakerActionModel(
                actionByIdentifier = actionByIdentifier,
                type = ListMakerActionModelUnionType.ACTION_BY_IDENTIFIER
        )

        @JvmStatic
        fun createUnknown() = ListMakerActionModel(
                type = ListMakerActionModelUnionType.UNKNOWN
        )
    }

    internal fun toBuilder(): Builder {
        return Builder(
                openDeeplink,
                actionByIdentifier,
                type
        )
    }

    // Only the member that is set appears; openDeeplink takes precedence.
    internal val _toString: String by lazy {
        "ListMakerActionModel(" +
                "type=$type, " +
                when {
                    // With both payloads null this branch is skipped, giving e.g.
                    // ListMakerActionModel(type=UNKNOWN, actionByIdentifier=null).
                    openDeeplink != null -> "openDeeplink=${openDeeplink.toString()}"
                    else -> "actionByIdentifier=${actionByIdentifier.toString()}"
                } +
                ")"
    }

    /**
     * The lazy string is built on the first call and reused, which holds because every field is a
     * read-only val.
     */
    override fun toString(): String = _toString
}
