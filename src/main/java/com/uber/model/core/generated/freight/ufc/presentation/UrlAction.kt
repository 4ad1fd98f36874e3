/*
 * Pairs a link's display text with its url as an immutable value. A Builder allows stepwise
 * construction, and toBuilder copies an existing instance so it can be edited. The companion's
 * stub and builderWithDefaults fill both fields with RandomUtil.randomString.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UrlAction_GsonTypeAdapter::class)
data class UrlAction(
    @get:JvmName("text") val text: String,
    @get:JvmName("url") val url: String
) {

    fun toBuilder(): Builder {
        return Builder(text, url)
    }


    class Builder(
        private var text: String? = null,
        private var url: String? = null
    ) {

        fun text(text: String) = apply { this.text = text }
        fun url(url: String) = apply { this.url = url }
        /**
         * Both fields are required and text is checked before url, so a builder missing both
         * throws "text is null!".
         */
        fun build(): UrlAction {
            return UrlAction(
                    text ?: throw NullPointerException("text is null!"),
                    url ?: throw NullPointerException("url is null!"))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = UrlAction.stub().toBuilder()

        @JvmStatic
        fun stub() = UrlAction(
                text = RandomUtil.randomString(),
                url = RandomUtil.randomString())
    }
}
