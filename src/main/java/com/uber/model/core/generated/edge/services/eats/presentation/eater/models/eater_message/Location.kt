/*
 * Wraps an optional country name. The builder is used to make and edit copies, and a stub fills in
 * a random or null name. toBuilder copies the current name into a new Builder, so edits made there
 * never change the original instance.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Location_GsonTypeAdapter::class)
data class Location(
    @get:JvmName("countryName") val countryName: String? = null
) {
    
    companion object {
        @JvmStatic
     fun builderWithDefaults(): Builder {
            // Starts from a random stub, so the builder's initial country name is random or null
            // rather than empty.
            return Location.stub().toBuilder()
        }
        
        @JvmStatic
     fun stub(): Location {
            return Location(
                { RandomUtil.nullableRandomString() }()
            )
        }
        
        @JvmStatic
     fun builder() = Builder()
    }
    
    fun toBuilder() = Builder(countryName)
    
    open class Builder(
        private var countryName: String? = null
    ) {
        
        open fun countryName(countryName: String?) = apply { this.countryName = countryName }
        
        // Copies the current name without any checks, so a Location can be built with a null
        // countryName.
        open fun build(): Location {
             val countryName = countryName
            return Location(
                countryName = countryName
            )
        }
    }
}
