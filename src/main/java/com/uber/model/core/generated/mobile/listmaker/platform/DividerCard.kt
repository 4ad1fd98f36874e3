/*
 * Immutable model holding one optional divider view model, with a mutable Builder and companion
 * factories. toBuilder copies the current field into a new Builder. Its setters chain, and build
 * makes a new card, so edits through a Builder never change the card it came from.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DividerCard_GsonTypeAdapter::class)
data class DividerCard @JvmOverloads constructor(
    @get:JvmName("dividerViewModel")
    val dividerViewModel: DividerViewModel? = null
) {
    open fun toBuilder(): DividerCard.Builder = DividerCard.Builder(
        dividerViewModel = dividerViewModel)
    
    open class Builder @JvmOverloads constructor(
        private var dividerViewModel: DividerViewModel? = null
    ) {
        
        
        open fun dividerViewModel(dividerViewModel: DividerViewModel?) = apply { this.dividerViewModel = dividerViewModel }
        
        open fun build() = DividerCard(
            dividerViewModel = this.dividerViewModel)
    }
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): DividerCard.Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = DividerCard(
            dividerViewModel = RandomUtil.nullableOf(DividerViewModel.Companion::stub)
        )
    }
}
