/*
 * Maps WorkflowStepActionButtonStyle constants to JSON strings and back for Gson. The constructor
 * walks every constant once and stores its wire name in both directions: the @SerializedName value
 * if the constant's field carries one, else the constant's name. After construction the maps are
 * only read, so read and write are simple lookups.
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
public final class WorkflowStepActionButtonStyle_GsonTypeAdapter extends TypeAdapter<WorkflowStepActionButtonStyle> {
    private final HashMap<WorkflowStepActionButtonStyle, String> constantToName;
    private final HashMap<String, WorkflowStepActionButtonStyle> nameToConstant;

    public WorkflowStepActionButtonStyle_GsonTypeAdapter() {
        // The maps are sized to the constant count, here five, because each constant adds exactly
        // one entry to each map.
        int constantCount = WorkflowStepActionButtonStyle.class.getEnumConstants().length;
        this.nameToConstant = new HashMap(constantCount);
        this.constantToName = new HashMap(constantCount);
        try {
            for (WorkflowStepActionButtonStyle value : WorkflowStepActionButtonStyle.class.getEnumConstants()) {
                String valueName = value.name();
                // Enum constants are public static fields, so getField(name) resolves for each of
                // them and exposes any annotation on that constant.
                SerializedName fieldName = WorkflowStepActionButtonStyle.class.getField(valueName).getAnnotation(SerializedName.class);
                if (fieldName != null) {
                    valueName = fieldName.value();
                }
                this.nameToConstant.put(valueName, value);
                this.constantToName.put(value, valueName);
            }
        } catch (NoSuchFieldException e) {
            // Since every name came from a real constant, a missing field would mean a broken
            // invariant, so it is raised as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public WorkflowStepActionButtonStyle read(JsonReader in) throws IOException {
        WorkflowStepActionButtonStyle result = this.nameToConstant.get(in.nextString());
        // An unmatched string, such as a style this enum does not declare, falls back to UNKNOWN
        // rather than null.
        return result == null ? WorkflowStepActionButtonStyle.UNKNOWN : result;
    }

    @Override
    public void write(JsonWriter out, WorkflowStepActionButtonStyle value) throws IOException {
        // A null style becomes JSON null; any other constant becomes the name stored for it in the
        // constructor.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
