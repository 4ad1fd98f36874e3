/*
 * Holds an action element whose optional value is a list of RichText, next to an optional
 * identifier and feature key, and implements BaseActionElement. The element stores an
 * ImmutableList. Its Builder accepts any List and turns a non-null one into an ImmutableList only
 * in build. The constructor and copy take an ImmutableList directly and skip that step. Equality,
 * hashing, toString and destructuring read through the open accessors.
 */
package com.uber.model.core.generated.features.model

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(FeatureSetRichTextListStateElement_GsonTypeAdapter::class)
open class FeatureSetRichTextListStateElement(private val identifier: String? = null, private val featureKey: String? = null, private val newValue: ImmutableList<RichText>? = null) : BaseActionElement {
    open fun identifier(): String? = identifier

    open fun featureKey(): String? = featureKey

    open fun newValue(): ImmutableList<RichText>? = newValue

    /**
     * The stored ImmutableList value goes into the Builder's List parameter, which compiles only because
     * ImmutableList<RichText> can be used as a List<RichText>.
     */
    open fun toBuilder(): Builder {
        return Builder(identifier(), featureKey(), newValue())
    }

    operator fun component1(): String? = identifier()

    operator fun component2(): String? = featureKey()

    operator fun component3(): ImmutableList<RichText>? = newValue()

    fun copy(
        identifier: String? = this.identifier(),
        featureKey: String? = this.featureKey(),
        newValue: ImmutableList<RichText>? = this.newValue()
    ): FeatureSetRichTextListStateElement {
        return FeatureSetRichTextListStateElement(identifier, featureKey, newValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeatureSetRichTextListStateElement) {
            return false
        }
        if (identifier() != other.identifier()) {
            return false
        }
        if (featureKey() != other.featureKey()) {
            return false
        }
        // List equality compares elements in order, so two lists with the same RichText items in a
        // different order make the elements unequal.
        if (newValue() != other.newValue()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The list hash depends on its items and their order. A null list counts as 0, while an
        // empty list hashes as 1. With identifier and featureKey null and an empty list, the
        // result is (0 * 31 + 0) * 31 + 1 = 1.
        return ((identifier()?.hashCode() ?: 0) * 31 + (featureKey()?.hashCode() ?: 0)) * 31 + (newValue()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FeatureSetRichTextListStateElement(identifier=${identifier()}, featureKey=${featureKey()}, newValue=${newValue()})"
    }

    open class Builder(private var identifier: String? = null, private var featureKey: String? = null, private var newValue: List<RichText>? = null) {
        open fun identifier(identifier: String?): Builder = apply { this.identifier = identifier }
        open fun featureKey(featureKey: String?): Builder = apply { this.featureKey = featureKey }
        /**
         * The setter keeps the given reference, so edits made to a mutable list before build show
         * up in the built element. After build, copyOf has taken a snapshot, and later edits do
         * not reach that element.
         */
        open fun newValue(newValue: List<RichText>?): Builder = apply { this.newValue = newValue }
        /**
         * Guava's copyOf throws NullPointerException on a null element, which a Java caller can
         * still pass despite the RichText element type.
         */
        open fun build(): FeatureSetRichTextListStateElement {
            // Only a non-null list goes through ImmutableList.a. A null list stays null.
            return FeatureSetRichTextListStateElement(identifier, featureKey, newValue?.let { ImmutableList.copyOf(it) })
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
        
        /**
         * stub converts the random list with copyOf itself, because it calls the constructor
         * directly rather than going through the Builder.
         */
        @JvmStatic
        fun stub(): FeatureSetRichTextListStateElement = FeatureSetRichTextListStateElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            newValue = RandomUtil.nullableRandomListOf(RichText.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
