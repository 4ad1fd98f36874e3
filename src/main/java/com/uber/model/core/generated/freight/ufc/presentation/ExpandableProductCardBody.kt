/*
 * An immutable value holding two optional lists of ProductCardSection, one for the collapsed state
 * and one for the expanded state. Serialization goes through the Gson type adapter named in the
 * annotation. The Builder keeps plain mutable lists, and build copies each non-null list into an
 * ImmutableList, so later changes to the caller's list do not reach the built object. toBuilder
 * starts a builder from an existing value, and builderWithDefaults starts one from a random stub.
 * A null list stays null and is never turned into an empty one.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ExpandableProductCardBody_GsonTypeAdapter::class)
data class ExpandableProductCardBody(
    @get:JvmName("collapsedSections")
    val collapsedSections: ImmutableList<ProductCardSection>? = null,
    @get:JvmName("expandedSections")
    val expandedSections: ImmutableList<ProductCardSection>? = null
) {

    /**
     * The ImmutableLists go into the builder's List fields, and build copies them into
     * ImmutableList again.
     */
    fun toBuilder(): Builder {
        return Builder(collapsedSections, expandedSections)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The builder starts out holding random stub values, so each list may be null or may
            // hold random stub sections.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ExpandableProductCardBody {
            // Where nullableRandomListOf yields null, the ?.let keeps that field null; otherwise
            // the generated list is copied into an ImmutableList.
            return ExpandableProductCardBody(
                collapsedSections = RandomUtil.nullableRandomListOf(
                    { ProductCardSection.stub() })?.let { ImmutableList.copyOf(it) },
                expandedSections = RandomUtil.nullableRandomListOf(
                    { ProductCardSection.stub() })?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    open class Builder(
        private var collapsedSections: List<ProductCardSection>? = null,
        private var expandedSections: List<ProductCardSection>? = null
    ) {

        open fun collapsedSections(collapsedSections: List<ProductCardSection>?): Builder =
            this.apply { this.collapsedSections = collapsedSections }

        open fun expandedSections(expandedSections: List<ProductCardSection>?): Builder =
            this.apply { this.expandedSections = expandedSections }

        open fun build(): ExpandableProductCardBody {
            // ImmutableList.copyOf rejects null elements, so a list that contains a null throws
            // NullPointerException here.
            return ExpandableProductCardBody(
                collapsedSections = collapsedSections?.let { ImmutableList.copyOf(it) },
                expandedSections = expandedSections?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
