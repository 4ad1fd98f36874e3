/*
 * Translates SupportWorkflowNumberStepperLeadingContentUnionType constants to and from JSON
 * strings using two lookup maps built once in the constructor. A constant's JSON name is the value
 * of its SerializedName annotation when it has one, otherwise its Java name. Reading turns any
 * string that is not in the table into UNKNOWN, so unfamiliar names do not fail parsing. Writing
 * looks the constant up in the reverse map.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each SupportWorkflowNumberStepperLeadingContentUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class SupportWorkflowNumberStepperLeadingContentUnionType_GsonTypeAdapter extends TypeAdapter<SupportWorkflowNumberStepperLeadingContentUnionType> {
    private final HashMap<SupportWorkflowNumberStepperLeadingContentUnionType, String> constantToName;
    private final HashMap<String, SupportWorkflowNumberStepperLeadingContentUnionType> nameToConstant;

    public SupportWorkflowNumberStepperLeadingContentUnionType_GsonTypeAdapter() {
        // getEnumConstants returns every declared constant, so both maps cover the whole enum and
        // are sized for it up front.
        SupportWorkflowNumberStepperLeadingContentUnionType[] constants = SupportWorkflowNumberStepperLeadingContentUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        try {
            for (SupportWorkflowNumberStepperLeadingContentUnionType constant : constants) {
                String name = constant.name();
                // Each enum constant is a public field named after the constant, so getField finds
                // it, and its SerializedName annotation, if any, overrides the name.
                SerializedName annotation = SupportWorkflowNumberStepperLeadingContentUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants had the same JSON name, the later one would win in
                // nameToConstant, while both would still write that name.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot fail for a declared constant, so the checked exception is wrapped in
            // an AssertionError instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public SupportWorkflowNumberStepperLeadingContentUnionType read(JsonReader jsonReader) throws IOException {
        // The lookup is exact and case-sensitive, so a name differing only in case also reads as
        // UNKNOWN.
        SupportWorkflowNumberStepperLeadingContentUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? SupportWorkflowNumberStepperLeadingContentUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowNumberStepperLeadingContentUnionType value) throws IOException {
        // A null constant is written as JSON null, because JsonWriter.value(String) writes null
        // for a null string.
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
