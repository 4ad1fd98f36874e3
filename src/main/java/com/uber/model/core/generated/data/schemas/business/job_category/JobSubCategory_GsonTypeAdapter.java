/*
 * Builds a name-to-constant map and its reverse once, in the constructor, by reflecting over
 * JobSubCategory's constants, and serves every read and write from them. The wire name is the
 * constant's own name unless its field has @SerializedName. UNKNOWN is the only constant declared,
 * so the read map holds the single name "UNKNOWN".
 */
package com.uber.model.core.generated.data.schemas.business.job_category;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

/**
 * Serializes JobSubCategory as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class JobSubCategory_GsonTypeAdapter extends TypeAdapter<JobSubCategory> {
    private final HashMap<String, JobSubCategory> nameToConstant = new HashMap<>();
    private final HashMap<JobSubCategory, String> constantToName = new HashMap<>();

    public JobSubCategory_GsonTypeAdapter() {
        try {
            for (JobSubCategory constant : JobSubCategory.class.getEnumConstants()) {
                String name = constant.name();
                // Every enum constant is a public static field of the same name, so getField
                // cannot miss, and the AssertionError below marks an impossible state.
                SerializedName annotation = JobSubCategory.class.getField(name).getAnnotation(SerializedName.class);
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
    public JobSubCategory read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Example: "UNKNOWN" finds its constant, while "X" finds nothing, gives null and becomes
        // UNKNOWN on the next line.
        JobSubCategory constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? JobSubCategory.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobSubCategory value) throws IOException {
        // A null value is written as JSON null. Otherwise the reverse map supplies the name, so
        // reading that output yields the same constant.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
