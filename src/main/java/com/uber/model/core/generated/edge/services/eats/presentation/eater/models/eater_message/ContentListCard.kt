/*
 * Wraps an optional list of ListContentViewModel items as a Gson-serializable value. Instances are
 * made through Builder, whose build() freezes the list into an ImmutableList. toBuilder() and
 * builderWithDefaults() start a Builder from an existing instance or a stub instance.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentListCard_GsonTypeAdapter::class)
data class ContentListCard(
    @get:JvmName("listItems")
    val listItems: ImmutableList<ListContentViewModel>? = null
) {
    /**
     * Builder for [ContentListCard].
     */
    class Builder(
        private var listItems: List<ListContentViewModel>? = null
    ) {
        fun listItems(listItems: List<ListContentViewModel>?) = apply { this.listItems = listItems }
        
        fun build(): ContentListCard {
            
            return ContentListCard(
                listItems = listItems?.let { ImmutableList.copyOf(it) }
            )
        }
    }
    
    fun toBuilder() = Builder(
        listItems = listItems
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        
        @JvmStatic
        fun stub() = ContentListCard(
            listItems = RandomUtil.nullableRandomListOf(ListContentViewModel.Companion::stub)?.let { ImmutableList.copyOf(it) }
        )
    }
}
