/*
 * Converts WorkflowStepUnionType values to and from JSON strings. The constructor walks the enum
 * constants once and reads each field's SerializedName through reflection. It fills two maps, and
 * read and write then look values up in those maps with no further reflection.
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
 * Maps each WorkflowStepUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class WorkflowStepUnionType_GsonTypeAdapter extends TypeAdapter<WorkflowStepUnionType> {
    /**
     * Keyed by constant for write; nameToConstant is the reverse map used by read. Both are filled
     * only in the constructor.
     */
    private final HashMap<WorkflowStepUnionType, String> constantToName;
    private final HashMap<String, WorkflowStepUnionType> nameToConstant;

    public WorkflowStepUnionType_GsonTypeAdapter() {
        WorkflowStepUnionType[] constants = WorkflowStepUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (WorkflowStepUnionType constant : constants) {
                String name = constant.name();
                // Enum constants are public static fields named after the constant, so
                // getField(name) finds each one. Only the annotation's value() is keyed, not its
                // alternate names.
                SerializedName annotation = WorkflowStepUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a serialized name, the later one wins in nameToConstant,
                // while both keep that name in constantToName.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public WorkflowStepUnionType read(JsonReader jsonReader) throws IOException {
        // Lookup is exact and case-sensitive against the serialized names. For a constant X
        // annotated with SerializedName("x"), the string "x" reads as X, but "X" reads as UNKNOWN.
        WorkflowStepUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? WorkflowStepUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepUnionType value) throws IOException {
        // A null value is written as JSON null through JsonWriter.value(String).
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
