/*
 * Holds how a membership card animation is configured: an asset, a loop mode and a content mode,
 * all nullable and immutable, serialized through the Gson type adapter named in the annotation.
 * Instances come from the constructor, from a Builder whose setters return the same builder for
 * chaining, or from toBuilder on an existing value. stub fills each field randomly or with null,
 * and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichContentMode
import com.uber.model.core.internal.RandomUtil

/** Lottie animation configuration for membership cards */
@GsonSerializable(MembershipLottieAnimation_GsonTypeAdapter::class)
data class MembershipLottieAnimation(
    @get:JvmName("asset") val asset: MembershipLottieAsset? = null,
    @get:JvmName("loopMode") val loopMode: MembershipLottieLoopMode? = null,
    @get:JvmName("contentMode") val contentMode: RichContentMode? = null
) {

    /**
     * Copies the three current values into a new Builder, so changes made through the builder
     * never alter this instance.
     */
    fun toBuilder(): Builder = Builder(asset, loopMode, contentMode)

    /**
     * Lottie animation configuration for membership cards
     *
     * @param asset Animation asset, either a URL or JSON data
     * @param loopMode Animation loop behavior
     */
    class Builder(
        private var asset: MembershipLottieAsset? = null,
        private var loopMode: MembershipLottieLoopMode? = null,
        private var contentMode: RichContentMode? = null
    ) {

        fun asset(asset: MembershipLottieAsset?) = apply {
            this.asset = asset
        }

        fun loopMode(loopMode: MembershipLottieLoopMode?) = apply {
            this.loopMode = loopMode
        }

        fun contentMode(contentMode: RichContentMode?) = apply {
            this.contentMode = contentMode
        }

        // No field is required, so any field left unset, or set to null, is passed through as
        // null.
        fun build(): MembershipLottieAnimation {
            return MembershipLottieAnimation(
                asset = asset,
                loopMode = loopMode,
                contentMode = contentMode
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Because it starts from a random stub, each field may already be null or filled before
         * any setter is called.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is chosen independently: the nested asset and loop mode stubs are wrapped in
         * RandomUtil.nullableOf, and contentMode is a random RichContentMode member or null.
         */
        @JvmStatic
        fun stub() = MembershipLottieAnimation(
            asset = RandomUtil.nullableOf { MembershipLottieAsset.stub() },
            loopMode = RandomUtil.nullableOf { MembershipLottieLoopMode.stub() },
            contentMode = RandomUtil.nullableRandomMemberOf(RichContentMode::class.java)
        )
    }
}
