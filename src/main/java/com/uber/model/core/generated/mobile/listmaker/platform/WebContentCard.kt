/*
 * Wraps one optional HTML string in an immutable value, with a Builder to copy and edit it and a
 * stub that fills it through RandomUtil. toBuilder, the setter and build pass the single field
 * along unchanged, and null is accepted at each step.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WebContentCard_GsonTypeAdapter::class)
data class WebContentCard(
        @get:JvmName("htmlString")
        val htmlString: String? = null
) {
    fun toBuilder(): Builder = Builder(
            htmlString = htmlString)

    open class Builder(
            private var htmlString: String? = null) {

        open fun htmlString(htmlString: String?): Builder = apply { this.htmlString = htmlString }
        open fun build(): WebContentCard = WebContentCard(
                htmlString = htmlString)
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()

        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): WebContentCard = WebContentCard(
                htmlString = RandomUtil.nullableRandomString())
    }
}
