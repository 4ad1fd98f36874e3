package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Sets the new value of a state to a list of rich illustrations.
 */
@GsonSerializable(FeatureSetRichIllustrationListStateElement_GsonTypeAdapter::class)
data class FeatureSetRichIllustrationListStateElement(
        @get:JvmName("identifier") val identifier: String? = null,
        @get:JvmName("featureKey") val featureKey: String? = null,
        @get:JvmName("newValue") val newValue: ImmutableList<RichIllustration>? = null
) : BaseActionElement {

    /**
     * The Builder stores newValue as a plain List<RichIllustration>, and build() passes a non-null
     * list through ImmutableList.a again.
     */
    fun toBuilder() = Builder(identifier, featureKey, newValue)

    open class Builder(
            private var identifier: String? = null,
            private var featureKey: String? = null,
            private var newValue: List<RichIllustration>? = null
    ) {
        open fun identifier(identifier: String?) = apply { this.identifier = identifier }
        open fun featureKey(featureKey: String?) = apply { this.featureKey = featureKey }
        open fun newValue(newValue: List<RichIllustration>?) = apply { this.newValue = newValue }

        // A null newValue stays null and skips ImmutableList.a, while an empty list is still passed through
        // it. Fields never set stay null.
        open fun build(): FeatureSetRichIllustrationListStateElement {
            return FeatureSetRichIllustrationListStateElement(
                identifier,
                featureKey,
                newValue?.let { ImmutableList.copyOf(it) },
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub() rather than from nulls, so fields may already be set before the first
         * setter call.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): FeatureSetRichIllustrationListStateElement {
            // Each list element comes from RichIllustration.stub(), so nested values are stubs as
            // well. The list goes through ImmutableList.a only when non-null, as in build().
            return FeatureSetRichIllustrationListStateElement(
                    identifier = RandomUtil.nullableRandomString(),
                    featureKey = RandomUtil.nullableRandomString(),
                    newValue = RandomUtil.nullableRandomListOf { RichIllustration.stub() }?.let { ImmutableList.copyOf(it) },
            )
        }
    }
}
