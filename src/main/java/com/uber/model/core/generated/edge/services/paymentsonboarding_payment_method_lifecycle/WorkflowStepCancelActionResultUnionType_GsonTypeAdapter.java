/*
 * Translates between WorkflowStepCancelActionResultUnionType constants and JSON strings through
 * two maps that the constructor fills once by reflection; read and write only look them up.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each WorkflowStepCancelActionResultUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class WorkflowStepCancelActionResultUnionType_GsonTypeAdapter extends TypeAdapter<WorkflowStepCancelActionResultUnionType> {
    private final HashMap<WorkflowStepCancelActionResultUnionType, String> constantToName;
    private final HashMap<String, WorkflowStepCancelActionResultUnionType> nameToConstant;

    public WorkflowStepCancelActionResultUnionType_GsonTypeAdapter() {
        WorkflowStepCancelActionResultUnionType[] constants = WorkflowStepCancelActionResultUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            // Constants are visited in declaration order; a constant A annotated with value b
            // writes "b", and reading "b" yields A. If two constants share a JSON name, the later
            // one owns it on read, while each still writes its own.
            for (WorkflowStepCancelActionResultUnionType constant : constants) {
                String name = constant.name();
                // The annotation sits on the public static field behind each constant, which every
                // enum constant has, so the AssertionError below is not expected to be reached.
                SerializedName annotation = WorkflowStepCancelActionResultUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public WorkflowStepCancelActionResultUnionType read(JsonReader jsonReader) throws IOException {
        // Expects a string token, because nextString throws on a JSON null; the object reader for
        // WorkflowStepCancelActionResult consumes nulls before delegating. A name with no entry
        // yields UNKNOWN, so a string never reads as null.
        WorkflowStepCancelActionResultUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? WorkflowStepCancelActionResultUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepCancelActionResultUnionType value) throws IOException {
        // The constructor maps every constant, so any non-null value finds a name; null is written
        // as JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
