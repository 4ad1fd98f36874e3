/*
 * Implements BaseDataBindingElement over a list of rich illustrations, pairing an identifier and a
 * feature key with a default list. It has no wire adapter; Gson handles it through the annotated
 * type adapter. Builder and toBuilder produce edited copies that always hold the list as an
 * ImmutableList.
 */
package com.uber.model.core.generated.features.model

import com.google.common.collect.ImmutableList
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeatureRichIllustrationListStateElement_GsonTypeAdapter::class)
data class FeatureRichIllustrationListStateElement
(

    @get:JvmName("identifier") val identifier: String? = null,
    @get:JvmName("featureKey") val featureKey: String? = null,
    @get:JvmName("defaultValue") val defaultValue: ImmutableList<RichIllustration>? = null


) : BaseDataBindingElement<List<RichIllustration>>
{

    companion object {
        @JvmStatic

        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each field comes from a RandomUtil nullable helper, with RichIllustration stubs nested
         * inside the list.
         */
        @JvmStatic
        fun stub(): FeatureRichIllustrationListStateElement = FeatureRichIllustrationListStateElement(

            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            defaultValue = RandomUtil.nullableRandomListOf { RichIllustration.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }

    // Holds a plain List so callers may pass any list; build copies it into an ImmutableList, so
    // later changes to the passed list do not reach the element.
    class Builder(
        private var identifier: String? = null,
        private var featureKey: String? = null,
        private var defaultValue: List<RichIllustration>? = null
        ) {

        fun identifier(identifier: String?) = apply { this.identifier = identifier }
        fun featureKey(featureKey: String?) = apply { this.featureKey = featureKey }
        fun defaultValue(defaultValue: List<RichIllustration>?) = apply { this.defaultValue = defaultValue }

        fun build(): FeatureRichIllustrationListStateElement = FeatureRichIllustrationListStateElement(
            identifier = identifier,
            featureKey = featureKey,
            defaultValue = defaultValue?.let { ImmutableList.copyOf(it) })

    }

    fun toBuilder(): Builder = FeatureRichIllustrationListStateElement.Builder(
        identifier, featureKey, defaultValue)


    // Unlike the list binding type, this compares defaultValue directly, so a null list and an
    // empty one are not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FeatureRichIllustrationListStateElement) return false
        return this.identifier == other.identifier && this.featureKey == other.featureKey && this.defaultValue == other.defaultValue
    }

    // Uses the same 31-multiplier scheme with null counting as 0; an empty list hashes as 1, which
    // fits equals treating it apart from null.
    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = result * 31 + (featureKey?.hashCode() ?: 0)
        result = result * 31 + (defaultValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FeatureRichIllustrationListStateElement(identifier=$identifier, featureKey=$featureKey, defaultValue=$defaultValue)"

    
}
