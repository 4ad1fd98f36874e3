/*
 * Maps ScaleAspect to and from JSON strings through two tables built once in the constructor. Each
 * constant is keyed by its SerializedName value, or by its name if it has none. ScaleAspect
 * declares only UNKNOWN, without an annotation, so both tables hold the single pair "UNKNOWN" and
 * UNKNOWN.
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
 * Serializes ScaleAspect as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ScaleAspect_GsonTypeAdapter extends TypeAdapter<ScaleAspect> {
    private final HashMap<String, ScaleAspect> nameToConstant = new HashMap<>();
    private final HashMap<ScaleAspect, String> constantToName = new HashMap<>();

    public ScaleAspect_GsonTypeAdapter() {
        try {
            for (ScaleAspect constant : ScaleAspect.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = ScaleAspect.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Enum constants are public fields, so looking one up by its own name succeeds; the
            // checked exception is rethrown unchecked.
            throw new AssertionError(e);
        }
    }

    @Override
    public ScaleAspect read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScaleAspect constant = nameToConstant.get(jsonReader.nextString());
        // An unmatched string falls back to UNKNOWN rather than null: reading "ABC" returns
        // UNKNOWN, the same as reading "UNKNOWN", and only a JSON null yields null.
        return constant == null ? ScaleAspect.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScaleAspect value) throws IOException {
        // UNKNOWN is written as "UNKNOWN"; a null value writes JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
