/*
 * Holds one membership action paired with a launch identifier, and offers a builder for creating
 * or copying it. build() picks the membership action in this order: the nested builder, then a
 * value set directly, then an empty MembershipAction built from defaults. The launch identifier is
 * required. Once membershipActionBuilder() has been called, setting membershipAction directly
 * throws, so the two ways of supplying it cannot conflict.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipLaunchAction_GsonTypeAdapter::class)
data class MembershipLaunchAction(@get:JvmName("membershipAction") val membershipAction: MembershipAction, @get:JvmName("launchIdentifier") val launchIdentifier: UUID) {
    fun toBuilder(): MembershipLaunchAction.Builder = Builder(membershipAction = this.membershipAction, launchIdentifier = this.launchIdentifier)

    class Builder internal constructor(private var membershipAction: MembershipAction? = null, private var launchIdentifier: UUID? = null) {
        // This guard exists because build() reads the nested builder first, so a value set here
        // afterwards would be silently ignored.
        fun membershipAction(membershipAction: MembershipAction) = apply { if (this._membershipActionBuilder != null) { throw IllegalStateException("Cannot set membershipAction after calling membershipActionBuilder()") }; this.membershipAction = membershipAction }
        fun launchIdentifier(launchIdentifier: UUID) = apply { this.launchIdentifier = launchIdentifier }
        // A missing launchIdentifier fails here with NullPointerException, while a missing
        // membershipAction quietly falls back to defaults.
        fun build() = MembershipLaunchAction(membershipAction = this._membershipActionBuilder?.build() ?: this.membershipAction ?: MembershipAction.builder().build(), launchIdentifier = this.launchIdentifier ?: throw NullPointerException("launchIdentifier is null!"))
        private var _membershipActionBuilder: MembershipAction.Builder? = null

        // Once a nested builder is handed out, it takes over the previously set membershipAction.
        fun membershipActionBuilder(): MembershipAction.Builder {
            var _membershipActionBuilder = this._membershipActionBuilder
            if (_membershipActionBuilder == null) {
                val membershipAction = this.membershipAction
                if (membershipAction != null) {
                    // The plain value is cleared because the nested builder now carries its
                    // contents.
                    this.membershipAction = null
                    _membershipActionBuilder = membershipAction.toBuilder() ?: MembershipAction.builder()
                } else {
                    _membershipActionBuilder = MembershipAction.builder()
                }
                // The builder is cached, so repeated calls return the same builder and edits to it
                // accumulate.
                this._membershipActionBuilder = _membershipActionBuilder
            }
            return _membershipActionBuilder
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = MembershipLaunchAction(membershipAction = MembershipAction.stub(), launchIdentifier = RandomUtil.randomUuidTypedef(UUID.Companion::wrap))
    }
}
