/*
 * Wraps one optional url string with a Builder, a toBuilder round trip and a random stub,
 * serialized through the named Gson adapter; since url may be null, build has no required field
 * and an empty Builder yields a WebViewAction whose url is null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WebViewAction_GsonTypeAdapter::class)
data class WebViewAction(
    @get:JvmName("url") val url: String? = null,
) {
    fun toBuilder() = Builder(
        url = url,
    )

    class Builder(
        private var url: String? = null,
    ) {
        fun url(url: String?) = apply { this.url = url }
        fun build(): WebViewAction = WebViewAction(
            url = url,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): WebViewAction = WebViewAction(RandomUtil.nullableRandomString())

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
