/*
 * Holds three optional values: a group id, a list of selection ids and a type. Each is read
 * through its own accessor and set through a chaining builder whose build() copies them into a new
 * instance. Equality compares all three with Kotlin's ==, which calls equals and treats two nulls
 * as equal, and hashCode hashes the same three fields.
 */
package com.uber.model.core.generated.ucontent.model

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SelectableItemSelectionQueryUContentData_GsonTypeAdapter::class)
open class SelectableItemSelectionQueryUContentData(
    private val groupId: String? = null,
    private val selectionIds: ImmutableList<String>? = null,
    private val type: RequestBlockersSelectableItemQueryType? = null
) {
    open fun groupId(): String? = groupId
    open fun selectionIds(): ImmutableList<String>? = selectionIds
    open fun type(): RequestBlockersSelectableItemQueryType? = type

    /**
     * The list compares element by element in order, so [a, b] and [b, a] differ.
     * RequestBlockersSelectableItemQueryType declares no equals, so its instances compare by
     * identity unless a subclass overrides it.
     */
    override fun equals(other: Any?): Boolean = other is SelectableItemSelectionQueryUContentData && groupId == other.groupId && selectionIds == other.selectionIds && type == other.type

    override fun hashCode(): Int = java.util.Objects.hash(groupId, selectionIds, type)

    override fun toString(): String = "SelectableItemSelectionQueryUContentData(groupId=$groupId, selectionIds=$selectionIds, type=$type)"

    open class Builder(
        private var groupId: String? = null,
        private var selectionIds: ImmutableList<String>? = null,
        private var type: RequestBlockersSelectableItemQueryType? = null
    ) {
        open fun groupId(groupId: String?) = apply { this.groupId = groupId }
        open fun selectionIds(selectionIds: ImmutableList<String>?) = apply { this.selectionIds = selectionIds }
        open fun type(type: RequestBlockersSelectableItemQueryType?) = apply { this.type = type }
        open fun build(): SelectableItemSelectionQueryUContentData = SelectableItemSelectionQueryUContentData(groupId, selectionIds, type)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): SelectableItemSelectionQueryUContentData = SelectableItemSelectionQueryUContentData()
    }
}
