/*
 * Holds an immutable row of an optional Markdown body and optional URL icon, serialized through
 * its Gson type adapter, with a chainable Builder and companion factories that produce filled-in
 * stubs.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TransferFooterRow_GsonTypeAdapter::class)
data class TransferFooterRow(
    @get:JvmName("body") val body: Markdown? = null,
    @get:JvmName("icon") val icon: URL? = null
) {
    /**
     * Seeds a Builder with this row's values, so changing one field and building gives an edited
     * copy while this instance stays unchanged.
     */
    fun toBuilder() = Builder(body, icon)
    open class Builder(body: Markdown? = null, icon: URL? = null) {
        private var body: Markdown? = body
        private var icon: URL? = icon
        // Each setter returns the builder through apply, allowing calls to be chained before
        // build.
        open fun body(body: Markdown?) = apply { this.body = body }
        open fun icon(icon: URL?) = apply { this.icon = icon }
        open fun build() = TransferFooterRow(body, icon)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        /**
         * Fills both fields through RandomUtil's nullable generators, wrapping each raw value as
         * Markdown or URL; stub builds directly from this.
         */
        @JvmStatic fun builderWithDefaults() = builder().body(RandomUtil.nullableRandomStringTypedef{Markdown.wrap(it)}).icon(RandomUtil.nullableRandomUrlTypedef{URL.wrap(it)})
        @JvmStatic fun stub() = builderWithDefaults().build()
    }
}
