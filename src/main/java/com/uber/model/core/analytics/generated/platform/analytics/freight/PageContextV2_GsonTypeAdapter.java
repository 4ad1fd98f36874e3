/*
 * Gives Gson a string form of PageContextV2. Each adapter instance reflects over the enum once, in
 * its constructor, to build a name-to-constant table and a constant-to-name table. read and write
 * then do plain lookups, so none of the 34 constants costs any reflection per call.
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
 * Serializes PageContextV2 as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class PageContextV2_GsonTypeAdapter extends TypeAdapter<PageContextV2> {
    /**
     * Keys are wire names, such as "JOB_DETAILS". If two constants had the same SerializedName,
     * the later one would win in this table.
     */
    private final HashMap<String, PageContextV2> nameToConstant = new HashMap<>();
    private final HashMap<PageContextV2, String> constantToName = new HashMap<>();

    public PageContextV2_GsonTypeAdapter() {
        try {
            for (PageContextV2 constant : PageContextV2.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = PageContextV2.class.getField(name).getAnnotation(SerializedName.class);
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
    public PageContextV2 read(JsonReader jsonReader) throws IOException {
        // An explicit JSON null is consumed and yields null, not UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Any unmatched string, such as "job_details", gives UNKNOWN.
        PageContextV2 constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? PageContextV2.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, PageContextV2 value) throws IOException {
        // Writing UNKNOWN emits "UNKNOWN", which reads back as the same constant.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
