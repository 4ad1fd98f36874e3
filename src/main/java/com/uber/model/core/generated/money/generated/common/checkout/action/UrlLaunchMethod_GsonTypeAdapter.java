/*
 * Maps UrlLaunchMethod constants to JSON strings and back, using two lookup tables filled once in
 * the constructor. A constant's wire name is the value of its SerializedName annotation if it has
 * one, and otherwise its Java name. After construction, read and write only consult the tables.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes UrlLaunchMethod as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class UrlLaunchMethod_GsonTypeAdapter extends TypeAdapter<UrlLaunchMethod> {
    private final HashMap<String, UrlLaunchMethod> nameToConstant = new HashMap<>();
    private final HashMap<UrlLaunchMethod, String> constantToName = new HashMap<>();

    public UrlLaunchMethod_GsonTypeAdapter() {
        try {
            // getEnumConstants lists constants in declaration order. If two constants shared a
            // wire name, the later one would win in nameToConstant.
            for (UrlLaunchMethod constant : UrlLaunchMethod.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = UrlLaunchMethod.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Each enum constant is a public field of its enum, so a failed getField is treated as
            // impossible and raised as an error rather than handled.
            throw new AssertionError(e);
        }
    }

    @Override
    public UrlLaunchMethod read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // nextString also accepts a JSON number, so 3 reads as "3". That matches no name, so the
        // result is UNKNOWN.
        UrlLaunchMethod constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? UrlLaunchMethod.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, UrlLaunchMethod value) throws IOException {
        // A null value writes JSON null. Any constant has an entry here because the constructor
        // mapped every one.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
