/*
 * Wraps one optional OneTimeExperienceContext as an immutable request value. It has value
 * equality, a copy method and a builder. toBuilder and copy make new instances rather than
 * changing this one. Serialization goes through the Gson adapter named in the annotation.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.OneTimeExperienceContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RegisterOneTimeExperienceCompleteReq_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class RegisterOneTimeExperienceCompleteReq(
    @get:JvmName("experienceContext") open val experienceContext: OneTimeExperienceContext? = null
) {

    open fun toBuilder(): Builder = Builder(experienceContext)

    operator fun component1(): OneTimeExperienceContext? = experienceContext

    fun copy(experienceContext: OneTimeExperienceContext? = this.experienceContext): RegisterOneTimeExperienceCompleteReq {
        return RegisterOneTimeExperienceCompleteReq(experienceContext)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check lets an instance of an open subclass compare equal to a base instance
        // holding the same context.
        if (other !is RegisterOneTimeExperienceCompleteReq) return false
        return experienceContext == other.experienceContext
    }

    /**
     * A null context hashes to 0, so two empty requests, which equals treats as equal, also share
     * a hash code.
     */
    override fun hashCode(): Int = experienceContext?.hashCode() ?: 0

    override fun toString(): String = "RegisterOneTimeExperienceCompleteReq(experienceContext=$experienceContext)"

    open class Builder(private var experienceContext: OneTimeExperienceContext? = null) {

        open fun experienceContext(experienceContext: OneTimeExperienceContext?): Builder = apply {
            this.experienceContext = experienceContext
        }

        open fun build(): RegisterOneTimeExperienceCompleteReq {
            return RegisterOneTimeExperienceCompleteReq(
                experienceContext = experienceContext
            )
        }
    }

    companion object {
        /**
         * The builder starts with a null context, so building it untouched gives the same value as
         * the no-argument constructor.
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RegisterOneTimeExperienceCompleteReq = RegisterOneTimeExperienceCompleteReq(
            experienceContext = RandomUtil.nullableOf(OneTimeExperienceContext.Companion::stub)
        )

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // This seeds the builder from stub(), so build() without any setter returns whatever
            // context stub() chose rather than null.
            return stub().toBuilder()
        }
    }

}
