/*
 * Wraps a single required PlatformIllustration and offers the same Builder, toBuilder and stub
 * pattern as the other presentation cards.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration

@GsonSerializable(IllustrationCard_GsonTypeAdapter::class)
data class IllustrationCard(@get:JvmName("illustration") val illustration: PlatformIllustration) {

    /** Returns a Builder initialized with this instance's values. */
    fun toBuilder(): Builder = Builder(illustration)

    class Builder(
        private var illustration: PlatformIllustration? = null
    ) {

        fun illustration(illustration: PlatformIllustration) = apply { this.illustration = illustration }

        fun build(): IllustrationCard {
            // Calling build() on a fresh builder() without illustration() reaches this throw;
            // toBuilder() and builderWithDefaults() always preset the field, so builders from them
            // pass.
            val illustration = this.illustration ?: throw NullPointerException("illustration is null!")
            return IllustrationCard(illustration)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The stub's contents come entirely from PlatformIllustration.stub().
         */
        @JvmStatic
        fun stub() =
                IllustrationCard(PlatformIllustration.stub())
    }
}
