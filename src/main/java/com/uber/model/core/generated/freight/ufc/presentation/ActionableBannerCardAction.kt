/*
 * Models a tagged union of banner actions: noop, deeplinkAction and supportWebViewAction are the
 * possible members, and type names which kind this is. The createX factories keep the two in step
 * by setting one member with its matching type and nulling the others; the constructor, copy and
 * Builder accept any combination. Callers branch on the isX checks, which read type alone, and
 * then read the matching member. toString is built lazily once, while equals and hashCode compare
 * all four fields, including type.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ActionableBannerCardAction_GsonTypeAdapter::class)
open class ActionableBannerCardAction(
    @get:JvmName("noop") open val noop: ActionableBannerNoop? = null,
    @get:JvmName("deeplinkAction") open val deeplinkAction: ActionableBannerDeeplink? = null,
    @get:JvmName("supportWebViewAction") open val supportWebViewAction: SupportWebViewAction? = null,
    @get:JvmName("type") open val type: ActionableBannerCardActionUnionType = ActionableBannerCardActionUnionType.UNKNOWN
) {
    // Shows the type and the first member that is set.
    internal open val _toString: String by lazy {
        // Checks members in declaration order rather than by type, so an instance typed NOOP with
        // only deeplinkAction set prints the deeplink; with every member null, the last branch
        // prints supportWebViewAction=null.
        if (noop != null) {
            "ActionableBannerCardAction(type=$type, noop=$noop)"
        } else if (deeplinkAction != null) {
            "ActionableBannerCardAction(type=$type, deeplinkAction=$deeplinkAction)"
        } else {
            "ActionableBannerCardAction(type=$type, supportWebViewAction=$supportWebViewAction)"
        }
    }

    /**
     * Internal, so only code in the same module can turn an instance back into a Builder;
     * builderWithDefaults depends on it.
     */
    internal open fun toBuilder(): Builder = Builder(
        noop = noop,
        deeplinkAction = deeplinkAction,
        supportWebViewAction = supportWebViewAction,
        type = type
    )

    /**
     * Returns the lazily cached string, so the branching in _toString runs only on the first call.
     */
    override fun toString(): String = _toString

    operator fun component1(): ActionableBannerNoop? = noop

    operator fun component2(): ActionableBannerDeeplink? = deeplinkAction

    operator fun component3(): SupportWebViewAction? = supportWebViewAction

    operator fun component4(): ActionableBannerCardActionUnionType = type

    fun copy(
        noop: ActionableBannerNoop? = this.noop,
        deeplinkAction: ActionableBannerDeeplink? = this.deeplinkAction,
        supportWebViewAction: SupportWebViewAction? = this.supportWebViewAction,
        type: ActionableBannerCardActionUnionType = this.type
    ): ActionableBannerCardAction = ActionableBannerCardAction(noop, deeplinkAction, supportWebViewAction, type)

    /**
     * Because type takes part in equality, createUnknown() equals a built action with every member
     * null and type UNKNOWN, but the same members under a different type are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionableBannerCardAction) return false
        return noop == other.noop &&
            deeplinkAction == other.deeplinkAction &&
            supportWebViewAction == other.supportWebViewAction &&
            type == other.type
    }

    /**
     * With every member null, the three zero terms vanish and the result is just type.hashCode(),
     * so all-null actions differ only by type.
     */
    override fun hashCode(): Int =
        (((noop?.hashCode() ?: 0) * 31 + (deeplinkAction?.hashCode() ?: 0)) * 31 +
            (supportWebViewAction?.hashCode() ?: 0)) * 31 + type.hashCode()

    /**
     * type is nullable here only so that build can reject it; with the UNKNOWN default and a
     * non-null type setter, only a Builder constructed with type = null reaches that throw.
     */
    open class Builder(
        private var noop: ActionableBannerNoop? = null,
        private var deeplinkAction: ActionableBannerDeeplink? = null,
        private var supportWebViewAction: SupportWebViewAction? = null,
        private var type: ActionableBannerCardActionUnionType? = ActionableBannerCardActionUnionType.UNKNOWN
    ) {
        open fun noop(noop: ActionableBannerNoop?): Builder = apply { this.noop = noop }

        open fun deeplinkAction(deeplinkAction: ActionableBannerDeeplink?): Builder = apply { this.deeplinkAction = deeplinkAction }

        open fun supportWebViewAction(supportWebViewAction: SupportWebViewAction?): Builder = apply { this.supportWebViewAction = supportWebViewAction }

        open fun type(type: ActionableBannerCardActionUnionType): Builder = apply { this.type = type }

        open fun build(): ActionableBannerCardAction {
            return ActionableBannerCardAction(
                noop = noop,
                deeplinkAction = deeplinkAction,
                supportWebViewAction = supportWebViewAction,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * type is chosen by RandomUtil.randomMemberOf in a separate call from the three members,
         * and nothing ties the chosen type to which members are set.
         */
        @JvmStatic
        fun stub(): ActionableBannerCardAction = ActionableBannerCardAction(
        noop = RandomUtil.nullableOf(ActionableBannerNoop::stub),
                deeplinkAction = RandomUtil.nullableOf(ActionableBannerDeeplink::stub),
                supportWebViewAction = RandomUtil.nullableOf(SupportWebViewAction::stub),
                type = RandomUtil.randomMemberOf(ActionableBannerCardActionUnionType::class.java)
        )

        /**
         * Each create factory passes null for the other two members so that type and member agree;
         * the member passed in may itself still be null.
         */
        @JvmStatic
        fun createNoop(noop: ActionableBannerNoop?) = ActionableBannerCardAction(
                noop = noop,
                type = ActionableBannerCardActionUnionType.NOOP,
                deeplinkAction = null, 
                supportWebViewAction = null
        )

        @JvmStatic
        fun createDeeplinkAction(deeplink: ActionableBannerDeeplink?) = ActionableBannerCardAction(
                deeplinkAction = deeplink,
                type = ActionableBannerCardActionUnionType.DEEPLINK_ACTION,
                noop = null, 
                supportWebViewAction = null
        )

        @JvmStatic
        fun createSupportWebViewAction(action: SupportWebViewAction?) = ActionableBannerCardAction(
                supportWebViewAction = action,
                type = ActionableBannerCardActionUnionType.SUPPORT_WEB_VIEW_ACTION,
                noop = null, 
                deeplinkAction = null
        )

        /**
         * Yields the all-null, UNKNOWN action, which equals the result of Builder().build() with
         * no setters called.
         */
        @JvmStatic
        fun createUnknown() = ActionableBannerCardAction(
                type = ActionableBannerCardActionUnionType.UNKNOWN, 
                noop = null, 
                deeplinkAction = null, 
                supportWebViewAction = null
        )
    }

    /**
     * Each isX check compares type only and does not verify that the matching member is non-null.
     */
    open fun isNoop(): Boolean {
        return type == ActionableBannerCardActionUnionType.NOOP
    }

    open fun isDeeplinkAction(): Boolean {
        return type == ActionableBannerCardActionUnionType.DEEPLINK_ACTION
    }

    open fun isSupportWebViewAction(): Boolean {
        return type == ActionableBannerCardActionUnionType.SUPPORT_WEB_VIEW_ACTION
    }

    open fun isUnknown(): Boolean {
        return type == ActionableBannerCardActionUnionType.UNKNOWN
    }
}
