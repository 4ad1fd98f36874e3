/*
 * Immutable value holding an optional id, abbreviation and ListContentViewModel, serialized
 * through its own Gson type adapter. Copies are changed through Builder: toBuilder seeds a Builder
 * with the current fields, setters replace them one at a time, and build makes a new SelectionItem
 * while the original stays untouched. The companion offers an empty builder, a stub filled from
 * RandomUtil helpers, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.form_componentv2.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SelectionItem_GsonTypeAdapter::class)
data class SelectionItem(
        @get:JvmName("id")
        val id: String? = null,
        @get:JvmName("abbreviation")
        val abbreviation: String? = null,

        @get:JvmName("listContentViewModel")
        val listContentViewModel: ListContentViewModel? = null
) {

    /**
     * Fields are passed by position, so their order must match the Builder constructor's
     * parameters.
     */
    fun toBuilder() = Builder(id, abbreviation, listContentViewModel)

    class Builder(
            private var id: String? = null,
            private var abbreviation: String? = null,
            private var listContentViewModel: ListContentViewModel? = null
    ) {
        // Each setter returns the same Builder through apply, so calls can be chained. No field is
        // required, so build never throws.
        fun id(id: String?) = apply { this.id = id }
        fun abbreviation(abbreviation: String?) = apply { this.abbreviation = abbreviation }
        fun listContentViewModel(listContentViewModel: ListContentViewModel?) = apply { this.listContentViewModel = listContentViewModel }
        fun build(): SelectionItem {
            return SelectionItem(
                    id,
                    abbreviation,
                    listContentViewModel
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SelectionItem(
                id = RandomUtil.nullableRandomString(),
                abbreviation = RandomUtil.nullableRandomString(),
                listContentViewModel = RandomUtil.nullableOf { ListContentViewModel.stub() }
        )
    }
}
