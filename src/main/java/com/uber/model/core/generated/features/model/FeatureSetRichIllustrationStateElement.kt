/*
 * Holds an action element that pairs an optional identifier and feature key with an optional
 * RichIllustration value, and implements BaseActionElement. The fields are fixed at construction.
 * To change them, callers use copy or toBuilder, and the Builder's build makes a fresh instance.
 * equals, hashCode, toString and the componentN functions all read through the open accessors, so
 * a subclass that overrides an accessor changes them too.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeatureSetRichIllustrationStateElement_GsonTypeAdapter::class)
open class FeatureSetRichIllustrationStateElement(private val identifier: String? = null, private val featureKey: String? = null, private val newValue: RichIllustration? = null) : BaseActionElement {
    open fun identifier(): String? = identifier

    open fun featureKey(): String? = featureKey

    open fun newValue(): RichIllustration? = newValue

    /**
     * Round trip: toBuilder().build() gives a new instance equal to this one, because the Builder
     * is seeded with the same three values.
     */
    open fun toBuilder(): Builder {
        return Builder(identifier(), featureKey(), newValue())
    }

    /**
     * component1 to component3 follow constructor order, so val (id, key, value) = element
     * destructures identifier, featureKey and newValue.
     */
    operator fun component1(): String? = identifier()

    operator fun component2(): String? = featureKey()

    operator fun component3(): RichIllustration? = newValue()

    fun copy(
        identifier: String? = this.identifier(),
        featureKey: String? = this.featureKey(),
        newValue: RichIllustration? = this.newValue()
    ): FeatureSetRichIllustrationStateElement {
        return FeatureSetRichIllustrationStateElement(identifier, featureKey, newValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A subclass instance passes this is check, so it can equal a plain instance that holds
        // the same three values.
        if (other !is FeatureSetRichIllustrationStateElement) {
            return false
        }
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
        // A null field counts as 0. For example, with identifier null, featureKey hashing to 5 and
        // newValue null, the result is (0 * 31 + 5) * 31 + 0 = 155.
        return ((identifier()?.hashCode() ?: 0) * 31 + (featureKey()?.hashCode() ?: 0)) * 31 + (newValue()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FeatureSetRichIllustrationStateElement(identifier=${identifier()}, featureKey=${featureKey()}, newValue=${newValue()})"
    }

    open class Builder(private var identifier: String? = null, private var featureKey: String? = null, private var newValue: RichIllustration? = null) {
        open fun identifier(identifier: String?): Builder = apply { this.identifier = identifier }
        open fun featureKey(featureKey: String?): Builder = apply { this.featureKey = featureKey }
        open fun newValue(newValue: RichIllustration?): Builder = apply { this.newValue = newValue }
        open fun build(): FeatureSetRichIllustrationStateElement {
            return FeatureSetRichIllustrationStateElement(identifier, featureKey, newValue)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The Builder starts from one stub, so its starting values are whatever the RandomUtil
            // helpers return on this call, not fixed defaults.
            return stub().toBuilder()
        }
        
        @JvmStatic
        fun stub(): FeatureSetRichIllustrationStateElement = FeatureSetRichIllustrationStateElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            newValue = RandomUtil.nullableOf(RichIllustration.Companion::stub)
        )
    }
}
