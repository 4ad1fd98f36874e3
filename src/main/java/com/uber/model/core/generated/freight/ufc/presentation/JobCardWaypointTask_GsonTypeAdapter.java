/*
 * Converts JobCardWaypointTask values to and from a JSON object holding a single type key. That
 * key's value goes through the WaypointTaskType adapter, which is taken lazily from the shared
 * Gson instance and cached for both write and read.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufjob.WaypointTaskType;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class JobCardWaypointTask_GsonTypeAdapter extends TypeAdapter<JobCardWaypointTask> {
    private final Gson gson;
    /**
     * Cached after the first lookup; volatile makes the stored adapter reference visible across
     * threads.
     */
    private volatile TypeAdapter<WaypointTaskType> waypointTaskType_adapter;

    public JobCardWaypointTask_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Emits an object with only the type key, written as JSON null when type is absent; a null
     * value writes a bare JSON null.
     */
    @Override
    public void write(JsonWriter out, JobCardWaypointTask value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.waypointTaskType_adapter == null) {
                this.waypointTaskType_adapter = this.gson.getAdapter(WaypointTaskType.class);
            }
            this.waypointTaskType_adapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public JobCardWaypointTask read(JsonReader in) throws IOException {
        JobCardWaypointTask.Builder builder = JobCardWaypointTask.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // Null values are consumed before matching, so a null type leaves the builder
            // untouched.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (_name.hashCode() == 3575610 && _name.equals("type")) {
                if (this.waypointTaskType_adapter == null) {
                    this.waypointTaskType_adapter = this.gson.getAdapter(WaypointTaskType.class);
                }
                builder.type(this.waypointTaskType_adapter.read(in));
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        return builder.build();
    }
}
