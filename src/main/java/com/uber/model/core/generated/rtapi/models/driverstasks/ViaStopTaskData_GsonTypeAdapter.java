/*
 * Converts ViaStopTaskData to and from a JSON object with four nested members: entity, waypoint,
 * surge and basePickUpFee. write emits them in that order, writing null for any absent one and
 * otherwise using an adapter obtained from the shared Gson instance on first use. read maps each
 * key to an index with a string switch, dispatches to the matching adapter and collects the values
 * in a builder, skipping unknown keys and JSON nulls. The four adapter caches serve both
 * directions.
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
final class ViaStopTaskData_GsonTypeAdapter extends TypeAdapter<ViaStopTaskData> {
    /**
     * Each cache starts null and is filled the first time write or read needs that member type.
     * volatile makes the stored reference visible to other threads.
     */
    private volatile TypeAdapter<BasePickUpFee> basePickUpFee_adapter;
    private final Gson gson;
    private volatile TypeAdapter<SurgeData> surgeData_adapter;
    private volatile TypeAdapter<TaskEntity> taskEntity_adapter;
    private volatile TypeAdapter<TaskWaypoint> taskWaypoint_adapter;

    public ViaStopTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ViaStopTaskData viaStopTaskData) throws IOException {
        // A null object is written as JSON null, and read turns a JSON null back into a null
        // result.
        if (viaStopTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("entity");
        if (viaStopTaskData.entity() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskEntity_adapter == null) {
                this.taskEntity_adapter = this.gson.getAdapter(TaskEntity.class);
            }
            this.taskEntity_adapter.write(jsonWriter, viaStopTaskData.entity());
        }
        jsonWriter.name("waypoint");
        if (viaStopTaskData.waypoint() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskWaypoint_adapter == null) {
                this.taskWaypoint_adapter = this.gson.getAdapter(TaskWaypoint.class);
            }
            this.taskWaypoint_adapter.write(jsonWriter, viaStopTaskData.waypoint());
        }
        jsonWriter.name("surge");
        if (viaStopTaskData.surge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.surgeData_adapter == null) {
                this.surgeData_adapter = this.gson.getAdapter(SurgeData.class);
            }
            this.surgeData_adapter.write(jsonWriter, viaStopTaskData.surge());
        }
        jsonWriter.name("basePickUpFee");
        if (viaStopTaskData.basePickUpFee() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.basePickUpFee_adapter == null) {
                this.basePickUpFee_adapter = this.gson.getAdapter(BasePickUpFee.class);
            }
            this.basePickUpFee_adapter.write(jsonWriter, viaStopTaskData.basePickUpFee());
        }
        jsonWriter.endObject();
    }

    @Override
    public ViaStopTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ViaStopTaskData.Builder builder = ViaStopTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed here so it never reaches a nested adapter, and the
            // builder field is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = '\uffff';
                switch (nextName) {
                    case "basePickUpFee":
                        c = 3;
                        break;
                    case "entity":
                        c = 0;
                        break;
                    case "surge":
                        c = 2;
                        break;
                    case "waypoint":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.taskEntity_adapter == null) {
                        this.taskEntity_adapter = this.gson.getAdapter(TaskEntity.class);
                    }
                    builder.entity(this.taskEntity_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.taskWaypoint_adapter == null) {
                        this.taskWaypoint_adapter = this.gson.getAdapter(TaskWaypoint.class);
                    }
                    builder.waypoint(this.taskWaypoint_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.surgeData_adapter == null) {
                        this.surgeData_adapter = this.gson.getAdapter(SurgeData.class);
                    }
                    builder.surge(this.surgeData_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.basePickUpFee_adapter == null) {
                        this.basePickUpFee_adapter = this.gson.getAdapter(BasePickUpFee.class);
                    }
                    builder.basePickUpFee(this.basePickUpFee_adapter.read(jsonReader));
                }
            }
        }
        // endObject must consume the closing brace before build, so a caller reading an enclosing
        // structure resumes at the right token.
        jsonReader.endObject();
        return builder.build();
    }
}
