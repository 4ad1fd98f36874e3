/*
 * Immutable value model holding an optional venue section group and an optional list of selected
 * section strings, serialized through the Gson type adapter named in its annotation. The Builder
 * collects values in mutable fields, and build() turns them into a model. stub() fills both fields
 * through RandomUtil helpers, and builderWithDefaults() seeds a Builder from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.venue

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VenueWelcomePresentationSections_GsonTypeAdapter::class)
data class VenueWelcomePresentationSections(
    @get:JvmName("venueSectionGroup")
    val venueSectionGroup: VenueSectionGroupViewModel? = null,
    @get:JvmName("selectedSections")
    val selectedSections: ImmutableList<String>? = null
) {

    class Builder(
        private var venueSectionGroup: VenueSectionGroupViewModel? = null,
        private var selectedSections: List<String>? = null
    ) {

        fun venueSectionGroup(venueSectionGroup: VenueSectionGroupViewModel?) =
            apply { this.venueSectionGroup = venueSectionGroup }

        fun selectedSections(selectedSections: List<String>?) =
            apply { this.selectedSections = selectedSections }

        fun build(): VenueWelcomePresentationSections {
            return VenueWelcomePresentationSections(
                venueSectionGroup,
                selectedSections?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = VenueWelcomePresentationSections(
            venueSectionGroup = RandomUtil.nullableOf { VenueSectionGroupViewModel.stub() },
            selectedSections =
                RandomUtil.nullableRandomListOf { RandomUtil.randomString() }?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * The ImmutableList is handed back as a plain List, and build() copies it again, so
     * toBuilder().build() yields an equal model.
     */
    fun toBuilder() = Builder(
        venueSectionGroup = venueSectionGroup,
        selectedSections = selectedSections
    )
}
