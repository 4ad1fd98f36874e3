/*
 * Converts CommittedCapacityCommitmentStatus constants to and from JSON strings. The constructor
 * fills two lookup maps once, keyed by each constant's JSON name. That name is the @SerializedName
 * value when present and the constant name otherwise, so write and read only consult the maps. A
 * string token never reads as null, because a name with no constant falls back to UNKNOWN.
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
public final class CommittedCapacityCommitmentStatus_GsonTypeAdapter extends TypeAdapter<CommittedCapacityCommitmentStatus> {
    /**
     * Filled only in the constructor and not changed afterwards, so write and read do lookups
     * alone.
     */
    private final HashMap<CommittedCapacityCommitmentStatus, String> constantToName;
    private final HashMap<String, CommittedCapacityCommitmentStatus> nameToConstant;

    public CommittedCapacityCommitmentStatus_GsonTypeAdapter() {
        CommittedCapacityCommitmentStatus[] committedCapacityCommitmentStatusEnumArr = (CommittedCapacityCommitmentStatus[]) CommittedCapacityCommitmentStatus.class.getEnumConstants();
        // Sized to the constant count. For the 9 constants, HashMap rounds 9 up to a 16-slot table
        // whose 12-entry threshold holds every name without resizing.
        this.nameToConstant = new HashMap(committedCapacityCommitmentStatusEnumArr.length);
        this.constantToName = new HashMap(committedCapacityCommitmentStatusEnumArr.length);
        try {
            for (CommittedCapacityCommitmentStatus constant : (CommittedCapacityCommitmentStatus[]) CommittedCapacityCommitmentStatus.class.getEnumConstants()) {
                String name = constant.name();
                // getField finds the public field behind the constant, which carries any
                // @SerializedName. Every enum constant is such a field, so the checked exception
                // cannot arise and is rethrown as an AssertionError.
                SerializedName annotation = (SerializedName) CommittedCapacityCommitmentStatus.class.getField(name).getAnnotation(SerializedName.class);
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
    public void write(JsonWriter jsonWriter, CommittedCapacityCommitmentStatus committedCapacityCommitmentStatus) throws IOException {
        String str = null;
        if (committedCapacityCommitmentStatus != null) {
            str = this.constantToName.get(committedCapacityCommitmentStatus);
        }
        jsonWriter.value(str);
    }

    @Override
    public CommittedCapacityCommitmentStatus read(JsonReader jsonReader) throws IOException {
        CommittedCapacityCommitmentStatus committedCapacityCommitmentStatus = this.nameToConstant.get(jsonReader.nextString());
        // An unmatched string such as "PENDING" gives UNKNOWN rather than null.
        return committedCapacityCommitmentStatus == null ? CommittedCapacityCommitmentStatus.UNKNOWN : committedCapacityCommitmentStatus;
    }
}
