/*
 * Holds an optional bottom sheet and an optional string-to-string metadata map as an immutable
 * value that is compared, hashed and printed by those two fields. Instances come from the
 * constructor, copy, the Builder or stub. toBuilder feeds the current values back into a mutable
 * Builder, and its build() freezes the map again with ImmutableMap.copyOf. Equality, hashing and
 * destructuring all read the fields through the open accessors, so a subclass that overrides an
 * accessor changes every one of them.
 */
package com.uber.model.core.generated.rtapi.models.eaterpreviewprompt

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EaterPreviewPrompt_GsonTypeAdapter::class)
open class EaterPreviewPrompt(
    private val bottomSheet: BottomSheet? = null,
    private val metadata: ImmutableMap<String, String>? = null,
) {
    open fun bottomSheet(): BottomSheet? = bottomSheet

    open fun metadata(): ImmutableMap<String, String>? = metadata

    open fun toBuilder(): Builder = Builder(bottomSheet(), metadata())

    operator fun component1(): BottomSheet? = bottomSheet()

    operator fun component2(): ImmutableMap<String, String>? = metadata()

    fun copy(
        bottomSheet: BottomSheet? = this.bottomSheet(),
        metadata: ImmutableMap<String, String>? = this.metadata(),
    ): EaterPreviewPrompt = EaterPreviewPrompt(bottomSheet, metadata)

    /**
     * Two prompts are equal only when both fields match, and two null fields count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EaterPreviewPrompt) return false
        if (bottomSheet() != other.bottomSheet()) return false
        return metadata() == other.metadata()
    }

    /**
     * A null field adds 0, so a bottom sheet hashing to 5 with null metadata gives 5 * 31 + 0 =
     * 155, and equal prompts always get equal hashes.
     */
    override fun hashCode(): Int =
        (bottomSheet()?.hashCode() ?: 0) * 31 + (metadata()?.hashCode() ?: 0)

    override fun toString(): String =
        "EaterPreviewPrompt(bottomSheet=" + bottomSheet() + ", metadata=" + metadata() + ")"

    /**
     * The Builder keeps the caller's map reference until build(), so changes made to that map
     * before build() show up in the result.
     */
    open class Builder(
        private var bottomSheet: BottomSheet? = null,
        private var metadata: Map<String, String>? = null,
    ) {
        open fun bottomSheet(bottomSheet: BottomSheet?): Builder = apply { this.bottomSheet = bottomSheet }
        open fun metadata(metadata: Map<String, String>?): Builder = apply { this.metadata = metadata }
        /**
         * The Builder holds a plain Map, and build() passes it through ImmutableMap.copyOf only when it is set.
         * A null map stays null and is not turned into an empty one.
         */
        open fun build(): EaterPreviewPrompt = EaterPreviewPrompt(
            bottomSheet = bottomSheet,
            metadata = metadata?.let { ImmutableMap.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so each call begins with fresh random or null fields that the
         * setters can then override.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Builds an instance whose fields hold random values or null.
        @JvmStatic
        fun stub(): EaterPreviewPrompt {
            val bottomSheet = RandomUtil.nullableOf(BottomSheet.Companion::stub)
            val metadata = RandomUtil.nullableRandomMapOf(RandomUtil::randomString, RandomUtil::randomString)
            return EaterPreviewPrompt(
                bottomSheet = bottomSheet,
                metadata = metadata?.let { ImmutableMap.copyOf(it) }
            )
        }
    }
}
