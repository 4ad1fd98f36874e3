/*
 * Converts the modal widget union type enum to and from a JSON string through two lookup tables
 * that the constructor builds once from the enum constants in declaration order. After that, read
 * and write only do map lookups, so the reflection runs once per adapter instance and not once per
 * call.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Maps each PickPackModalWidgetUnionType constant to its JSON name (its SerializedName value, else its name) and back.
 * A name that matches no constant reads as UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
final class PickPackModalWidgetUnionType_GsonTypeAdapter extends TypeAdapter<PickPackModalWidgetUnionType> {
    private final HashMap<PickPackModalWidgetUnionType, String> constantToName;
    private final HashMap<String, PickPackModalWidgetUnionType> nameToConstant;

    public PickPackModalWidgetUnionType_GsonTypeAdapter() {
        PickPackModalWidgetUnionType[] constants = PickPackModalWidgetUnionType.class.getEnumConstants();
        this.nameToConstant = new HashMap<>(constants.length);
        this.constantToName = new HashMap<>(constants.length);
        // getField is called with each constant's own name, and every enum constant is a public
        // field of its enum, so NoSuchFieldException is not expected and is rethrown unchecked as
        // AssertionError.
        try {
            for (PickPackModalWidgetUnionType constant : constants) {
                String name = constant.name();
                SerializedName annotation = PickPackModalWidgetUnionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // If two constants share a JSON name, the later constant in declaration order
                // replaces the earlier one in nameToConstant, while constantToName keeps an entry
                // for each.
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PickPackModalWidgetUnionType read(JsonReader jsonReader) throws IOException {
        PickPackModalWidgetUnionType constant = this.nameToConstant.get(jsonReader.nextString());
        return constant == null ? PickPackModalWidgetUnionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackModalWidgetUnionType value) throws IOException {
        jsonWriter.value(value == null ? null : this.constantToName.get(value));
    }
}
