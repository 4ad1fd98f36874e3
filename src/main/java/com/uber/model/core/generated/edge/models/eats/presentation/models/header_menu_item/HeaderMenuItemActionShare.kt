/*
 * Holds an optional deep link as an immutable value for a header menu share action, serialized
 * through the Gson adapter named in its annotation. Builder and toBuilder copy the one field in
 * both directions, so a copy can be edited and rebuilt.
 */
package com.uber.model.core.generated.edge.models.eats.presentation.models.header_menu_item

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HeaderMenuItemActionShare_GsonTypeAdapter::class)
data class HeaderMenuItemActionShare(
    @get:JvmName("deepLink") val deepLink: String? = null
) {

    class Builder(
        private var deepLink: String? = null
    ) {

        fun deepLink(deepLink: String?) = apply { this.deepLink = deepLink }

        fun build() = HeaderMenuItemActionShare(deepLink)
    }

    fun toBuilder() = Builder(deepLink)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): HeaderMenuItemActionShare {
            return HeaderMenuItemActionShare(
                deepLink = RandomUtil.nullableRandomString()
            )
        }
    }
}
