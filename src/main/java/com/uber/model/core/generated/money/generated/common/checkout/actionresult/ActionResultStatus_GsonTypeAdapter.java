/*
 * Translates between ActionResultStatus constants and the JSON strings that stand for them. The
 * constructor reads each constant's SerializedName annotation, falls back to the constant's own
 * name, and stores the pair in a forward map and a reverse map. After that, read and write are
 * plain map lookups.
 */
package com.uber.model.core.generated.money.generated.common.checkout.actionresult;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes ActionResultStatus as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ActionResultStatus_GsonTypeAdapter extends TypeAdapter<ActionResultStatus> {
    private final HashMap<String, ActionResultStatus> nameToConstant = new HashMap<>();
    private final HashMap<ActionResultStatus, String> constantToName = new HashMap<>();

    public ActionResultStatus_GsonTypeAdapter() {
        try {
            // Iteration follows declaration order, so a wire name shared by two constants would
            // map back to the later constant on read.
            for (ActionResultStatus constant : ActionResultStatus.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = ActionResultStatus.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // getField cannot miss for a name taken from the enum's own constants, so the checked
            // exception is rethrown as an error.
            throw new AssertionError(e);
        }
    }

    @Override
    public ActionResultStatus read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any unmatched string, such as "DONE", becomes UNKNOWN rather than null. null comes back
        // only for a JSON null.
        ActionResultStatus constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? ActionResultStatus.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionResultStatus value) throws IOException {
        // A null value produces JSON null; write never substitutes UNKNOWN.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
