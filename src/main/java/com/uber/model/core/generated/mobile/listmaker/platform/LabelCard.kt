/*
 * Immutable model pairing an optional label view model with optional content insets, both
 * defaulting to null. toBuilder, the Builder setters and build form a round trip. A card rebuilt
 * without any setter calls holds the same references and so equals the original under data-class
 * equality.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.types.common.ui_component.LabelViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LabelCard_GsonTypeAdapter::class)
data class LabelCard @JvmOverloads constructor(
    @get:JvmName("labelViewModel")
    val labelViewModel: LabelViewModel? = null,
    @get:JvmName("contentInsets")
    val contentInsets: PlatformEdgeInsets? = null
) {
    open fun toBuilder(): LabelCard.Builder = LabelCard.Builder(
        labelViewModel = labelViewModel, 
        contentInsets = contentInsets)
    
    /**
     * The setters take nullable arguments, so passing null clears a field. build hands the held
     * references to the new card without copying the objects they point to.
     */
    open class Builder @JvmOverloads constructor(
        private var labelViewModel: LabelViewModel? = null, 
        private var contentInsets: PlatformEdgeInsets? = null
    ) {
        
        
        open fun labelViewModel(labelViewModel: LabelViewModel?) = apply { this.labelViewModel = labelViewModel }
        
        open fun contentInsets(contentInsets: PlatformEdgeInsets?) = apply { this.contentInsets = contentInsets }
        
        open fun build() = LabelCard(
            labelViewModel = this.labelViewModel, 
            contentInsets = this.contentInsets)
    }
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): LabelCard.Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = LabelCard(
            labelViewModel = RandomUtil.nullableOf(LabelViewModel.Companion::stub), 
            contentInsets = RandomUtil.nullableOf(PlatformEdgeInsets.Companion::stub)
        )
    }
}
