/*
 * Pairs an optional illustration with an optional rich text title for a product card section. The
 * Builder, made by toBuilder or builder(), holds both values; its setters chain by returning the
 * Builder, and build copies the values into a new immutable instance without checks. stub and
 * builderWithDefaults take their values from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TitleWithIllustrationProductCardSection_GsonTypeAdapter::class)
data class TitleWithIllustrationProductCardSection(
    @get:JvmName("illustration") val illustration: PlatformIllustration? = null,
    @get:JvmName("title") val title: RichText? = null
) {
    fun toBuilder() = Builder(illustration, title)

    class Builder(
        private var illustration: PlatformIllustration? = null,
        private var title: RichText? = null
    ) {
        fun illustration(illustration: PlatformIllustration?) = apply { this.illustration = illustration }
        fun title(title: RichText?) = apply { this.title = title }
        // With neither setter called, this gives an instance whose illustration and title are both
        // null.
        fun build() = TitleWithIllustrationProductCardSection(
            illustration,
            title
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = TitleWithIllustrationProductCardSection(
            illustration = RandomUtil.nullableOf { PlatformIllustration.stub() },
            title = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
