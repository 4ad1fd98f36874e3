/*
 * The constructor builds two lookup maps from every RingNativeActionStyle constant, keyed by the
 * constant's @SerializedName value if it has one and by its name otherwise. Read and write are
 * then plain map lookups, with UNKNOWN as the fallback when reading.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes RingNativeActionStyle as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class RingNativeActionStyle_GsonTypeAdapter extends TypeAdapter<RingNativeActionStyle> {
    /**
     * Wire string to constant; read uses it.
     */
    private final HashMap<String, RingNativeActionStyle> nameToConstant = new HashMap<>();
    /**
     * Constant to wire string; write uses it.
     */
    private final HashMap<RingNativeActionStyle, String> constantToName = new HashMap<>();

    public RingNativeActionStyle_GsonTypeAdapter() {
        try {
            for (RingNativeActionStyle constant : RingNativeActionStyle.class.getEnumConstants()) {
                String name = constant.name();
                // getField succeeds because each enum constant is a public static field of the
                // same name; an annotation, if present, replaces that name on the wire.
                SerializedName annotation = RingNativeActionStyle.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Not expected here, since every name comes from an existing constant; it is rethrown
            // as an error rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public RingNativeActionStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any unrecognised string, such as "BOLD" when no constant maps to it, reads as UNKNOWN
        // instead of null or an exception; a number token is looked up by its text.
        RingNativeActionStyle constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? RingNativeActionStyle.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, RingNativeActionStyle value) throws IOException {
        // A null constant writes JSON null; otherwise the map always has an entry, because the
        // constructor filled it from every constant.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
