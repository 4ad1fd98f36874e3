/*
 * Holds a state element that ties an identifier and feature key to a default RichIllustration,
 * implementing BaseDataBindingElement for that type and serialized through its Gson adapter.
 * Instances come from the constructor, from Builder's build(), or from stub(), which fills each
 * field through RandomUtil. toBuilder() and builderWithDefaults() feed an existing or stubbed
 * instance back into Builder for editing.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil

/**
 * A state element whose value is a [RichIllustration].
 */
@GsonSerializable(FeatureRichIllustrationStateElement_GsonTypeAdapter::class)
data class FeatureRichIllustrationStateElement(
    val identifier: String? = null,

    @get:JvmName("featureKey")
    val featureKey: String? = null,

    val defaultValue: RichIllustration? = null
) : BaseDataBindingElement<RichIllustration> {
    /**
     * Seeds a Builder with this instance's three values, so build() with no setter calls yields an
     * equal copy.
     */
    fun toBuilder() = Builder(identifier, featureKey, defaultValue)

    class Builder(
        private var identifier: String? = null,
        private var featureKey: String? = null,
        private var defaultValue: RichIllustration? = null
    ) {
        fun identifier(identifier: String?) = apply { this.identifier = identifier }
        fun featureKey(featureKey: String?) = apply { this.featureKey = featureKey }
        fun defaultValue(defaultValue: RichIllustration?) = apply { this.defaultValue = defaultValue }
        fun build(): FeatureRichIllustrationStateElement = FeatureRichIllustrationStateElement(
            identifier,
            featureKey,
            defaultValue
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = FeatureRichIllustrationStateElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            defaultValue = RandomUtil.nullableOf { RichIllustration.stub() }
        )
    }
}
