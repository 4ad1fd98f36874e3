/*
 * Keeps two maps, wire string to constant and constant to wire string, filled once in the
 * constructor and only read afterwards; read uses the first and write the second. The constants
 * carry no @SerializedName, so each wire string equals the constant name and TAG round-trips as
 * "TAG".
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes SurveySchemaType as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class SurveySchemaType_GsonTypeAdapter extends TypeAdapter<SurveySchemaType> {
    private final HashMap<String, SurveySchemaType> nameToConstant = new HashMap<>();
    private final HashMap<SurveySchemaType, String> constantToName = new HashMap<>();

    public SurveySchemaType_GsonTypeAdapter() {
        try {
            for (SurveySchemaType constant : SurveySchemaType.class.getEnumConstants()) {
                String name = constant.name();
                // Each enum constant is a public field, so getField can fetch its @SerializedName;
                // a missing field is rethrown as an AssertionError.
                SerializedName annotation = SurveySchemaType.class.getField(name).getAnnotation(SerializedName.class);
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
    public SurveySchemaType read(JsonReader jsonReader) throws IOException {
        // JSON null is consumed and read as null, not UNKNOWN.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string outside the map, such as "tag" in lower case, falls back to UNKNOWN instead of
        // failing.
        SurveySchemaType constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? SurveySchemaType.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, SurveySchemaType value) throws IOException {
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
