/*
 * Maps StepStatus constants to JSON strings and back, using two tables filled once in the
 * constructor. A constant's wire name is taken from @SerializedName when that annotation is
 * present, otherwise from the Java constant name.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes StepStatus as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class StepStatus_GsonTypeAdapter extends TypeAdapter<StepStatus> {
    private final HashMap<String, StepStatus> nameToConstant = new HashMap<>();
    private final HashMap<StepStatus, String> constantToName = new HashMap<>();

    public StepStatus_GsonTypeAdapter() {
        try {
            // The tables are built once per adapter. getField always finds a field named after an
            // enum constant, so the checked NoSuchFieldException is rethrown as an AssertionError.
            for (StepStatus constant : StepStatus.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = StepStatus.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                // When two constants carry the same wire name, the later declaration overwrites
                // the earlier one in this map.
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public StepStatus read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // An unmatched string yields UNKNOWN instead of null. A number token is read as its text
        // and looked up, and an object or array throws IllegalStateException.
        StepStatus constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? StepStatus.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, StepStatus value) throws IOException {
        // A null constant goes out as JSON null through JsonWriter.value with a null string.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
