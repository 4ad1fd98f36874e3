/*
 * Holds an optional store UUID as an immutable value for a header menu action that opens the cart,
 * serialized through the Gson adapter named in its annotation. Builder and toBuilder copy the one
 * field in both directions, so a copy can be edited and rebuilt.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HeaderMenuItemActionOpenCart_GsonTypeAdapter::class)
data class HeaderMenuItemActionOpenCart(
    @get:JvmName("storeUuid") val storeUuid: String? = null
) {

    class Builder(
        private var storeUuid: String? = null
    ) {

        fun storeUuid(storeUuid: String?) = apply { this.storeUuid = storeUuid }

        fun build() = HeaderMenuItemActionOpenCart(storeUuid)
    }

    fun toBuilder() = Builder(storeUuid)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): HeaderMenuItemActionOpenCart {
            return HeaderMenuItemActionOpenCart(
                storeUuid = RandomUtil.nullableRandomString()
            )
        }
    }
}
