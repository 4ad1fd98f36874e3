/*
 * Converts WorkflowStatus constants to and from JSON strings for Gson, using two lookup maps that
 * the constructor builds once and that read and write only query afterwards. Each constant's wire
 * name is the value of its @SerializedName annotation when it has one, and otherwise its Java
 * constant name.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

@GsonSerializable.ConstructorParameterCount(0)
public final class WorkflowStatus_GsonTypeAdapter extends TypeAdapter<WorkflowStatus> {
    private final HashMap<WorkflowStatus, String> constantToName;
    private final HashMap<String, WorkflowStatus> nameToConstant;

    public WorkflowStatus_GsonTypeAdapter() {
        int constantCount = WorkflowStatus.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(constantCount);
        this.constantToName = new HashMap(constantCount);
        try {
            for (WorkflowStatus value : WorkflowStatus.class.getEnumConstants()) {
                String valueName = value.name();
                // getField can find each constant because every enum constant is a public static
                // field with the same name; an annotation on that field replaces the wire name.
                SerializedName fieldName = WorkflowStatus.class.getField(valueName).getAnnotation(SerializedName.class);
                if (fieldName != null) {
                    valueName = fieldName.value();
                }
                this.nameToConstant.put(valueName, value);
                this.constantToName.put(value, valueName);
            }
        } catch (NoSuchFieldException e) {
            // Each name passed to getField comes from an existing constant, so this is treated as
            // an impossible state rather than a recoverable error.
            throw new AssertionError(e);
        }
    }

    @Override
    public WorkflowStatus read(JsonReader in) throws IOException {
        // nextString expects a string token; the object adapters here consume JSON nulls before
        // they delegate to an enum adapter.
        WorkflowStatus result = this.nameToConstant.get(in.nextString());
        // Any name missing from the map becomes UNKNOWN instead of null, so an unrecognized value
        // such as "FOO" still gives a usable constant.
        return result == null ? WorkflowStatus.UNKNOWN : result;
    }

    @Override
    public void write(JsonWriter out, WorkflowStatus value) throws IOException {
        // A null constant is written as JSON null, not as a string.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
