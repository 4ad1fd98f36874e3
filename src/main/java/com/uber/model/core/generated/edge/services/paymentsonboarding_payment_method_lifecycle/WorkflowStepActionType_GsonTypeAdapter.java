/*
 * Reads and writes WorkflowStepActionType constants as JSON strings. The constructor fills two
 * maps between each constant and its wire name. That wire name is the @SerializedName value if one
 * is present, and otherwise the constant's own name. read and write then only look names up in
 * these maps.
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
public final class WorkflowStepActionType_GsonTypeAdapter extends TypeAdapter<WorkflowStepActionType> {
    private final HashMap<WorkflowStepActionType, String> constantToName;
    private final HashMap<String, WorkflowStepActionType> nameToConstant;

    public WorkflowStepActionType_GsonTypeAdapter() {
        int constantCount = WorkflowStepActionType.class.getEnumConstants().length;
        // Both maps hold one entry per constant, so they are sized to the four constants up front.
        this.nameToConstant = new HashMap(constantCount);
        this.constantToName = new HashMap(constantCount);
        try {
            for (WorkflowStepActionType value : WorkflowStepActionType.class.getEnumConstants()) {
                String valueName = value.name();
                // getField works because each enum constant is a public static field of the same
                // name.
                SerializedName fieldName = WorkflowStepActionType.class.getField(valueName).getAnnotation(SerializedName.class);
                if (fieldName != null) {
                    valueName = fieldName.value();
                }
                this.nameToConstant.put(valueName, value);
                this.constantToName.put(value, valueName);
            }
        } catch (NoSuchFieldException e) {
            // Unreachable while names come from the constants themselves, so the checked exception
            // becomes an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public WorkflowStepActionType read(JsonReader in) throws IOException {
        WorkflowStepActionType result = this.nameToConstant.get(in.nextString());
        // Unknown strings decode to UNKNOWN, so callers never receive null for a string token.
        return result == null ? WorkflowStepActionType.UNKNOWN : result;
    }

    @Override
    public void write(JsonWriter out, WorkflowStepActionType value) throws IOException {
        // A null value is written as JSON null.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
