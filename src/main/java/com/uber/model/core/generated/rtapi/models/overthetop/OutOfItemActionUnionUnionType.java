/*
 * Names which member of OutOfItemActionUnion is set. Gson reads and writes each constant by its
 * serialized camelCase name; UNKNOWN is written as "unknown".
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.annotations.SerializedName;
import com.uber.model.core.annotation.ThriftElement;


@ThriftElement
public enum OutOfItemActionUnionUnionType {
    @SerializedName("cancelAction")
    CANCEL_ACTION,
    @SerializedName("removeAction")
    REMOVE_ACTION,
    @SerializedName("contactAction")
    CONTACT_ACTION,
    @SerializedName("unknown")
    UNKNOWN
}
