/*
 * Holds two lookup maps as a serializable model, one from content id to content and one from
 * action id to action. Instances are made through Builder: toBuilder loads the current maps into a
 * builder, the setters replace them, and build checks both and freezes them into ImmutableMaps.
 * The companion offers an empty builder, a builder filled with random data, and a stub built from
 * it.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * Stores shared context entries for issue content and actions, keyed by their
 * respective identifiers.
 */
@GsonSerializable(TripIssuesContext_GsonTypeAdapter::class)
@ThriftElement
data class TripIssuesContext(
    @Property val contentsMap: ImmutableMap<TripIssueContentId, TripIssueContent>,
    @Property val actionsMap: ImmutableMap<TripIssueActionId, TripIssueAction>
) {
    fun toBuilder(): Builder = Builder(
        contentsMap = contentsMap,
        actionsMap = actionsMap
    )

    @ThriftElement.Builder
    class Builder(
        private var contentsMap: Map<TripIssueContentId, TripIssueContent>? = null,
        private var actionsMap: Map<TripIssueActionId, TripIssueAction>? = null
    ) {
        // Replaces rather than merges, and keeps the caller's map by reference until build, so
        // edits to that map before build still show up in the result.
        fun contentsMap(contentsMap: Map<TripIssueContentId, TripIssueContent>) = apply { this.contentsMap = contentsMap }
        fun actionsMap(actionsMap: Map<TripIssueActionId, TripIssueAction>) = apply { this.actionsMap = actionsMap }

        @RequiredMethods(
            "contentsMap",
            "actionsMap"
        )
        // If both maps are unset, the error names contentsMap, because it is checked first.
        fun build(): TripIssuesContext {
            // Each map is copied into an immutable map right after its own null check.
            val contentsMap = contentsMap?.let { ImmutableMap.copyOf(it) } ?: throw NullPointerException("contentsMap is null!")
            val actionsMap = actionsMap?.let { ImmutableMap.copyOf(it) } ?: throw NullPointerException("actionsMap is null!")
            return TripIssuesContext(
                contentsMap = contentsMap,
                actionsMap = actionsMap
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each map gets randomly generated string ids wrapped into the id types, with stub values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .contentsMap(RandomUtil.randomMapOf(
                { RandomUtil.randomStringTypedef(TripIssueContentId::wrap) },
                TripIssueContent.Companion::stub
            ))
            .actionsMap(RandomUtil.randomMapOf(
                { RandomUtil.randomStringTypedef(TripIssueActionId::wrap) },
                TripIssueAction.Companion::stub
            ))

        /**
         * Cannot fail its null checks, since builderWithDefaults sets both maps.
         */
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
