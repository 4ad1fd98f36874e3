/*
 * Lists the member kinds a string-list binding union can hold, pairing each with a Wire integer
 * from 1 to 9 and a JSON name from SerializedName, so JSON and protobuf decoding land on the same
 * constant.
 */
package com.uber.model.core.generated.bindings.model

import com.google.gson.annotations.SerializedName
import com.squareup.wire.WireEnum

/**
 * The member a StringListBindingValue holds; the numbers are the wire values.
 */
enum class StringListBindingValueUnionType(override val value: Int) : WireEnum {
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
    @SerializedName("splitString")
    SPLIT_STRING(8),
    @SerializedName("nullBinding")
    NULL_BINDING(9)
}
