/*
 * Builds a name-to-constant map and its reverse once, in the constructor, by reflecting over
 * JobCategory's constants, and answers every read and write from them. The wire name is the
 * constant's own name unless its field has @SerializedName. Only UNKNOWN is declared, so "UNKNOWN"
 * is the one name the read map holds.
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
 * Serializes JobCategory as a JSON string using its serialized names. An unrecognised string reads as
 * UNKNOWN.
 */
@GsonSerializable.ConstructorParameterCount(0)
public final class JobCategory_GsonTypeAdapter extends TypeAdapter<JobCategory> {
    private final HashMap<String, JobCategory> nameToConstant = new HashMap<>();
    private final HashMap<JobCategory, String> constantToName = new HashMap<>();

    public JobCategory_GsonTypeAdapter() {
        try {
            for (JobCategory constant : JobCategory.class.getEnumConstants()) {
                String name = constant.name();
                // Each constant is a public static field of its own name, so getField cannot miss,
                // and the AssertionError below marks an impossible state.
                SerializedName annotation = JobCategory.class.getField(name).getAnnotation(SerializedName.class);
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
    public JobCategory read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Example: "UNKNOWN" finds its constant, while "OTHER" finds nothing and gives null.
        JobCategory constant = nameToConstant.get(jsonReader.nextString());
        return constant == null ? JobCategory.UNKNOWN : constant;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobCategory value) throws IOException {
        // Writing null emits JSON null. Otherwise the reverse map supplies the name, so reading
        // that output returns the same constant.
        jsonWriter.value(value == null ? null : constantToName.get(value));
    }
}
