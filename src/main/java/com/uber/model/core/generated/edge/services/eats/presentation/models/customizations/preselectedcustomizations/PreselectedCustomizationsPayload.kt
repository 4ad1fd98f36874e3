/*
 * Holds an immutable payload of an optional rich-text title, an optional list of preselected
 * customization selections and optional analytics metadata, read and written through the Gson type
 * adapter named in the annotation. A mutable Builder gathers values, and build() turns the list
 * into an ImmutableList; toBuilder() copies a payload's fields back into a Builder. stub() fills
 * each field at random, possibly with null, and builderWithDefaults() starts a Builder from such a
 * stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.customizations.preselectedcustomizations

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PreselectedCustomizationsPayload_GsonTypeAdapter::class)
data class PreselectedCustomizationsPayload(
    @get:JvmName("title")
    val title: RichText? = null,
    @get:JvmName("preselectedCustomizationSelection")
    val preselectedCustomizationSelection: ImmutableList<PreselectedCustomizationSelection>? = null,
    @get:JvmName("analyticsMetadata")
    val analyticsMetadata: PreselectedCustomizationsPayloadAnalytics? = null
) {
    
    /**
     * Builder takes any List, so callers need not build an ImmutableList themselves; each setter
     * returns the same Builder so calls can be chained.
     */
    class Builder(
        private var title: RichText? = null,
        private var preselectedCustomizationSelection: List<PreselectedCustomizationSelection>? = null,
        private var analyticsMetadata: PreselectedCustomizationsPayloadAnalytics? = null
    ) {
        
        fun title(title: RichText?): Builder {
            this.title = title
            return this
        }
        
        fun preselectedCustomizationSelection(preselectedCustomizationSelection: List<PreselectedCustomizationSelection>?): Builder {
            this.preselectedCustomizationSelection = preselectedCustomizationSelection
            return this
        }
        
        fun analyticsMetadata(analyticsMetadata: PreselectedCustomizationsPayloadAnalytics?): Builder {
            this.analyticsMetadata = analyticsMetadata
            return this
        }
        
        /**
         * ImmutableList.copyOf means later changes to the list that was passed in do not reach the
         * payload, and a null list stays null rather than becoming empty.
         */
        fun build(): PreselectedCustomizationsPayload {
            return PreselectedCustomizationsPayload(
                title = title,
                preselectedCustomizationSelection = preselectedCustomizationSelection?.let { ImmutableList.copyOf(it) },
                analyticsMetadata = analyticsMetadata
            )
        }
    }
    
    fun toBuilder(): Builder = Builder(
        title = title,
        preselectedCustomizationSelection = preselectedCustomizationSelection,
        analyticsMetadata = analyticsMetadata
    )
    
    companion object {
        
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmStatic
        fun stub(): PreselectedCustomizationsPayload {
            return PreselectedCustomizationsPayload(
                title = RandomUtil.nullableOf { RichText.stub() },
                preselectedCustomizationSelection = RandomUtil.nullableRandomListOf { PreselectedCustomizationSelection.stub() }?.let { ImmutableList.copyOf(it) },
                analyticsMetadata = RandomUtil.nullableOf { PreselectedCustomizationsPayloadAnalytics.stub() }
            )
        }
    }
}
