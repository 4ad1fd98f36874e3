/*
 * Lists the variants a DoubleBindingValue can hold. value is the number the proto side uses, and
 * each SerializedName is the JSON string Gson reads and writes.
 */
package com.uber.model.core.generated.bindings.model

import com.google.gson.annotations.SerializedName
import com.squareup.wire.WireEnum

/**
 * The member a DoubleBindingValue holds; the numbers are the wire values.
 */
enum class DoubleBindingValueUnionType(override val value: Int) : WireEnum {
    /**
     * Values run from 1 to 11 in declaration order, so each ordinal is one less than its value;
     * the wire uses value, not the ordinal.
     */
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("element")
    ELEMENT(2),
    @SerializedName("raw")
    RAW(3),
    @SerializedName("composite")
    COMPOSITE(4),
    @SerializedName("conditional")
    CONDITIONAL(5),
    @SerializedName("indexAtDoubleList")
    INDEX_AT_DOUBLE_LIST(6),
    @SerializedName("reducedIntegerList")
    REDUCED_INTEGER_LIST(7),
    @SerializedName("reducedDoubleList")
    REDUCED_DOUBLE_LIST(8),
    @SerializedName("castedInteger")
    CASTED_INTEGER(9),
    @SerializedName("roundedDouble")
    ROUNDED_DOUBLE(10),
    @SerializedName("nullBinding")
    NULL_BINDING(11)
}
