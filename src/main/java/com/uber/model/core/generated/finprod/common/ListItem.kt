/*
 * Immutable value holding optional list content, metadata and action routing, each defaulting to
 * null. Builder keeps the same three fields as mutable vars. toBuilder copies them in and build
 * copies them out, so edits through a builder never change the instance it came from. The nested
 * objects are shared by reference and are not deep-copied.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ListItem_GsonTypeAdapter::class)
data class ListItem(
    @get:JvmName("listContent") val listContent: ListContentViewModel? = null,
    @get:JvmName("metadata") val metadata: ListItemMetadata? = null,
    @get:JvmName("actionRouting") val actionRouting: ActionRouting? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            listContent = listContent,
            metadata = metadata,
            actionRouting = actionRouting
        )
    }

    class Builder(
        private var listContent: ListContentViewModel? = null,
        private var metadata: ListItemMetadata? = null,
        private var actionRouting: ActionRouting? = null
    ) {
        /**
         * Each setter returns the builder through apply, so calls chain, as in
         * builder().metadata(m).actionRouting(r).build(). Passing null clears a field.
         */
        fun listContent(listContent: ListContentViewModel?) = apply { this.listContent = listContent }
        fun metadata(metadata: ListItemMetadata?) = apply { this.metadata = metadata }
        fun actionRouting(actionRouting: ActionRouting?) = apply { this.actionRouting = actionRouting }
        fun build(): ListItem {
            return ListItem(
                listContent = listContent,
                metadata = metadata,
                actionRouting = actionRouting
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): ListItem {
            return ListItem(
                listContent = RandomUtil.nullableOf { ListContentViewModel.stub() },
                metadata = RandomUtil.nullableOf { ListItemMetadata.stub() },
                actionRouting = RandomUtil.nullableOf { ActionRouting.stub() }
            )
        }
    }
}
