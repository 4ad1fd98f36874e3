/*
 * Holds one optional deeplink URL as an immutable value, marked for Gson through the named type
 * adapter. toBuilder seeds a mutable Builder with the current URL, and build makes a new instance
 * from it. stub and builderWithDefaults start from a value filled by RandomUtil.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CheckoutDeeplinkActionPayload_GsonTypeAdapter::class)
data class CheckoutDeeplinkActionPayload constructor(
    @get:JvmName("deeplinkUrl") val deeplinkUrl: String? = null
) {

    fun toBuilder() = Builder(deeplinkUrl)

    open class Builder(private var deeplinkUrl: String? = null) {
        open fun deeplinkUrl(deeplinkUrl: String?) = apply { this.deeplinkUrl = deeplinkUrl }

        open fun build() = CheckoutDeeplinkActionPayload(
                deeplinkUrl = deeplinkUrl
              )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
fun stub() = CheckoutDeeplinkActionPayload(
        deeplinkUrl = RandomUtil.nullableRandomString())
    }

}
