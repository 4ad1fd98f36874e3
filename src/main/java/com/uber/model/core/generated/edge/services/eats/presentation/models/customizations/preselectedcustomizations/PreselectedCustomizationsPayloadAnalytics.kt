/*
 * Carries analytics for the preselected-customizations payload: one optional
 * PreselectedCustomizationType that records the top customization type. It uses the same Builder,
 * toBuilder, stub and builderWithDefaults scheme as the payload, and it is read and written by its
 * own Gson type adapter.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.customizations.preselectedcustomizations

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PreselectedCustomizationsPayloadAnalytics_GsonTypeAdapter::class)
data class PreselectedCustomizationsPayloadAnalytics(
    @get:JvmName("topCustomizationType")
    val topCustomizationType: PreselectedCustomizationType? = null
) {
    
    class Builder(
        private var topCustomizationType: PreselectedCustomizationType? = null
    ) {
        
        fun topCustomizationType(topCustomizationType: PreselectedCustomizationType?): Builder {
            this.topCustomizationType = topCustomizationType
            return this
        }
        
        fun build(): PreselectedCustomizationsPayloadAnalytics {
            return PreselectedCustomizationsPayloadAnalytics(
                topCustomizationType = topCustomizationType
            )
        }
    }
    
    fun toBuilder(): Builder = Builder(
        topCustomizationType = topCustomizationType
    )
    
    companion object {
        
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        @JvmStatic
        fun stub(): PreselectedCustomizationsPayloadAnalytics {
            return PreselectedCustomizationsPayloadAnalytics(
                topCustomizationType = RandomUtil.nullableRandomMemberOf(PreselectedCustomizationType::class.java)
            )
        }
    }
}
