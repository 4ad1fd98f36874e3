/*
 * Models a tagged union of webview actions: four nullable member slots plus a
 * MembershipWebviewActionUnionType tag that names the intended slot. Instances come from the
 * create* factories, which fill one slot and set the matching tag, from the Builder, or from stub
 * for random values. The is* checks read only the tag, while toString picks a slot by null checks,
 * so the two can disagree when slots and tag are set by hand. Equality and hashing come from the
 * data class and cover the five constructor properties.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The constructor accepts any mix of slots and any tag; nothing here checks that only the slot
 * named by type is non-null.
 */
@GsonSerializable(MembershipWebviewAction_GsonTypeAdapter::class)
data class MembershipWebviewAction(
    val updateDismissAction: MembershipWebviewUpdateDismissAction? = null,
    val updateNavButtonIconAction: MembershipWebviewUpdateNavButtonIconAction? = null,
    val membershipWebviewRegisterAnalyticsAction: MembershipWebviewRegisterAnalyticsAction? = null,
    val membershipUpdateStatusAction: MembershipUpdateStatusAction? = null,
    val type: com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType = com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.UNKNOWN
) {
    // Shows the union type and the first non-null member (falls back to the status action).
    internal val _toString: String by lazy {
        // The order of the checks decides the winner and type plays no part: with dismiss and
        // nav-icon actions both set and type UPDATE_NAV_BUTTON_ICON_ACTION, the string still shows
        // updateDismissAction. Being a body property, it is left out of the data class's equals
        // and hashCode, and lazy builds it once per instance.
        val (tmpObject: Any?, typeName: String) =
            if (this.updateDismissAction != null) {
                Pair(this.updateDismissAction, "updateDismissAction")
            } else if (this.updateNavButtonIconAction != null) {
                Pair(this.updateNavButtonIconAction, "updateNavButtonIconAction")
            } else if (this.membershipWebviewRegisterAnalyticsAction != null) {
                Pair(this.membershipWebviewRegisterAnalyticsAction, "membershipWebviewRegisterAnalyticsAction")
            } else {
                // Reached whenever the first three slots are null, so createUnknown() prints
                // "MembershipWebviewAction(type=UNKNOWN, membershipUpdateStatusAction=null)".
                Pair(this.membershipUpdateStatusAction, "membershipUpdateStatusAction")
            }
        "MembershipWebviewAction(type=$type, $typeName=$tmpObject)"
    }
    fun updateDismissAction(): MembershipWebviewUpdateDismissAction? = updateDismissAction
    fun updateNavButtonIconAction(): MembershipWebviewUpdateNavButtonIconAction? = updateNavButtonIconAction
    fun membershipWebviewRegisterAnalyticsAction(): MembershipWebviewRegisterAnalyticsAction? = membershipWebviewRegisterAnalyticsAction
    fun membershipUpdateStatusAction(): MembershipUpdateStatusAction? = membershipUpdateStatusAction
    fun type(): com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType = type

    /**
     * These checks compare the tag only: createUpdateDismissAction(null) makes
     * isUpdateDismissAction() true while updateDismissAction() returns null, so callers still need
     * a null check on the slot.
     */
    fun isUpdateDismissAction(): Boolean = type() == com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.UPDATE_DISMISS_ACTION
    fun isUpdateNavButtonIconAction(): Boolean = type() == com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.UPDATE_NAV_BUTTON_ICON_ACTION
    fun isMembershipWebviewRegisterAnalyticsAction(): Boolean = type() == com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.MEMBERSHIP_WEBVIEW_REGISTER_ANALYTICS_ACTION
    fun isMembershipUpdateStatusAction(): Boolean = type() == com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.MEMBERSHIP_UPDATE_STATUS_ACTION

    /**
     * Copies all five values, extra non-null slots included, so a builder seeded this way rebuilds
     * the same instance until a setter changes something.
     */
    internal fun toBuilder(): Builder = Builder(updateDismissAction, updateNavButtonIconAction, membershipWebviewRegisterAnalyticsAction, membershipUpdateStatusAction, type)

    override fun toString(): String = _toString

    fun isUnknown(): Boolean = type() == com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.UNKNOWN

    /**
     * Holds mutable copies of the constructor properties, with type starting at UNKNOWN; setters
     * return the builder for chaining, and setting one slot neither clears the others nor updates
     * type.
     */
    class Builder(
        private var updateDismissAction: MembershipWebviewUpdateDismissAction? = null,
        private var updateNavButtonIconAction: MembershipWebviewUpdateNavButtonIconAction? = null,
        private var membershipWebviewRegisterAnalyticsAction: MembershipWebviewRegisterAnalyticsAction? = null,
        private var membershipUpdateStatusAction: MembershipUpdateStatusAction? = null,
        private var type: com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType? = com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.UNKNOWN
    ) {
        fun updateDismissAction(updateDismissAction: MembershipWebviewUpdateDismissAction?) = apply {
            this.updateDismissAction = updateDismissAction
        }
        fun updateNavButtonIconAction(updateNavButtonIconAction: MembershipWebviewUpdateNavButtonIconAction?) = apply {
            this.updateNavButtonIconAction = updateNavButtonIconAction
        }
        fun membershipWebviewRegisterAnalyticsAction(membershipWebviewRegisterAnalyticsAction: MembershipWebviewRegisterAnalyticsAction?) = apply {
            this.membershipWebviewRegisterAnalyticsAction = membershipWebviewRegisterAnalyticsAction
        }
        fun membershipUpdateStatusAction(membershipUpdateStatusAction: MembershipUpdateStatusAction?) = apply {
            this.membershipUpdateStatusAction = membershipUpdateStatusAction
        }
        /**
         * Takes a non-null value, so type can only become null through the Builder constructor,
         * which build() then rejects.
         */
        fun type(type: com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType) = apply {
            this.type = type
        }
        /**
         * Slots pass through unchecked; a null type throws NullPointerException with "type is
         * null!" before reaching the non-null constructor parameter.
         */
        fun build(): MembershipWebviewAction {
            return MembershipWebviewAction(
                updateDismissAction,
                updateNavButtonIconAction,
                membershipWebviewRegisterAnalyticsAction,
                membershipUpdateStatusAction,
                type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): MembershipWebviewAction {
            // Each slot and the tag come from separate RandomUtil calls, so nothing here ties the
            // chosen type to which slots are filled.
            return MembershipWebviewAction(
                updateDismissAction = RandomUtil.nullableOf { MembershipWebviewUpdateDismissAction.stub() },
                updateNavButtonIconAction = RandomUtil.nullableOf { MembershipWebviewUpdateNavButtonIconAction.stub() },
                membershipWebviewRegisterAnalyticsAction = RandomUtil.nullableOf { MembershipWebviewRegisterAnalyticsAction.stub() },
                membershipUpdateStatusAction = RandomUtil.nullableOf { MembershipUpdateStatusAction.stub() },
                type = RandomUtil.randomMemberOf(com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType::class.java)
            )
        }

        /**
         * Each create* factory fills one slot, leaves the rest null and sets the matching tag,
         * which keeps toString and the is* checks in agreement; a null argument still gets the
         * tag.
         */
        @JvmStatic
        fun createUpdateDismissAction(updateDismissAction: MembershipWebviewUpdateDismissAction?) = MembershipWebviewAction(updateDismissAction = updateDismissAction, type = com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.UPDATE_DISMISS_ACTION)

        @JvmStatic
        fun createUpdateNavButtonIconAction(updateNavButtonIconAction: MembershipWebviewUpdateNavButtonIconAction?) = MembershipWebviewAction(updateNavButtonIconAction = updateNavButtonIconAction, type = com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.UPDATE_NAV_BUTTON_ICON_ACTION)

        @JvmStatic
        fun createMembershipWebviewRegisterAnalyticsAction(membershipWebviewRegisterAnalyticsAction: MembershipWebviewRegisterAnalyticsAction?) = MembershipWebviewAction(membershipWebviewRegisterAnalyticsAction = membershipWebviewRegisterAnalyticsAction, type = com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.MEMBERSHIP_WEBVIEW_REGISTER_ANALYTICS_ACTION)

        @JvmStatic
        fun createMembershipUpdateStatusAction(membershipUpdateStatusAction: MembershipUpdateStatusAction?) = MembershipWebviewAction(membershipUpdateStatusAction = membershipUpdateStatusAction, type = com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.MEMBERSHIP_UPDATE_STATUS_ACTION)

        @JvmStatic
        fun createUnknown() = MembershipWebviewAction(type = com.uber.model.core.generated.rtapi.services.multipass.MembershipWebviewActionUnionType.UNKNOWN)
    }
}
