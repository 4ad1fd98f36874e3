/*
 * Wraps one optional path string. Builder, toBuilder and the companion factories only copy or fill
 * that single field, and build has no check that can fail, so an empty builder gives a value whose
 * path is null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CityServiceArea_GsonTypeAdapter::class)
data class CityServiceArea(
    @get:JvmName("path") val path: String? = null,
) {


    open class Builder(
        private var path: String? = null,
    ) {
        open fun path(path: String?) = apply { this.path = path }

        open fun build(): CityServiceArea {
            return CityServiceArea(
                path = path,
            )                
        }
    }

    open fun toBuilder(): Builder = Builder(
        path = path,
    )
    
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Fills path through a RandomUtil helper; builderWithDefaults starts a builder from such a
        // stub.
        @JvmStatic
        fun stub() = CityServiceArea(
            path = RandomUtil.nullableRandomString(),
            )

    }
}
