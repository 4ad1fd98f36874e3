/*
 * Maps WorkflowStepErrorExperienceUnionType constants to JSON strings and back through a pair of
 * HashMaps that the constructor fills once, so each read or write is a single lookup.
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
 * Maps each WorkflowStepErrorExperienceUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class WorkflowStepErrorExperienceUnionType_GsonTypeAdapter extends TypeAdapter<WorkflowStepErrorExperienceUnionType> {
    private final HashMap<WorkflowStepErrorExperienceUnionType, String> constantToName;
    private final HashMap<String, WorkflowStepErrorExperienceUnionType> nameToConstant;

    public WorkflowStepErrorExperienceUnionType_GsonTypeAdapter() {
        WorkflowStepErrorExperienceUnionType[] constants = WorkflowStepErrorExperienceUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            // Each constant gets its SerializedName value when present and its Java name
            // otherwise; for example, a constant A annotated with value b is written as "b" and
            // read back from "b".
            for (WorkflowStepErrorExperienceUnionType constant : constants) {
                String name = constant.name();
                SerializedName annotation = WorkflowStepErrorExperienceUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Reached only if reflection cannot find a constant's field, which an enum's own
            // constants do not cause.
            throw new AssertionError(e);
        }
    }

    @Override
    public WorkflowStepErrorExperienceUnionType read(JsonReader jsonReader) throws IOException {
        // nextString throws on a JSON null token, so a caller must consume a null first. Any
        // string absent from the map becomes UNKNOWN.
        WorkflowStepErrorExperienceUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? WorkflowStepErrorExperienceUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepErrorExperienceUnionType value) throws IOException {
        // Passing a null String to JsonWriter.value writes JSON null.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
