/*
 * Serializes a region-ID request, made of an entity and a position event, for Gson. Both nested
 * values are handed to adapters taken from the Gson instance passed in, so their JSON shape is
 * whatever those adapters produce. Write and read both reach each nested adapter through its
 * accessor. The accessor fetches the adapter once and caches it in a volatile field.
 */
package com.uber.model.core.generated.edge.services.tripcontext;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.geo.PositionEvent;
import java.io.IOException;

/**
 * Reads and writes GetRegionIdRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetRegionIdRequest_GsonTypeAdapter extends TypeAdapter<GetRegionIdRequest> {
    private final Gson gson;
    private volatile TypeAdapter<Entity> entity_adapter;
    private volatile TypeAdapter<PositionEvent> positionEvent_adapter;

    public GetRegionIdRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Entity> entity_adapter() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value. If two threads race, both fetch from gson and the last write wins, which
        // only repeats the lookup.
        TypeAdapter<Entity> adapter = this.entity_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Entity.class);
            this.entity_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PositionEvent> positionEvent_adapter() {
        TypeAdapter<PositionEvent> adapter = this.positionEvent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PositionEvent.class);
            this.positionEvent_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetRegionIdRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are always written, even when their values are null, and always in the order
        // entity, then position.
        jsonWriter.name("entity");
        if (value.entity() == null) {
            jsonWriter.nullValue();
        } else {
            entity_adapter().write(jsonWriter, value.entity());
        }
        jsonWriter.name("position");
        // A null position is written as null directly, so the PositionEvent adapter is never
        // fetched for it.
        if (value.position() == null) {
            jsonWriter.nullValue();
        } else {
            positionEvent_adapter().write(jsonWriter, value.position());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetRegionIdRequest read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null request, not one with empty fields.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is made before beginObject; if the token isn't an object, beginObject throws
        // and the builder is simply dropped.
        GetRegionIdRequest.Builder builder = GetRegionIdRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull must consume the null before continue; otherwise the next nextName would
            // meet a value instead of a name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "entity":
                    builder.entity(entity_adapter().read(jsonReader));
                    break;
                case "position":
                    builder.position(positionEvent_adapter().read(jsonReader));
                    break;
                // Example: {"entity":{…},"regionId":3} reads entity and skips regionId whole;
                // skipValue also steps over a nested object or array in one call.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object here leaves the reader just past it, ready for the caller's next
        // token.
        jsonReader.endObject();
        return builder.build();
    }
}
