/*
 * Converts CreateTruckPostV2Req to and from a JSON object with the members "driverUUID" and
 * "truckPostFilter", using Gson's streaming reader and writer. write emits the two names in that
 * order and puts a JSON null where a value is absent. read accepts the members in any order,
 * passes each recognized one to the builder, and calls build once the object closes. Both nested
 * types use adapters fetched lazily from the Gson instance and cached in fields shared by write
 * and read, so whichever method needs one first fills the cache for the other.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The declared count of one matches the constructor, whose only parameter is the Gson instance.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CreateTruckPostV2Req_GsonTypeAdapter extends TypeAdapter<CreateTruckPostV2Req> {
    /**
     * Adapter caches start null and are filled on first use. volatile lets a value stored by one
     * thread be seen by others, and a race between two threads only repeats the lookup, with the
     * later store winning.
     */
    private volatile TypeAdapter<TruckPostFilter> truckPostFilter_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public CreateTruckPostV2Req_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateTruckPostV2Req createTruckPostV2Req)
            throws IOException {
        if (createTruckPostV2Req == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverUUID");
        if (createTruckPostV2Req.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (uUID_adapter == null) {
                uUID_adapter = gson.getAdapter(UUID.class);
            }
            uUID_adapter.write(jsonWriter, createTruckPostV2Req.driverUUID());
        }
        jsonWriter.name("truckPostFilter");
        if (createTruckPostV2Req.truckPostFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (truckPostFilter_adapter == null) {
                truckPostFilter_adapter = gson.getAdapter(TruckPostFilter.class);
            }
            truckPostFilter_adapter.write(jsonWriter, createTruckPostV2Req.truckPostFilter());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreateTruckPostV2Req read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CreateTruckPostV2Req.Builder builder = CreateTruckPostV2Req.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and ignored, so the builder field stays unset and an
            // explicit null reads the same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a marker that matches no case below, so a name that fails both checks
                // falls through to skipValue.
                char c = 65535;
                switch (nextName.hashCode()) {
                    case 594292707:
                        if (nextName.equals("driverUUID")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1138935287:
                        if (nextName.equals("truckPostFilter")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (uUID_adapter == null) {
                            uUID_adapter = gson.getAdapter(UUID.class);
                        }
                        builder.driverUUID(uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (truckPostFilter_adapter == null) {
                            truckPostFilter_adapter = gson.getAdapter(TruckPostFilter.class);
                        }
                        builder.truckPostFilter(truckPostFilter_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the whole value, nested objects and arrays included,
                        // so the reader stays aligned for the next name when the input carries
                        // extra members.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
