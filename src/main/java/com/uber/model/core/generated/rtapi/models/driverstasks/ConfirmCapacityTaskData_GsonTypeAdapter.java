/*
 * Serialises a ConfirmCapacityTaskData as a JSON object with four keys: capacityOptions,
 * riderCapacityOptionId, entity and disableDriverAdjustCapacity. The option list goes through the
 * adapter Gson supplies for ImmutableList<PoolCapacityOption>, and the entity goes through the
 * adapter for TaskEntity. Both are fetched on first use and cached for later writes and reads. The
 * rider option id and the boolean flag are written and read directly as JSON primitives. read
 * skips nulls and unknown keys, then builds from ConfirmCapacityTaskData.Builder.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.pool.PoolCapacityOption;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmCapacityTaskData_GsonTypeAdapter extends TypeAdapter<ConfirmCapacityTaskData> {
    /**
     * Set from gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PoolCapacityOption.class)). The field type shows it handles
     * ImmutableList<PoolCapacityOption>, and the same instance is reused once set.
     */
    private volatile TypeAdapter<ImmutableList<PoolCapacityOption>> immutableList__poolCapacityOption_adapter;
    /**
     * Cache for the TaskEntity adapter; it stays null until the first non-null entity is written
     * or read.
     */
    private volatile TypeAdapter<TaskEntity> taskEntity_adapter;
    private final Gson gson;
    
    public ConfirmCapacityTaskData_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final ConfirmCapacityTaskData confirmCapacityTaskData) throws IOException {
        // A null task data becomes a JSON null and read maps it back to null.
        if (confirmCapacityTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("capacityOptions");
        if (confirmCapacityTaskData.capacityOptions() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__poolCapacityOption_adapter == null) {
                // TypeToken.getParameterized returns a wildcard token, so the adapter comes back
                // as TypeAdapter<?>; the raw cast lets it be stored in the typed field.
                this.immutableList__poolCapacityOption_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PoolCapacityOption.class));
            }
            this.immutableList__poolCapacityOption_adapter.write(jsonWriter, confirmCapacityTaskData.capacityOptions());
        }
        jsonWriter.name("riderCapacityOptionId");
        // A null id is written as "riderCapacityOptionId":null by JsonWriter.value(String).
        jsonWriter.value(confirmCapacityTaskData.riderCapacityOptionId());
        jsonWriter.name("entity");
        if (confirmCapacityTaskData.entity() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.taskEntity_adapter == null) {
                this.taskEntity_adapter = this.gson.getAdapter(TaskEntity.class);
            }
            this.taskEntity_adapter.write(jsonWriter, confirmCapacityTaskData.entity());
        }
        jsonWriter.name("disableDriverAdjustCapacity");
        // The flag is written as a JSON true or false, matching the nextBoolean call in read.
        jsonWriter.value(confirmCapacityTaskData.disableDriverAdjustCapacity());
        jsonWriter.endObject();
    }
    
    @Override
    public ConfirmCapacityTaskData read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final ConfirmCapacityTaskData.Builder builder = ConfirmCapacityTaskData.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // JSON nulls are consumed and skipped, so a null list, id, entity or flag leaves the
            // builder's own value in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                switch (s) {
                    case "capacityOptions": {
                        n = 0;
                        break;
                    }
                    case "riderCapacityOptionId": {
                        n = 1;
                        break;
                    }
                    case "entity": {
                        n = 2;
                        break;
                    }
                    case "disableDriverAdjustCapacity": {
                        n = 3;
                        break;
                    }
                }
                switch (n) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        if (this.immutableList__poolCapacityOption_adapter == null) {
                            this.immutableList__poolCapacityOption_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PoolCapacityOption.class));
                        }
                        // The list adapter consumes the whole JSON array, one element at a time
                        // through the PoolCapacityOption adapter, before the loop moves on.
                        builder.capacityOptions(this.immutableList__poolCapacityOption_adapter.read(jsonReader));
                        continue;
                    }
                    case 1: {
                        // nextString takes a string or a number as text, so an id sent as 42 is
                        // stored as "42".
                        builder.riderCapacityOptionId(jsonReader.nextString());
                        continue;
                    }
                    case 2: {
                        if (this.taskEntity_adapter == null) {
                            this.taskEntity_adapter = this.gson.getAdapter(TaskEntity.class);
                        }
                        builder.entity(this.taskEntity_adapter.read(jsonReader));
                        continue;
                    }
                    case 3: {
                        // nextBoolean takes only a JSON true or false; a quoted "true" makes it
                        // throw IllegalStateException.
                        builder.disableDriverAdjustCapacity(jsonReader.nextBoolean());
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        // The builder is built after endObject, so all four keys may arrive in any order.
        return builder.build();
    }
}
