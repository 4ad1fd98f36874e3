/*
 * Converts the JobType enum to and from a JSON string through two maps built once in the
 * constructor: one from wire name to constant for reading, and one from constant back to wire name
 * for writing. A constant's wire name is its SerializedName value when it has one, otherwise its
 * Java name. A string that matches no wire name reads as UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class JobType_GsonTypeAdapter extends TypeAdapter<JobType> {
    private final HashMap<String, JobType> nameToConstant;
    private final HashMap<JobType, String> constantToName;

    public JobType_GsonTypeAdapter() {
        // Both maps are presized to the number of constants, because each constant adds exactly
        // one entry to each map.
        int length = ((JobType[]) JobType.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (JobType constant : (JobType[]) JobType.class.getEnumConstants()) {
                Class cls = JobType.class;
                String name = constant.name();
                // Annotated constants are serialized under their declared name
                SerializedName annotation = cls.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Every enum constant is a public static field with its own name, so getField should
            // find each one; the checked exception is rethrown as an AssertionError instead of
            // being declared.
            throw new AssertionError(e);
        }
    }

    @Override
    public JobType read(JsonReader jsonReader) throws IOException {
        // A string with no entry in the map, such as a wrong-case spelling, reads as UNKNOWN
        // instead of failing; a token that is neither a string nor a number makes nextString
        // throw.
        JobType jobType = this.nameToConstant.get(jsonReader.nextString());
        return jobType == null ? JobType.UNKNOWN : jobType;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobType jobType) throws IOException {
        // A null constant is written as a JSON null.
        jsonWriter.value(jobType == null ? null : this.constantToName.get(jobType));
    }
}
