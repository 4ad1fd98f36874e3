/*
 * Converts DriverTaskDataUnion to and from a JSON object with members singleTaskData,
 * coalescedTaskData and type, where type holds a DriverTaskDataUnionUnionType value. Each member
 * uses an adapter obtained from the shared Gson on first use and cached in a field that write and
 * read share. write emits all three members and writes unset ones as explicit nulls. read fills a
 * builder with whichever members are present and non-null and skips the rest.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DriverTaskDataUnion_GsonTypeAdapter extends TypeAdapter<DriverTaskDataUnion> {
    /**
     * Lazily cached adapters for the two payload types and the enum; each stays null until first
     * use by either write or read.
     */
    private volatile TypeAdapter<CoalescedTaskData> coalescedTaskData_adapter;
    private volatile TypeAdapter<DriverTaskDataUnionUnionType> driverTaskDataUnionUnionType_adapter;
    private volatile TypeAdapter<SingleTaskData> singleTaskData_adapter;
    private final Gson gson;

    public DriverTaskDataUnion_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverTaskDataUnion driverTaskDataUnion) throws IOException {
        if (driverTaskDataUnion == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three members are always written, so a union with a null coalescedTaskData still
        // carries "coalescedTaskData": null.
        jsonWriter.beginObject();
        jsonWriter.name("singleTaskData");
        if (driverTaskDataUnion.singleTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.singleTaskData_adapter == null) {
                this.singleTaskData_adapter = this.gson.getAdapter(SingleTaskData.class);
            }
            this.singleTaskData_adapter.write(jsonWriter, driverTaskDataUnion.singleTaskData());
        }
        jsonWriter.name("coalescedTaskData");
        if (driverTaskDataUnion.coalescedTaskData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.coalescedTaskData_adapter == null) {
                this.coalescedTaskData_adapter = this.gson.getAdapter(CoalescedTaskData.class);
            }
            this.coalescedTaskData_adapter.write(jsonWriter, driverTaskDataUnion.coalescedTaskData());
        }
        jsonWriter.name("type");
        if (driverTaskDataUnion.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverTaskDataUnionUnionType_adapter == null) {
                this.driverTaskDataUnionUnionType_adapter = this.gson.getAdapter(DriverTaskDataUnionUnionType.class);
            }
            // Gson's built-in enum adapter honours SerializedName, so COALESCED_TASK_DATA is
            // written as "coalescedTaskData".
            this.driverTaskDataUnionUnionType_adapter.write(jsonWriter, driverTaskDataUnion.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public DriverTaskDataUnion read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DriverTaskDataUnion.Builder builder = DriverTaskDataUnion.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The name's hash picks a candidate and equals confirms it; a name whose hash
                // matches none of the three constants keeps c at 65535 and is skipped.
                int hashCode = nextName.hashCode();
                // The nested inequality checks test the three constants in turn and call equals
                // only on the branch whose hash matched.
                if (hashCode != -1347810420) {
                    if (hashCode != -99324105) {
                        if (hashCode == 3575610 && nextName.equals("type")) {
                            c = 2;
                        }
                    } else if (nextName.equals("singleTaskData")) {
                        c = 0;
                    }
                } else if (nextName.equals("coalescedTaskData")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.singleTaskData_adapter == null) {
                        this.singleTaskData_adapter = this.gson.getAdapter(SingleTaskData.class);
                    }
                    builder.singleTaskData(this.singleTaskData_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.coalescedTaskData_adapter == null) {
                        this.coalescedTaskData_adapter = this.gson.getAdapter(CoalescedTaskData.class);
                    }
                    builder.coalescedTaskData(this.coalescedTaskData_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.driverTaskDataUnionUnionType_adapter == null) {
                        this.driverTaskDataUnionUnionType_adapter = this.gson.getAdapter(DriverTaskDataUnionUnionType.class);
                    }
                    DriverTaskDataUnionUnionType driverTaskDataUnionUnionType = this.driverTaskDataUnionUnionType_adapter.read(jsonReader);
                    // A null enum result is not passed on; Gson's built-in enum adapter returns
                    // null for a string matching no constant, so type is set only to a recognized
                    // value.
                    if (driverTaskDataUnionUnionType != null) {
                        builder.type(driverTaskDataUnionUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
