/*
 * Holds a tagged union of two background branches, a Lottie animation or a background image. The
 * type field says which branch is meant, and each branch has its own nullable field. The create
 * factories set type and the matching field and leave the other null, while the Builder and the
 * constructor accept any combination. toString text is built lazily once and then reused. stub()
 * and builderWithDefaults() fill the fields and the type through separate random draws.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipScreenBackground_GsonTypeAdapter::class)
data class MembershipScreenBackground(
    @get:JvmName("lottieAnimation") val lottieAnimation: MembershipLottieAnimation? = null,
    @get:JvmName("screenBackgroundImage") val screenBackgroundImage: MembershipScreenBackgroundImage? = null,
    @get:JvmName("type") val type: MembershipScreenBackgroundUnionType = MembershipScreenBackgroundUnionType.UNKNOWN
) {
    val isLottieAnimation: Boolean
        get() = type === MembershipScreenBackgroundUnionType.LOTTIE_ANIMATION

    val isScreenBackgroundImage: Boolean
        get() = type === MembershipScreenBackgroundUnionType.SCREEN_BACKGROUND_IMAGE

    val isUnknown: Boolean
        get() = type === MembershipScreenBackgroundUnionType.UNKNOWN

    override fun toString(): String = _toString

    /**
     * Shows only one branch: lottieAnimation when it is non-null, otherwise screenBackgroundImage,
     * even if that is null. For example, type=UNKNOWN with both fields null prints
     * screenBackgroundImage=null.
     */
    internal val _toString: String by lazy {
        val fieldName: String
        val others: Any?
        if (lottieAnimation != null) {
            fieldName = "lottieAnimation"
            others = lottieAnimation
        } else {
            fieldName = "screenBackgroundImage"
            others = screenBackgroundImage
        }
        "MembershipScreenBackground(type=$type, $fieldName=$others)"
    }

    /**
     * Copies all three fields into a new Builder, so changing the builder never alters this
     * instance.
     */
    internal fun toBuilder(): Builder = Builder(lottieAnimation = lottieAnimation, screenBackgroundImage = screenBackgroundImage, type = type)

    class Builder(
        private var lottieAnimation: MembershipLottieAnimation? = null,
        private var screenBackgroundImage: MembershipScreenBackgroundImage? = null,
        private var type: MembershipScreenBackgroundUnionType? = MembershipScreenBackgroundUnionType.UNKNOWN
    ) {

        fun lottieAnimation(lottieAnimation: MembershipLottieAnimation?) = apply {
            this.lottieAnimation = lottieAnimation
        }

        fun screenBackgroundImage(screenBackgroundImage: MembershipScreenBackgroundImage?) = apply {
            this.screenBackgroundImage = screenBackgroundImage
        }

        fun type(type: MembershipScreenBackgroundUnionType) = apply {
            this.type = type
        }

        // type defaults to UNKNOWN. build throws NullPointerException only if the constructor was
        // handed a null type, since the setter takes a non-null one.
        fun build(): MembershipScreenBackground = MembershipScreenBackground(
            lottieAnimation = lottieAnimation,
            screenBackgroundImage = screenBackgroundImage,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starting values come from stub(), not from the constructor defaults.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun createLottieAnimation(lottieAnimation: MembershipLottieAnimation?) =
            MembershipScreenBackground(type = MembershipScreenBackgroundUnionType.LOTTIE_ANIMATION, lottieAnimation = lottieAnimation)

        @JvmStatic
        fun createScreenBackgroundImage(screenBackgroundImage: MembershipScreenBackgroundImage?) =
            MembershipScreenBackground(type = MembershipScreenBackgroundUnionType.SCREEN_BACKGROUND_IMAGE, screenBackgroundImage = screenBackgroundImage)

        @JvmStatic
        fun createUnknown() = MembershipScreenBackground(type = MembershipScreenBackgroundUnionType.UNKNOWN)

        /**
         * Each field and the type come from separate RandomUtil calls, so nothing ties the drawn
         * type to the fields drawn alongside it.
         */
        @JvmStatic
        fun stub() = MembershipScreenBackground(
            lottieAnimation = RandomUtil.nullableOf(MembershipLottieAnimation.Companion::stub),
            screenBackgroundImage = RandomUtil.nullableOf(MembershipScreenBackgroundImage.Companion::stub),
            type = RandomUtil.randomMemberOf(MembershipScreenBackgroundUnionType::class.java)
        )
    }
}
