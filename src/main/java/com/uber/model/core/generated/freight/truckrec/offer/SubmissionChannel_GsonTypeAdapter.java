/*
 * Maps SubmissionChannel constants to JSON strings and back through two maps filled once in the
 * constructor. Each constant's JSON name is its @SerializedName value if its field has one, else
 * its constant name. The same name keys both maps, so write and read undo each other. Unmatched
 * names read as UNKNOWN.
 */
package com.uber.model.core.generated.freight.truckrec.offer;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class SubmissionChannel_GsonTypeAdapter extends TypeAdapter<SubmissionChannel> {
    private final HashMap<SubmissionChannel, String> constantToName;
    private final HashMap<String, SubmissionChannel> nameToConstant;

    public SubmissionChannel_GsonTypeAdapter() {
        SubmissionChannel[] submissionChannelEnumArr = (SubmissionChannel[]) SubmissionChannel.class.getEnumConstants();
        this.nameToConstant = new HashMap(submissionChannelEnumArr.length);
        this.constantToName = new HashMap(submissionChannelEnumArr.length);
        try {
            for (SubmissionChannel constant : (SubmissionChannel[]) SubmissionChannel.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName annotation = (SerializedName) SubmissionChannel.class.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, SubmissionChannel submissionChannel) throws IOException {
        String str = null;
        if (submissionChannel != null) {
            str = this.constantToName.get(submissionChannel);
        }
        // A null constant leaves str null, which JsonWriter.value writes as a JSON null.
        jsonWriter.value(str);
    }

    @Override
    public SubmissionChannel read(JsonReader jsonReader) throws IOException {
        // nextString consumes the current string token. A string with no matching constant yields
        // UNKNOWN instead of null, so every string read gives a non-null constant.
        SubmissionChannel submissionChannel = this.nameToConstant.get(jsonReader.nextString());
        return submissionChannel == null ? SubmissionChannel.UNKNOWN : submissionChannel;
    }
}
