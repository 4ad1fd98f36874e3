/*
 * Maps RingStoryStyleNavigationDirection to and from one JSON string using two tables. The
 * constructor fills both tables once, and read and write only look values up in them afterward.
 * Each constant's wire name is its @SerializedName value if one is present, otherwise its constant
 * name.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes RingStoryStyleNavigationDirection as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RingStoryStyleNavigationDirection_GsonTypeAdapter extends TypeAdapter<RingStoryStyleNavigationDirection> {
    /**
     * Keyed by wire name and used only by read; neither table changes after construction.
     */
    private final HashMap<String, RingStoryStyleNavigationDirection> nameToConstant = new HashMap<>();
    private final HashMap<RingStoryStyleNavigationDirection, String> constantToName = new HashMap<>();

    public RingStoryStyleNavigationDirection_GsonTypeAdapter() {
        try {
            // getField finds the public static field behind each constant by name, and that field
            // carries any @SerializedName annotation; a failed lookup is rethrown as
            // AssertionError, so construction never finishes with partly filled tables.
            for (RingStoryStyleNavigationDirection constant : RingStoryStyleNavigationDirection.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = RingStoryStyleNavigationDirection.class.getField(name).getAnnotation(SerializedName.class);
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
    public RingStoryStyleNavigationDirection read(JsonReader jsonReader) throws IOException {
        // A JSON null reads as null, not as UNKNOWN, so callers can tell a missing direction from
        // an unrecognised one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // For example, "FORWARD" reads as FORWARD, while "BACKWARD" has no entry and becomes
        // UNKNOWN below. A JSON number such as 1 is read as the text "1" and also becomes UNKNOWN.
        RingStoryStyleNavigationDirection constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RingStoryStyleNavigationDirection.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RingStoryStyleNavigationDirection value) throws IOException {
        // A null value reaches JsonWriter.value(String) as null, which writes a JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
