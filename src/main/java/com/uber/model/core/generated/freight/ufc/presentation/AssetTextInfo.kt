/*
 * Pairs a PlatformIllustration with a text string as an immutable value with field-wise equality,
 * and both fields are required. The Builder collects them, and build refuses to finish until both
 * are set. toBuilder and builderWithDefaults reload an instance or a stub into a Builder for
 * editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AssetTextInfo_GsonTypeAdapter::class)
@Suppress("INAPPLICABLE_JVM_NAME")
open class AssetTextInfo(
    @get:JvmName("illustration") open val illustration: PlatformIllustration,
    @get:JvmName("text") open val text: String
) {

    fun component1(): PlatformIllustration = illustration

    fun component2(): String = text

    fun copy(
        illustration: PlatformIllustration = this.illustration,
        text: String = this.text
    ): AssetTextInfo =
        AssetTextInfo(illustration, text)

    /**
     * Equality needs both illustration and text to match, and text compares by content, so equal
     * strings held in different objects still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetTextInfo) return false
        if (illustration != other.illustration) return false
        if (text != other.text) return false
        return true
    }

    /**
     * Multiplies the illustration hash by 31 and adds the text hash; for hashes 2 and 5 this gives
     * 2*31+5 = 67.
     */
    override fun hashCode(): Int =
        illustration.hashCode() * 31 + text.hashCode()

    override fun toString(): String =
        "AssetTextInfo(illustration=$illustration, text=$text)"

    open class Builder(
        private var illustration: PlatformIllustration? = null,
        private var text: String? = null
    ) {

        open fun illustration(illustration: PlatformIllustration): Builder =
            apply { this.illustration = illustration }

        open fun text(text: String): Builder =
            apply { this.text = text }

        /**
         * Throws NullPointerException naming the first unset field, and it checks illustration
         * before text.
         */
        open fun build(): AssetTextInfo =
            AssetTextInfo(
                illustration = illustration ?: throw NullPointerException("illustration is null!"),
                text = text ?: throw NullPointerException("text is null!")
            )
    }

    companion object {
        /**
         * Fills text from RandomUtil.randomString and the illustration from its own stub.
         */
        @JvmStatic
        fun stub(): AssetTextInfo =
            AssetTextInfo(
                illustration = PlatformIllustration.stub(),
                text = RandomUtil.randomString()
            )

        @JvmStatic
        @kotlin.jvm.JvmName("builder")
        fun builder(): Builder =
            Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder =
            stub().toBuilder()
    }

    open fun toBuilder(): Builder =
        Builder(
            illustration = illustration,
            text = text
        )
}
