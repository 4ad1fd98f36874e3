/*
 * Holds one venue section with an optional uuid, name and child list of the same type, so sections
 * nest into a tree. Changes go through a mutable Builder from toBuilder or the companion, and
 * build freezes the child list, while stub fills every field with random values.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters give Java callers uuid(), name() and subSections() instead of get-prefixed
 * names.
 */
@GsonSerializable(VenueSection_GsonTypeAdapter::class)
data class VenueSection(
    @get:JvmName("uuid") val uuid: String? = null,
    @get:JvmName("name") val name: String? = null,
    @get:JvmName("subSections") val subSections: ImmutableList<VenueSection>? = null
) {
    fun toBuilder(): Builder = Builder(uuid, name, subSections)

    open class Builder(
        private var uuid: String? = null,
        private var name: String? = null,
        private var subSections: List<VenueSection>? = null
    ) {
        open fun uuid(uuid: String?): Builder = apply {
            this.uuid = uuid
        }

        open fun name(name: String?): Builder = apply {
            this.name = name
        }

        open fun subSections(subSections: List<VenueSection>?): Builder = apply {
            this.subSections = subSections
        }

        // subSections is copied into an ImmutableList, so later edits to the caller's list don't
        // reach the result. A null list stays null, and a null element makes copyOf throw.
        open fun build(): VenueSection {
            return VenueSection(
                uuid = uuid,
                name = name,
                subSections = subSections?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): VenueSection {
            // Each nested section comes from this same stub, so the depth of the tree depends on
            // the lists RandomUtil returns.
            return VenueSection(
                uuid = RandomUtil.nullableRandomString(),
                name = RandomUtil.nullableRandomString(),
                subSections = RandomUtil.nullableRandomListOf(VenueSection.Companion::stub)?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
