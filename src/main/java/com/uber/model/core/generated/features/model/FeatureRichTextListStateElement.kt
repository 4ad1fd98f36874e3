/*
 * Models an immutable data-binding element over List<RichText>, holding an optional identifier,
 * feature key and default list of RichText. Values come from the constructor, copy, or a Builder
 * whose build snapshots the default list into an ImmutableList. stub and builderWithDefaults fill
 * the fields with random values. Unlike the protobuf binding class, this class carries no unknown
 * bytes or adapter. Its equality also compares the default list directly, so null and an empty
 * list differ.
 */
package com.uber.model.core.generated.features.model

import com.google.common.collect.ImmutableList
import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FeatureRichTextListStateElement_GsonTypeAdapter::class)
open class FeatureRichTextListStateElement(
    private val identifier: String? = null,
    private val featureKey: String? = null,
    private val defaultValue: ImmutableList<RichText>? = null
) : BaseDataBindingElement<List<RichText>> {
    open fun identifier(): String? = identifier

    open fun featureKey(): String? = featureKey

    open fun defaultValue(): ImmutableList<RichText>? = defaultValue

    /**
     * The ImmutableList goes to the builder as a plain List; build copies it again.
     */
    open fun toBuilder(): Builder = Builder(identifier(), featureKey(), defaultValue())

    fun component1(): String? = identifier()

    fun component2(): String? = featureKey()

    fun component3(): ImmutableList<RichText>? = defaultValue()

    /**
     * The default list is passed on as the same reference, not copied.
     */
    fun copy(
        identifier: String? = this.identifier(),
        featureKey: String? = this.featureKey(),
        defaultValue: ImmutableList<RichText>? = this.defaultValue()
    ): FeatureRichTextListStateElement = FeatureRichTextListStateElement(identifier, featureKey, defaultValue)

    /**
     * No null-versus-empty rule applies here: a null defaultValue and an empty one make this
     * return false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureRichTextListStateElement) return false
        if (identifier() != other.identifier()) return false
        if (featureKey() != other.featureKey()) return false
        if (defaultValue() != other.defaultValue()) return false
        return true
    }

    /**
     * Combines the three field hashes with multiplier 31, with null counting as 0, matching the
     * fields equals compares.
     */
    override fun hashCode(): Int {
        var result = identifier()?.hashCode() ?: 0
        result = 31 * result + (featureKey()?.hashCode() ?: 0)
        result = 31 * result + (defaultValue()?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "FeatureRichTextListStateElement(identifier=${identifier()}, featureKey=${featureKey()}, defaultValue=${defaultValue()})"

    open class Builder(
        private var identifier: String? = null,
        private var featureKey: String? = null,
        private var defaultValue: List<RichText>? = null
    ) {
        open fun identifier(identifier: String?): Builder = apply { this.identifier = identifier }

        open fun featureKey(featureKey: String?): Builder = apply { this.featureKey = featureKey }

        open fun defaultValue(defaultValue: List<RichText>?): Builder = apply { this.defaultValue = defaultValue }

        /**
         * copyOf takes a snapshot, so changing the list after passing it to defaultValue does not
         * alter the built element.
         */
        open fun build() = FeatureRichTextListStateElement(
            identifier, 
            featureKey,
            defaultValue?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub, so every call yields fresh random values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each of the three fields is independently either null or random.
         */
        @JvmStatic
        fun stub() = FeatureRichTextListStateElement(
            identifier = RandomUtil.nullableRandomString(),
            featureKey = RandomUtil.nullableRandomString(),
            defaultValue = RandomUtil.nullableRandomListOf { RichText.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
