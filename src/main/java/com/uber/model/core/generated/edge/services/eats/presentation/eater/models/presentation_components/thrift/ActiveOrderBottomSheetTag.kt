/*
 * Holds the text, leading illustration and background color of a tag as an immutable value with
 * three optional fields, all defaulting to null. Changes go through Builder: toBuilder copies the
 * current fields into one, its setters chain, and build returns a new instance. The companion
 * offers an empty builder, and a builder seeded from stub, which fills fields from RandomUtil
 * helpers and the nested types' stub methods.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.presentation_components.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

/**
 * Represents a tag in an active order bottom sheet.
 */
@GsonSerializable(ActiveOrderBottomSheetTag_GsonTypeAdapter::class)
data class ActiveOrderBottomSheetTag(
    @get:JvmName("text")
    val text: RichText? = null,
    @get:JvmName("leadingContent")
    val leadingContent: RichIllustration? = null,
    @get:JvmName("semanticBackgroundColor")
    val semanticBackgroundColor: SemanticBackgroundColor? = null
) {

    /**
     * Passes all three fields across, so calling build on the untouched builder yields an instance
     * equal to this one under data class equality.
     */
    fun toBuilder(): Builder = Builder(
        text = text,
        leadingContent = leadingContent,
        semanticBackgroundColor = semanticBackgroundColor
    )

    /**
     * Builder for [ActiveOrderBottomSheetTag].
     */
    class Builder(
        private var text: RichText? = null,
        private var leadingContent: RichIllustration? = null,
        private var semanticBackgroundColor: SemanticBackgroundColor? = null
    ) {
        fun text(text: RichText?) = apply { this.text = text }

        fun leadingContent(leadingContent: RichIllustration?) = apply { this.leadingContent = leadingContent }

        fun semanticBackgroundColor(semanticBackgroundColor: SemanticBackgroundColor?) = apply { this.semanticBackgroundColor = semanticBackgroundColor }

        // Each call makes a fresh instance from the builder's current values, so one builder can
        // be reused after further setter calls.
        fun build(): ActiveOrderBottomSheetTag = ActiveOrderBottomSheetTag(
            text = text,
            leadingContent = leadingContent,
            semanticBackgroundColor = semanticBackgroundColor
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = ActiveOrderBottomSheetTag(
            text = RandomUtil.nullableOf { RichText.stub() },
            leadingContent = RandomUtil.nullableOf { RichIllustration.stub() },
            semanticBackgroundColor = RandomUtil.nullableRandomMemberOf(SemanticBackgroundColor::class.java)
        )
    }
}
