/*
 * Holds an optional Markdown header, URL icon and Markdown body for one display row. The values
 * are exposed through open accessor methods rather than public properties, with hand-written
 * equality and a chainable open builder.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(TransferResponseDisplayRow_GsonTypeAdapter::class)
open class TransferResponseDisplayRow(
    private val header: Markdown? = null,
    private val icon: URL? = null,
    private val body: Markdown? = null
) {
    open fun header(): Markdown? = header
    open fun icon(): URL? = icon
    open fun body(): Markdown? = body

    /**
     * Uses an is-check, so an instance of a subclass with the same three values compares equal to
     * a base instance, unless that subclass overrides equals.
     */
    override fun equals(other: Any?): Boolean = other is TransferResponseDisplayRow && header == other.header && icon == other.icon && body == other.body

    /**
     * Objects.hash over the same three fields keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = java.util.Objects.hash(header, icon, body)

    override fun toString(): String = "TransferResponseDisplayRow(header=$header, icon=$icon, body=$body)"

    open class Builder(
        private var header: Markdown? = null,
        private var icon: URL? = null,
        private var body: Markdown? = null
    ) {
        open fun header(header: Markdown?) = apply { this.header = header }
        open fun icon(icon: URL?) = apply { this.icon = icon }
        open fun body(body: Markdown?) = apply { this.body = body }
        /**
         * Always constructs the base class, even when called on a Builder subclass, unless build
         * is overridden.
         */
        open fun build(): TransferResponseDisplayRow = TransferResponseDisplayRow(header, icon, body)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): TransferResponseDisplayRow = TransferResponseDisplayRow()
    }
}
