/*
 * Translates WorkflowStepResultStatusDataUnionType constants to JSON strings and back. The
 * constructor fills two tables once by reflecting over the enum's public fields, and read and
 * write each consult one of them. Because both tables come from the same loop, a constant written
 * by write reads back as the same constant, unless its name is shared with another constant.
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
 * Maps each WorkflowStepResultStatusDataUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class WorkflowStepResultStatusDataUnionType_GsonTypeAdapter extends TypeAdapter<WorkflowStepResultStatusDataUnionType> {
    private final HashMap<WorkflowStepResultStatusDataUnionType, String> constantToName;
    /**
     * If two constants have the same JSON name, this table keeps whichever constant the loop puts
     * last.
     */
    private final HashMap<String, WorkflowStepResultStatusDataUnionType> nameToConstant;

    public WorkflowStepResultStatusDataUnionType_GsonTypeAdapter() {
        WorkflowStepResultStatusDataUnionType[] constants = WorkflowStepResultStatusDataUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (WorkflowStepResultStatusDataUnionType constant : constants) {
                String name = constant.name();
                // getField looks up the public static field for the constant, because that is
                // where a SerializedName annotation is found. Without one, the constant's Java
                // name is used.
                SerializedName annotation = WorkflowStepResultStatusDataUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // An enum constant always has a public field of the same name, so this is not expected
            // to run. It wraps the checked exception in an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public WorkflowStepResultStatusDataUnionType read(JsonReader jsonReader) throws IOException {
        // nextString returns the text of a string or number token. A name missing from the table
        // becomes UNKNOWN rather than an exception.
        WorkflowStepResultStatusDataUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? WorkflowStepResultStatusDataUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, WorkflowStepResultStatusDataUnionType value) throws IOException {
        // A null value is written as JSON null. A non-null value always finds its name, since
        // every constant was added to the table.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
