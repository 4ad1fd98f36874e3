/*
 * Models one item that is either a button view model or a list content view model, with type
 * naming which of the two is meant. The create factories each set a single member and the matching
 * type. The constructor, Builder and stub leave that pairing to the caller, so type and the set
 * member can disagree. The is-checks read only type, and toString is built once per instance from
 * type plus one member.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ItemModel_GsonTypeAdapter::class)
data class ItemModel(
    @get:JvmName("buttonItem") val buttonItem: ButtonViewModel? = null,
    @get:JvmName("listItem") val listItem: ListContentViewModel? = null,
    @get:JvmName("type") val type: ItemModelUnionType = ItemModelUnionType.UNKNOWN
) {
    // Only the member that is set is shown, next to the type.
    internal val _toString: String by lazy {
        "ItemModel(type=$type, ${when {
                    buttonItem != null -> "buttonItem=$buttonItem"
                    else -> "listItem=$listItem"
                }})"
    }

    /**
     * Reads type alone: ItemModel(buttonItem = b) keeps the default UNKNOWN, so isUnknown is true
     * and isButtonItem is false.
     */
    fun isUnknown(): Boolean = type == ItemModelUnionType.UNKNOWN

    fun isButtonItem(): Boolean = type == ItemModelUnionType.BUTTON_ITEM

    fun isListItem(): Boolean = type == ItemModelUnionType.LIST_ITEM

    internal fun toBuilder(): Builder = Builder(buttonItem, listItem, type)

    /**
     * Returns the cached string; when both members are set buttonItem is shown, and when neither
     * is set it prints listItem=null.
     */
    override fun toString(): String = _toString

    class Builder(
        private var buttonItem: ButtonViewModel? = null,
        private var listItem: ListContentViewModel? = null,
        private var type: ItemModelUnionType? = ItemModelUnionType.UNKNOWN
    ) {
        fun buttonItem(buttonItem: ButtonViewModel?) = apply { this.buttonItem = buttonItem }

        fun listItem(listItem: ListContentViewModel?) = apply { this.listItem = listItem }

        fun type(type: ItemModelUnionType) = apply { this.type = type }

        /**
         * type can only be null here if the constructor was given null, since type() takes a
         * non-null value; build then throws instead of producing an ItemModel.
         */
        fun build(): ItemModel = ItemModel(
            buttonItem = buttonItem,
            listItem = listItem,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun createButtonItem(buttonItem: ButtonViewModel?): ItemModel = ItemModel(
            buttonItem = buttonItem,
            listItem = null,
            type = ItemModelUnionType.BUTTON_ITEM
        )

        @JvmStatic
        fun createListItem(listItem: ListContentViewModel?): ItemModel = ItemModel(
            buttonItem = null,
            listItem = listItem,
            type = ItemModelUnionType.LIST_ITEM
        )

        @JvmStatic
        fun createUnknown(): ItemModel = ItemModel(
            buttonItem = null,
            listItem = null,
            type = ItemModelUnionType.UNKNOWN
        )

        @JvmStatic
        fun builderWithDefaults(): Builder = ItemModel.stub().toBuilder()

        /**
         * type is drawn separately from the two members, so a stub may say BUTTON_ITEM while
         * holding only a listItem, or neither member.
         */
        @JvmStatic
        fun stub(): ItemModel = ItemModel(
            buttonItem = RandomUtil.nullableOf { ButtonViewModel.stub() },
            listItem = RandomUtil.nullableOf { ListContentViewModel.stub() },
            type = RandomUtil.randomMemberOf(ItemModelUnionType::class.java)
        )
    }

}
