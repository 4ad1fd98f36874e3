/*
 * Maps PendingWaypointStatus constants to JSON strings and back using two lookup tables built once
 * in the constructor. A constant's wire name is its @SerializedName value when that annotation is
 * present, and its Java constant name otherwise. read falls back to UNKNOWN for any string not in
 * the table. write emits the stored wire name, or JSON null for a null constant.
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
public final class PendingWaypointStatus_GsonTypeAdapter extends TypeAdapter<PendingWaypointStatus> {
    private final HashMap<PendingWaypointStatus, String> constantToName;
    private final HashMap<String, PendingWaypointStatus> nameToConstant;

    public PendingWaypointStatus_GsonTypeAdapter() {
        // The enum's constant count sizes both maps up front.
        int length = PendingWaypointStatus.class.getEnumConstants().length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            PendingWaypointStatus[] enumConstants = PendingWaypointStatus.class.getEnumConstants();
            for (PendingWaypointStatus pendingWaypointStatus : enumConstants) {
                String name = pendingWaypointStatus.name();
                // Each enum constant is a public field of its enum, so getField finds it by name
                // and its annotation can be read; the code treats a missing field as impossible
                // and turns it into an AssertionError.
                SerializedName serializedName = (SerializedName) PendingWaypointStatus.class.getField(name).getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    name = serializedName.value();
                }
                // If two constants shared a serialized name, the later one would replace the
                // earlier in nameToConstant, while constantToName would still hold both.
                this.nameToConstant.put(name, pendingWaypointStatus);
                this.constantToName.put(pendingWaypointStatus, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public PendingWaypointStatus read(JsonReader jsonReader) throws IOException {
        // The lookup is exact and case-sensitive, so any string not in the table, such as a
        // lowercase form of a known name, returns UNKNOWN rather than null.
        PendingWaypointStatus pendingWaypointStatus = this.nameToConstant.get(jsonReader.nextString());
        if (pendingWaypointStatus == null) {
            return PendingWaypointStatus.UNKNOWN;
        }
        return pendingWaypointStatus;
    }

    @Override
    public void write(JsonWriter jsonWriter, PendingWaypointStatus pendingWaypointStatus) throws IOException {
        // Passing a null String to value writes JSON null.
        jsonWriter.value(pendingWaypointStatus == null ? null : this.constantToName.get(pendingWaypointStatus));
    }
}
