/*
 * Immutable payload pairing an optional RichText title with an optional list of SelectionItem
 * entries, serialized through its own Gson adapter. Builder accepts any List for items, and build
 * copies it into an ImmutableList. Later changes to the caller's list therefore do not reach the
 * built payload. toBuilder hands the stored ImmutableList back to a Builder, and the next build
 * copies it again.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SelectionListPayload_GsonTypeAdapter::class)
data class SelectionListPayload(

        @get:JvmName("title")
        val title: RichText? = null,

        @get:JvmName("items")
        val items: ImmutableList<SelectionItem>? = null
) {

    fun toBuilder() = Builder(title, items)

    class Builder(
            private var title: RichText? = null,
            private var items: List<SelectionItem>? = null
    ) {
        fun title(title: RichText?) = apply { this.title = title }
        fun items(items: List<SelectionItem>?) = apply { this.items = items }
        // items goes through ImmutableList.copyOf only when non-null. A null list stays null rather than becoming
        // empty.
        fun build(): SelectionListPayload {
            return SelectionListPayload(
                    title,
                    if (items != null) ImmutableList.copyOf(items!!) else null
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * stub fills items with SelectionItem stubs and wraps the list in an ImmutableList only
         * when the helper returns a list. This matches how build handles a null list.
         */
        @JvmStatic
        fun stub() = SelectionListPayload(
                title = RandomUtil.nullableOf { RichText.stub() },
                items = RandomUtil.nullableRandomListOf { SelectionItem.stub() }?.let{ImmutableList.copyOf(it)}
        )
    }
}
