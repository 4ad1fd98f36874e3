package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Defines loop behavior for Lottie animations */
@GsonSerializable(MembershipLottieLoopMode_GsonTypeAdapter::class)
data class MembershipLottieLoopMode(@get:JvmName("repeatCount") val repeatCount: Int? = null) {

    /**
     * Returns a builder seeded with the current count; this instance is never changed.
     */
    fun toBuilder(): Builder = Builder(repeatCount)

    /**
     * Defines loop behavior for Lottie animations
     *
     * @param repeatCount Number of times to repeat the animation.
     */
    class Builder(private var repeatCount: Int? = null) {

        // No range check: zero, negatives and null are stored as given, and null leaves the count
        // unset.
        fun repeatCount(repeatCount: Int?) = apply {
            this.repeatCount = repeatCount
        }

        fun build(): MembershipLottieLoopMode {
            return MembershipLottieLoopMode(repeatCount = repeatCount)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipLottieLoopMode(repeatCount = RandomUtil.nullableRandomInt())
    }
}
