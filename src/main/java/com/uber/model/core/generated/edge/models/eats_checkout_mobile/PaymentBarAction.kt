/*
 * Models a payment-bar action as a tagged union: a PaymentBarActionUnionType tag says which case
 * the value holds, and profileCorrectionAction carries the data for the PROFILE_CORRECTION_ACTION
 * case. Instances are immutable and come from the constructor, the create factories, copy, or a
 * Builder whose build() feeds the constructor. toBuilder and copy start from the current values,
 * so one field can change while the other is kept. equals, hashCode, the component functions and
 * the cached toString all read through the open accessors, so a subclass that overrides an
 * accessor changes what they see.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentBarAction_GsonTypeAdapter::class)
open class PaymentBarAction constructor(
    profileCorrectionAction: ProfileCorrectionAction? = null,
    type: PaymentBarActionUnionType = PaymentBarActionUnionType.UNKNOWN
) {
    /**
     * The constructor does not check that the tag matches the value, so PROFILE_CORRECTION_ACTION
     * with a null action, or UNKNOWN with an action set, are both accepted.
     */
    private val profileCorrectionAction: ProfileCorrectionAction?
    private val type: PaymentBarActionUnionType
    init {
        this.profileCorrectionAction = profileCorrectionAction
        this.type = type
    }

    /**
     * Built once, on the first toString call, and reused for every later call.
     */
    internal val _toString: String by lazy { "PaymentBarAction(type=${type()}, profileCorrectionAction=${profileCorrectionAction()})" }

    open fun profileCorrectionAction(): ProfileCorrectionAction? {
        return profileCorrectionAction
    }

    open fun type(): PaymentBarActionUnionType {
        return type
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a random stub, so the builder's initial values come from RandomUtil
            // rather than from the Builder defaults.
            return stub().toBuilder()
        }

        @JvmStatic
        fun createProfileCorrectionAction(action: ProfileCorrectionAction?): PaymentBarAction {
            // This factory pairs the tag with a value, but a null action is still accepted and
            // kept under the PROFILE_CORRECTION_ACTION tag.
            return PaymentBarAction(profileCorrectionAction = action, type = PaymentBarActionUnionType.PROFILE_CORRECTION_ACTION)
        }

        @JvmStatic
        fun createUnknown(): PaymentBarAction {
            return PaymentBarAction(type = PaymentBarActionUnionType.UNKNOWN)
        }

        @JvmStatic
        fun stub(): PaymentBarAction {
            // The tag and the action are chosen by separate RandomUtil calls, so nothing ties the
            // tag to whether an action is present.
            return PaymentBarAction(
                profileCorrectionAction = RandomUtil.nullableOf { ProfileCorrectionAction.stub() },
                type = RandomUtil.randomMemberOf(PaymentBarActionUnionType::class.java)
            )
        }
    }

    /**
     * Checks the tag only, so a true result does not mean profileCorrectionAction() is non-null.
     */
    open fun isProfileCorrectionAction(): Boolean {
        return type() == PaymentBarActionUnionType.PROFILE_CORRECTION_ACTION
    }

    open fun isUnknown(): Boolean {
        return type() == PaymentBarActionUnionType.UNKNOWN
    }

    /**
     * Internal, unlike toBuilder on the other models in this package; builderWithDefaults uses it
     * to seed a Builder.
     */
    internal open fun toBuilder(): Builder {
        return Builder(
            profileCorrectionAction = profileCorrectionAction(),
            type = type()
        )
    }

    /**
     * component1 and component2 let callers destructure, as in val (action, type) = barAction.
     */
    operator fun component1(): ProfileCorrectionAction? {
        return profileCorrectionAction()
    }

    operator fun component2(): PaymentBarActionUnionType {
        return type()
    }

    /**
     * Defaults come from the accessors, so copy(type = PaymentBarActionUnionType.UNKNOWN) keeps
     * the current action and changes only the tag.
     */
    fun copy(
        profileCorrectionAction: ProfileCorrectionAction? = this.profileCorrectionAction(),
        type: PaymentBarActionUnionType = this.type()
    ): PaymentBarAction {
        return PaymentBarAction(profileCorrectionAction, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Uses an is check, so a subclass instance can equal a base instance that holds the same
        // values.
        if (other !is PaymentBarAction) {
            return false
        }
        if (profileCorrectionAction() != other.profileCorrectionAction()) {
            return false
        }
        return type() == other.type()
    }

    override fun hashCode(): Int {
        // A null action counts as 0, so with no action the result is just type().hashCode().
        return (profileCorrectionAction()?.hashCode() ?: 0) * 31 + type().hashCode()
    }

    open class Builder(
        private var profileCorrectionAction: ProfileCorrectionAction? = null,
        private var type: PaymentBarActionUnionType? = PaymentBarActionUnionType.UNKNOWN
    ) {
        open fun profileCorrectionAction(profileCorrectionAction: ProfileCorrectionAction?): Builder = apply {
            this.profileCorrectionAction = profileCorrectionAction
        }

        open fun type(type: PaymentBarActionUnionType): Builder = apply {
            this.type = type
        }

        open fun build(): PaymentBarAction {
            return PaymentBarAction(
                profileCorrectionAction = this.profileCorrectionAction,
                type = this.type 
                    ?: throw NullPointerException("type is null!")
            )
        }
    }

    override fun toString(): String {
        return _toString
    }
        
}
