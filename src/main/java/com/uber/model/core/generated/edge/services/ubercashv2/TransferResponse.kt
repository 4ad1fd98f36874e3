/*
 * Holds the optional title, body, backdrop icon URL and display rows of a transfer response as an
 * immutable value, serialized through its Gson type adapter. The builder collects fields in any
 * order and build() freezes them. toBuilder() starts a builder from an existing value, and the
 * companion stubs fill the fields with random data.
 */
package com.uber.model.core.generated.edge.services.ubercashv2

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.ubercash.Markdown
import com.uber.model.core.generated.finprod.ubercash.TransferResponseDisplayRow
import com.uber.model.core.generated.finprod.ubercash.URL
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TransferResponse_GsonTypeAdapter::class)
data class TransferResponse(
        @get:JvmName("title") val title: Markdown? = null,
        @get:JvmName("body") val body: Markdown? = null,
        @get:JvmName("backdropIconURL") val backdropIconURL: URL? = null,
        @get:JvmName("displayRows") val displayRows: ImmutableList<TransferResponseDisplayRow>? = null
) {

    open class Builder(
            private var title: Markdown? = null,
            private var body: Markdown? = null,
            private var backdropIconURL: URL? = null,
            private var displayRows: List<TransferResponseDisplayRow>? = null
    ) {

        open fun title(title: Markdown?) = apply { this.title = title }
        open fun body(body: Markdown?) = apply { this.body = body }
        open fun backdropIconURL(backdropIconURL: URL?) = apply { this.backdropIconURL = backdropIconURL }
        open fun displayRows(displayRows: List<TransferResponseDisplayRow>?) = apply { this.displayRows = displayRows }
        /**
         * A null displayRows stays null; otherwise the list is copied into an ImmutableList, so
         * later changes to the caller's list do not reach the built value. A null element makes
         * copyOf throw.
         */
        open fun build(): TransferResponse {
            return TransferResponse(
                    title = title,
                    body = body,
                    backdropIconURL = backdropIconURL,
                    displayRows = displayRows?.let { com.google.common.collect.ImmutableList.copyOf(it)  }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Each field is independently either null or random, so stubs cover both absent and
         * present cases.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .title(RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap))
            .body(RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap))
            .backdropIconURL(RandomUtil.nullableRandomUrlTypedef(URL.Companion::wrap))
            .displayRows(RandomUtil.nullableRandomListOf(TransferResponseDisplayRow.Companion::stub))

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }

    /**
     * Passing displayRows back means a rebuilt value has the same rows, and copyOf reuses an
     * ImmutableList rather than copying it.
     */
    fun toBuilder() = Builder()
            .title(title)
            .body(body)
            .backdropIconURL(backdropIconURL)
            .displayRows(displayRows)
}
