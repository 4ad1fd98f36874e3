/*
 * Holds two optional strings, an identifier and a feature key, as a plain data class typed as a
 * Boolean data binding element, with a Builder for copying and changing them and a stub that fills
 * each with a random string or null.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeatureBooleanEventHandlerElement_GsonTypeAdapter::class)
data class FeatureBooleanEventHandlerElement(
    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("featureKey") val featureKey: String? = null
) : BaseDataBindingElement<Boolean> {

    /**
     * Unlike the protobuf models, there are no unknown fields, so toBuilder().build() yields an
     * equal instance.
     */
    fun toBuilder() = Builder(identifier, featureKey)

    class Builder(
        private var identifier: String? = null,
        private var featureKey: String? = null
    ) {

        fun identifier(identifier: String?) = apply { this.identifier = identifier }

        fun featureKey(featureKey: String?) = apply { this.featureKey = featureKey }

        fun build() = FeatureBooleanEventHandlerElement(identifier, featureKey)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = FeatureBooleanEventHandlerElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString()
        )
    }
}
