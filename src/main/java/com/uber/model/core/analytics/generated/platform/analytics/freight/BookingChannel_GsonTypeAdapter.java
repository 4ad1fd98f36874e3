/*
 * Lets Gson read and write BookingChannel as a string. Both HashMaps are filled in the constructor
 * with one entry per constant and are not changed afterwards. read maps a string to its constant,
 * and write maps a constant back to its string.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes BookingChannel as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class BookingChannel_GsonTypeAdapter extends TypeAdapter<BookingChannel> {
    private final HashMap<String, BookingChannel> nameToConstant = new HashMap<>();
    private final HashMap<BookingChannel, String> constantToName = new HashMap<>();

    public BookingChannel_GsonTypeAdapter() {
        try {
            for (BookingChannel constant : BookingChannel.class.getEnumConstants()) {
                String name = constant.name();
                // A SerializedName on a constant would replace its wire name in both maps. Without
                // one, the constant's own name, such as "SAVED_LANE", is used.
                SerializedName annotation = BookingChannel.class.getField(name).getAnnotation(SerializedName.class);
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
    public BookingChannel read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null rather than UNKNOWN, so an explicit null
        // and an unrecognised value stay distinguishable.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // "DEEPLINK" gives DEEPLINK, while "DEEP_LINK" gives UNKNOWN. A token that is neither a
        // string nor a number, such as an object, makes nextString throw.
        BookingChannel constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? BookingChannel.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, BookingChannel value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
