/*
 * Union-style value holding an optional agree-to-agreement payload plus a type tag. The is-checks
 * read only the tag, so payload presence does not decide the case. Instances come from the
 * constructor, the Builder, the named create functions or a random stub. toBuilder and copy derive
 * variants, and equality and hashing cover both fields. Nothing links the payload to the tag: an
 * AGREE_TO_AGREEMENT value may hold a null payload, and an UNKNOWN one may hold a payload.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmAgreementAction
import com.uber.model.core.internal.RandomUtil

/** Union payload containing union type-specific action  */
@GsonSerializable(CarrierAgreementAction_GsonTypeAdapter::class)
open class CarrierAgreementAction(
    private val agreeToAgreement: ConfirmAgreementAction? = null,
    private val type: CarrierAgreementActionUnionType = CarrierAgreementActionUnionType.UNKNOWN
) {
    /**
     * True only when the tag is UNKNOWN, even if a payload is set.
     */
    open val isUnknown: Boolean
        get() = type() == CarrierAgreementActionUnionType.UNKNOWN
    open val isAgreeToAgreement: Boolean
        get() = type() == CarrierAgreementActionUnionType.AGREE_TO_AGREEMENT

    open fun agreeToAgreement(): ConfirmAgreementAction? = agreeToAgreement

    open fun type(): CarrierAgreementActionUnionType = type

    /**
     * The tag is nullable here only so that a null passed to the constructor can reach build and
     * be rejected there. It defaults to UNKNOWN.
     */
    open class Builder(
        private var agreeToAgreement: ConfirmAgreementAction? = null,
        private var type: CarrierAgreementActionUnionType? = CarrierAgreementActionUnionType.UNKNOWN
    ) {
        open fun agreeToAgreement(agreeToAgreement: ConfirmAgreementAction?): Builder {
            this.agreeToAgreement = agreeToAgreement
            return this
        }

        open fun type(type: CarrierAgreementActionUnionType): Builder {
            this.type = type
            return this
        }

        open fun build(): CarrierAgreementAction {
            val agreeToAgreement = this.agreeToAgreement
            // A null tag stops the build with NullPointerException. A null payload is accepted.
            val type = this.type ?: throw NullPointerException("type is null!")
            return CarrierAgreementAction(
                agreeToAgreement,
                type)
        }
    }

    internal open fun toBuilder(): Builder {
        return Builder(
            agreeToAgreement(),
            type())
    }

    /**
     * Computed once, on the first toString call, then reused. The fields are immutable vals, so
     * the cached text matches them.
     */
    internal open val _toString: String by lazy {
        "CarrierAgreementAction(type=${type()}, " + "agreeToAgreement=${agreeToAgreement()}" + ")"
    }

    override fun toString(): String {
        return _toString
    }

    operator fun component1(): ConfirmAgreementAction? = agreeToAgreement()

    operator fun component2(): CarrierAgreementActionUnionType = type()

    fun copy(
        agreeToAgreement: ConfirmAgreementAction? = this.agreeToAgreement(),
        type: CarrierAgreementActionUnionType = this.type()
    ): CarrierAgreementAction {
        return CarrierAgreementAction(agreeToAgreement, type)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CarrierAgreementAction) {
            return false
        }
        val that = other
        if (agreeToAgreement() != that.agreeToAgreement()) {
            return false
        }
        return type() == that.type()
    }

    /**
     * With a null payload, h starts at 0, so the hash equals the tag's hashCode. Otherwise the
     * result is payloadHash*31 + tagHash.
     */
    override fun hashCode(): Int {
        var h = agreeToAgreement()?.hashCode() ?: 0
        h = h * 31 + type().hashCode()
        return h
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from random stub values, not from empty fields.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CarrierAgreementAction {
            // The tag is picked at random, independent of whether a payload was generated. The
            // result can therefore have a payload under UNKNOWN, or none under AGREE_TO_AGREEMENT.
            return CarrierAgreementAction(
                RandomUtil.nullableOf(ConfirmAgreementAction.Companion::stub),
                RandomUtil.randomMemberOf(CarrierAgreementActionUnionType::class.java))
        }

        @JvmStatic
        fun createAgreeToAgreement(
            agreeToAgreement: ConfirmAgreementAction?): CarrierAgreementAction {
            return CarrierAgreementAction(
                agreeToAgreement,
                CarrierAgreementActionUnionType.AGREE_TO_AGREEMENT)
        }

        @JvmStatic
        fun createUnknown(): CarrierAgreementAction {
            return CarrierAgreementAction(
                null,
                CarrierAgreementActionUnionType.UNKNOWN)
        }
    }
}
