/*
 * Maps ActionType constants to and from JSON strings through two lookup tables, built once in the
 * constructor from each constant's name or its SerializedName value. UNKNOWN is the only constant
 * and carries no SerializedName, so every non-null string reads back as UNKNOWN.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes ActionType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ActionType_GsonTypeAdapter extends TypeAdapter<ActionType> {
    private final HashMap<String, ActionType> nameToConstant = new HashMap<>();
    private final HashMap<ActionType, String> constantToName = new HashMap<>();

    public ActionType_GsonTypeAdapter() {
        try {
            for (ActionType constant : ActionType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public field with the same name, so getField cannot fail
                // here; the catch turns the checked exception into an AssertionError.
                SerializedName annotation = ActionType.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ActionType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Example: "OTHER" has no entry, so get returns null and the ternary substitutes UNKNOWN.
        ActionType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? ActionType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionType value) throws IOException {
        // value(null) writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
