/*
 * Converts a PoolCapacityOption to and from JSON. Two nested objects are delegated to the
 * PoolCancellationData and PoolUtilization adapters obtained from gson, while a string, a boolean
 * and a string id are written directly. Each nested adapter is fetched on first use by either
 * write or read and cached in its own volatile field. read maps each key to a code through a
 * switch and then dispatches on that code. Null values and unknown keys are consumed and leave the
 * builder's defaults in place.
 */
package com.uber.model.core.generated.rtapi.models.pool;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PoolCapacityOption_GsonTypeAdapter extends TypeAdapter<PoolCapacityOption> {
    /**
     * The two cached adapters start null and are filled independently, so writing options whose
     * utilization is always null never fetches the utilization adapter.
     */
    private volatile TypeAdapter<PoolCancellationData> poolCancellationData_adapter;
    private volatile TypeAdapter<PoolUtilization> poolUtilization_adapter;
    private final Gson gson;

    public PoolCapacityOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PoolCapacityOption poolCapacityOption) throws IOException {
        if (poolCapacityOption == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cancellationData");
        // A null nested value is written through nullValue instead of being passed to the nested
        // adapter, so that adapter is neither fetched nor called for it.
        if (poolCapacityOption.cancellationData() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.poolCancellationData_adapter == null) {
                this.poolCancellationData_adapter = this.gson.getAdapter(PoolCancellationData.class);
            }
            this.poolCancellationData_adapter.write(jsonWriter, poolCapacityOption.cancellationData());
        }
        jsonWriter.name("utilization");
        if (poolCapacityOption.utilization() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.poolUtilization_adapter == null) {
                this.poolUtilization_adapter = this.gson.getAdapter(PoolUtilization.class);
            }
            this.poolUtilization_adapter.write(jsonWriter, poolCapacityOption.utilization());
        }
        jsonWriter.name("displayText");
        jsonWriter.value(poolCapacityOption.displayText());
        jsonWriter.name("requireCancellation");
        // On read this value must be a JSON boolean: nextBoolean throws IllegalStateException for
        // a quoted string such as "true".
        jsonWriter.value(poolCapacityOption.requireCancellation());
        jsonWriter.name("id");
        jsonWriter.value(poolCapacityOption.id());
        jsonWriter.endObject();
    }

    @Override
    public PoolCapacityOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PoolCapacityOption.Builder builder = PoolCapacityOption.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches no case, so unknown names keep it and reach skipValue in the
                // dispatch below.
                char c = 65535;
                switch (nextName) {
                    case "requireCancellation":
                        c = 3;
                        break;
                    case "id":
                        c = 4;
                        break;
                    case "cancellationData":
                        c = 0;
                        break;
                    case "utilization":
                        c = 1;
                        break;
                    case "displayText":
                        c = 2;
                        break;
                    default:
                        break;
                }
                // Codes 0 and 1 hand the reader to a nested adapter, which consumes the entire
                // nested object before the loop reads the next name.
                if (c == 0) {
                    if (this.poolCancellationData_adapter == null) {
                        this.poolCancellationData_adapter = this.gson.getAdapter(PoolCancellationData.class);
                    }
                    builder.cancellationData(this.poolCancellationData_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.poolUtilization_adapter == null) {
                        this.poolUtilization_adapter = this.gson.getAdapter(PoolUtilization.class);
                    }
                    builder.utilization(this.poolUtilization_adapter.read(jsonReader));
                } else if (c == 2) {
                    builder.displayText(jsonReader.nextString());
                } else if (c == 3) {
                    builder.requireCancellation(jsonReader.nextBoolean());
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.id(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
