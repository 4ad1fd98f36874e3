/*
 * Immutable model pairing an optional illustration view model with optional content insets. Values
 * arrive either through the constructor, whose JvmOverloads defaults leave any omitted field null,
 * or through Builder. toBuilder seeds a Builder with both current fields, the setters overwrite
 * them and return the same Builder for chaining, and build snapshots them into a new card.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(IllustrationCard_GsonTypeAdapter::class)
data class IllustrationCard @JvmOverloads constructor(
    @get:JvmName("illustrationViewModel")
    val illustrationViewModel: IllustrationViewModel? = null,
    @get:JvmName("contentInsets")
    val contentInsets: PlatformEdgeInsets? = null
) {
    open fun toBuilder(): IllustrationCard.Builder = IllustrationCard.Builder(
        illustrationViewModel = illustrationViewModel, 
        contentInsets = contentInsets)
    
    /**
     * The Builder is mutable and reusable: each build call makes a new card from what the fields
     * hold at that moment, so later setter calls don't alter cards already built.
     */
    open class Builder @JvmOverloads constructor(
        private var illustrationViewModel: IllustrationViewModel? = null, 
        private var contentInsets: PlatformEdgeInsets? = null
    ) {
        
        
        open fun illustrationViewModel(illustrationViewModel: IllustrationViewModel?) = apply { this.illustrationViewModel = illustrationViewModel }
        
        open fun contentInsets(contentInsets: PlatformEdgeInsets?) = apply { this.contentInsets = contentInsets }
        
        open fun build() = IllustrationCard(
            illustrationViewModel = this.illustrationViewModel, 
            contentInsets = this.contentInsets)
    }
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): IllustrationCard.Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = IllustrationCard(
            illustrationViewModel = RandomUtil.nullableOf(IllustrationViewModel.Companion::stub), 
            contentInsets = RandomUtil.nullableOf(PlatformEdgeInsets.Companion::stub)
        )
    }
}
