/*
 * Converts SnackbarSubLayout values to and from JSON strings. The constructor builds a reading map
 * and a writing map from the enum's constants. With UNKNOWN the only constant and no
 * @SerializedName on it, both maps hold a single entry, so every string read becomes UNKNOWN.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes SnackbarSubLayout as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SnackbarSubLayout_GsonTypeAdapter extends TypeAdapter<SnackbarSubLayout> {
    private final HashMap<String, SnackbarSubLayout> nameToConstant = new HashMap<>();
    private final HashMap<SnackbarSubLayout, String> constantToName = new HashMap<>();

    public SnackbarSubLayout_GsonTypeAdapter() {
        try {
            // Both maps are filled in the same pass, which keeps them inverse to each other
            // whenever no two constants share a serialized name.
            for (SnackbarSubLayout constant : SnackbarSubLayout.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = SnackbarSubLayout.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public static field with its own name, so this only fires if
            // that invariant breaks.
            throw new AssertionError(e);
        }
    }

    @Override
    public SnackbarSubLayout read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any string other than "UNKNOWN" misses the map, and the branch below still returns
        // UNKNOWN.
        SnackbarSubLayout constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SnackbarSubLayout.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SnackbarSubLayout value) throws IOException {
        // A null value becomes a null String, which JsonWriter emits as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
