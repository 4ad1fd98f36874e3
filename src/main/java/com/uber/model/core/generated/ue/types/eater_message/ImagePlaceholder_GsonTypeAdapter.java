/*
 * Translates ImagePlaceholder between Java constants and JSON strings. The constructor derives
 * each constant's wire name, preferring @SerializedName, and stores it in a forward and a reverse
 * map. read and write only consult those maps, so they stay consistent with each other.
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
 * Serializes ImagePlaceholder as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class ImagePlaceholder_GsonTypeAdapter extends TypeAdapter<ImagePlaceholder> {
    /**
     * With UNKNOWN as the only constant, each map holds a single entry. With more constants, a
     * shared serialized name would leave fewer keys here than constants.
     */
    private final HashMap<String, ImagePlaceholder> nameToConstant = new HashMap<>();
    private final HashMap<ImagePlaceholder, String> constantToName = new HashMap<>();

    public ImagePlaceholder_GsonTypeAdapter() {
        try {
            for (ImagePlaceholder constant : ImagePlaceholder.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = ImagePlaceholder.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Reaching this would mean an enum constant without a matching public field, which the
            // language does not produce.
            throw new AssertionError(e);
        }
    }

    @Override
    public ImagePlaceholder read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ImagePlaceholder constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? ImagePlaceholder.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, ImagePlaceholder value) throws IOException {
        // Writes the stored wire name, so a constant renamed through @SerializedName comes out
        // under that name, not its Java name.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
