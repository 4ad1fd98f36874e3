/*
 * Turns RatingViewModelVisualSize into a JSON string and back. The constructor walks the enum's
 * constants once and reads each constant field's @SerializedName by reflection, falling back to
 * the declared name. It fills a map for each direction. With UNKNOWN as the only constant,
 * "UNKNOWN" is the one string written, and every string read maps to UNKNOWN.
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
 * Serializes RatingViewModelVisualSize as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RatingViewModelVisualSize_GsonTypeAdapter extends TypeAdapter<RatingViewModelVisualSize> {
    private final HashMap<String, RatingViewModelVisualSize> nameToConstant = new HashMap<>();
    private final HashMap<RatingViewModelVisualSize, String> constantToName = new HashMap<>();

    public RatingViewModelVisualSize_GsonTypeAdapter() {
        try {
            for (RatingViewModelVisualSize constant : RatingViewModelVisualSize.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = RatingViewModelVisualSize.class.getField(name).getAnnotation(SerializedName.class);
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
    public RatingViewModelVisualSize read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null rather than UNKNOWN, so a null value and an
        // unrecognised string stay distinguishable.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RatingViewModelVisualSize constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RatingViewModelVisualSize.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RatingViewModelVisualSize value) throws IOException {
        // constantToName holds every constant, so a non-null value always finds a name; null is
        // written as JSON null.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
