/*
 * Converts a PositioningCoalescedTaskData to and from a JSON object with the keys location,
 * driverDestination, source and sourceUUID. write emits all four keys in that fixed order and
 * writes JSON null for an absent value. read accepts the members in any order and feeds each
 * non-null value into a builder, whose build() result it returns. Every nested type is handled by
 * an adapter fetched from the shared Gson on first use and then cached in a volatile field, so
 * write and read reuse the same delegates.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rt.shared.tasksource.TaskSource;

import java.io.IOException;


/**
 * The count of 1 matches the constructor, whose only parameter is the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PositioningCoalescedTaskData_GsonTypeAdapter extends TypeAdapter<PositioningCoalescedTaskData> {
    /**
     * Each adapter field stays null until write or read first needs that type. volatile makes a
     * stored adapter visible to other threads, though two threads racing here may each call
     * getAdapter once.
     */
    private volatile TypeAdapter<PreferredDestinationMeta> preferredDestinationMeta_adapter;
    private volatile TypeAdapter<TaskLocation> taskLocation_adapter;
    private volatile TypeAdapter<TaskSourceUuid> taskSourceUuid_adapter;
    private volatile TypeAdapter<TaskSource> taskSource_adapter;
    /**
     * Source of the nested adapters; every lazy lookup below goes through it.
     */
    private final Gson gson;

    public PositioningCoalescedTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PositioningCoalescedTaskData positioningCoalescedTaskData) throws IOException {
        // A null object becomes JSON null rather than an empty object, and read turns that null
        // back into a null result.
        if (positioningCoalescedTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("location");
        // The key is written even when the value is absent, so the output always carries all four
        // names, with an explicit null where a value is missing.
        if (positioningCoalescedTaskData.location() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetched here only on the first non-null location; a value that is always null never
            // triggers a lookup.
            if (this.taskLocation_adapter == null) {
                this.taskLocation_adapter = this.gson.getAdapter(TaskLocation.class);
            }
            this.taskLocation_adapter.write(jsonWriter, positioningCoalescedTaskData.location());
        }
        jsonWriter.name("driverDestination");
        if (positioningCoalescedTaskData.driverDestination() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.preferredDestinationMeta_adapter == null) {
                this.preferredDestinationMeta_adapter = this.gson.getAdapter(PreferredDestinationMeta.class);
            }
            this.preferredDestinationMeta_adapter.write(jsonWriter, positioningCoalescedTaskData.driverDestination());
        }
        jsonWriter.name("source");
        if (positioningCoalescedTaskData.source() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskSource_adapter == null) {
                this.taskSource_adapter = this.gson.getAdapter(TaskSource.class);
            }
            this.taskSource_adapter.write(jsonWriter, positioningCoalescedTaskData.source());
        }
        jsonWriter.name("sourceUUID");
        if (positioningCoalescedTaskData.sourceUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.taskSourceUuid_adapter == null) {
                this.taskSourceUuid_adapter = this.gson.getAdapter(TaskSourceUuid.class);
            }
            this.taskSourceUuid_adapter.write(jsonWriter, positioningCoalescedTaskData.sourceUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public PositioningCoalescedTaskData read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed so the reader moves past it before the method returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PositioningCoalescedTaskData.Builder builder = PositioningCoalescedTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is null is consumed and ignored, so the builder keeps its own
            // default; for example, {"source":null} leaves source unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks a name that matches no case in the switch. Each known key maps to 0
                // to 3, and the if-chain below dispatches on that number.
                char c = 65535;
                switch (nextName) {
                    case "driverDestination":
                        c = 1;
                        break;
                    case "sourceUUID":
                        c = 3;
                        break;
                    case "source":
                        c = 2;
                        break;
                    case "location":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.taskLocation_adapter == null) {
                        this.taskLocation_adapter = this.gson.getAdapter(TaskLocation.class);
                    }
                    builder.location(this.taskLocation_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.preferredDestinationMeta_adapter == null) {
                        this.preferredDestinationMeta_adapter = this.gson.getAdapter(PreferredDestinationMeta.class);
                    }
                    builder.driverDestination(this.preferredDestinationMeta_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.taskSource_adapter == null) {
                        this.taskSource_adapter = this.gson.getAdapter(TaskSource.class);
                    }
                    builder.source(this.taskSource_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.taskSourceUuid_adapter == null) {
                        this.taskSourceUuid_adapter = this.gson.getAdapter(TaskSourceUuid.class);
                    }
                    builder.sourceUUID(this.taskSourceUuid_adapter.read(jsonReader));
                }
            }
        }
        // The closing brace is consumed before build(), so the caller's reader sits just after
        // this object.
        jsonReader.endObject();
        return builder.build();
    }
}
