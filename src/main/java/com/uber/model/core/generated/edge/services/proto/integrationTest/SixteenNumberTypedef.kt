/*
 * Gives a Short its own type, but implements no wrapper interface, so get is a plain method;
 * toString prints only the number, e.g. wrap(7) prints "7".
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

/**
 * A sixteen-bit number, kept as its value.
 */
data class SixteenNumberTypedef(private val `value`: Short) {
    fun get(): Short = this.`value`

    override fun toString(): String = this.`value`.toString()

    companion object {
        @JvmStatic
        fun wrap(v: Short): SixteenNumberTypedef = SixteenNumberTypedef(v)
    }
}
