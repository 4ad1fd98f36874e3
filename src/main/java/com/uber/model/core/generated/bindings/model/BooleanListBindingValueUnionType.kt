/*
 * Names the eight union branches. Each constant pairs a wire number from 1 to 8 with the
 * lower-camel JSON name given by @SerializedName, and UNKNOWN takes 1, not 0.
 */
package com.uber.model.core.generated.bindings.model

import com.google.gson.annotations.SerializedName
import com.squareup.wire.WireEnum

/**
 * The member a BooleanListBindingValue holds; the numbers are the wire values.
 */
enum class BooleanListBindingValueUnionType(override val value: Int) : WireEnum {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("element")
    ELEMENT(2),
    @SerializedName("raw")
    RAW(3),
    @SerializedName("joined")
    JOINED(4),
    @SerializedName("transformed")
    TRANSFORMED(5),
    @SerializedName("conditional")
    CONDITIONAL(6),
    @SerializedName("sliced")
    SLICED(7),
    @SerializedName("nullBinding")
    NULL_BINDING(8)
}
