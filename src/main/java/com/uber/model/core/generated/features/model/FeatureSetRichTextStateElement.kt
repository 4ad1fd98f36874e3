/*
 * Holds an action element that sets a single RichText value alongside an optional identifier and
 * feature key, and implements BaseActionElement. All three fields are fixed at construction and
 * read through open accessors. equals, hashCode, toString, copy and the componentN functions use
 * those accessors in turn. To change a value, callers use copy with named arguments, or toBuilder,
 * whose Builder can be changed step by step and built any number of times.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeatureSetRichTextStateElement_GsonTypeAdapter::class)
open class FeatureSetRichTextStateElement(private val identifier: String? = null, private val featureKey: String? = null, private val newValue: RichText? = null) : BaseActionElement {
    open fun identifier(): String? = identifier

    open fun featureKey(): String? = featureKey

    open fun newValue(): RichText? = newValue

    open fun toBuilder(): Builder {
        return Builder(identifier(), featureKey(), newValue())
    }

    operator fun component1(): String? = identifier()

    operator fun component2(): String? = featureKey()

    operator fun component3(): RichText? = newValue()

    /**
     * Defaults read the accessors, so copy(featureKey = "x") keeps this element's identifier and
     * newValue and swaps only the key.
     */
    fun copy(
        identifier: String? = this.identifier(),
        featureKey: String? = this.featureKey(),
        newValue: RichText? = this.newValue()
    ): FeatureSetRichTextStateElement {
        return FeatureSetRichTextStateElement(identifier, featureKey, newValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeatureSetRichTextStateElement) {
            return false
        }
        // Fields compare with ==, so two nulls match, and a null never matches a set value.
        if (identifier() != other.identifier()) {
            return false
        }
        if (featureKey() != other.featureKey()) {
            return false
        }
        if (newValue() != other.newValue()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return ((identifier()?.hashCode() ?: 0) * 31 + (featureKey()?.hashCode() ?: 0)) * 31 + (newValue()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FeatureSetRichTextStateElement(identifier=${identifier()}, featureKey=${featureKey()}, newValue=${newValue()})"
    }

    /**
     * Builder fields start null unless toBuilder seeds them. The setters return the same Builder,
     * so calls can chain.
     */
    open class Builder(private var identifier: String? = null, private var featureKey: String? = null, private var newValue: RichText? = null) {
        open fun identifier(identifier: String?): Builder = apply { this.identifier = identifier }
        open fun featureKey(featureKey: String?): Builder = apply { this.featureKey = featureKey }
        open fun newValue(newValue: RichText?): Builder = apply { this.newValue = newValue }
        /**
         * Each build call makes a new element from the Builder's current values, and the Builder
         * stays usable afterwards.
         */
        open fun build(): FeatureSetRichTextStateElement {
            return FeatureSetRichTextStateElement(identifier, featureKey, newValue)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        
        @JvmStatic
        fun stub(): FeatureSetRichTextStateElement = FeatureSetRichTextStateElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            newValue = RandomUtil.nullableOf(RichText.Companion::stub)
        )
    }
}
