/*
 * Converts a GetSemanticLocationRequest to and from a JSON object with two nested members, entity
 * and position, each delegated to the Gson adapter for its type, Entity or PositionEvent. Both
 * adapters are fetched from the shared Gson on first use and cached in volatile fields that write
 * and read share. write emits entity then position, using JSON null for absent values. read
 * accepts the members in any order, drops null and unknown members, and builds the request when
 * the object closes.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.geo.PositionEvent;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetSemanticLocationRequest_GsonTypeAdapter extends TypeAdapter<GetSemanticLocationRequest> {
    /**
     * Cached adapter for the entity member; stays null until write or read first needs it, then is
     * reused.
     */
    private volatile TypeAdapter<Entity> entity_adapter;
    private final Gson gson;
    private volatile TypeAdapter<PositionEvent> positionEvent_adapter;

    public GetSemanticLocationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSemanticLocationRequest getSemanticLocationRequest) throws IOException {
        if (getSemanticLocationRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("entity");
        // A missing value is passed to the writer as nullValue after its name; the name is not
        // dropped here.
        if (getSemanticLocationRequest.entity() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.entity_adapter == null) {
                this.entity_adapter = this.gson.getAdapter(Entity.class);
            }
            this.entity_adapter.write(jsonWriter, getSemanticLocationRequest.entity());
        }
        jsonWriter.name("position");
        if (getSemanticLocationRequest.position() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.positionEvent_adapter == null) {
                this.positionEvent_adapter = this.gson.getAdapter(PositionEvent.class);
            }
            this.positionEvent_adapter.write(jsonWriter, getSemanticLocationRequest.position());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetSemanticLocationRequest read(JsonReader reader) throws IOException {
        // The builder is made before the null check; for a JSON null input it is simply dropped
        // and null is returned.
        GetSemanticLocationRequest.Builder builder = GetSemanticLocationRequest.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                char fieldIndex = 65535;
                int hashCode = name.hashCode();
                // A name with the entity hash is confirmed by equals as field 0. Otherwise only
                // position, with its matching hash, becomes field 1, and every other name keeps
                // 65535 and is skipped.
                if (hashCode != -1298275357) {
                    if (hashCode == 747804969 && name.equals("position")) {
                        fieldIndex = 1;
                    }
                } else if (name.equals("entity")) {
                    fieldIndex = 0;
                }
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        reader.skipValue();
                    } else {
                        if (this.positionEvent_adapter == null) {
                            this.positionEvent_adapter = this.gson.getAdapter(PositionEvent.class);
                        }
                        builder.position(this.positionEvent_adapter.read(reader));
                    }
                } else {
                    if (this.entity_adapter == null) {
                        this.entity_adapter = this.gson.getAdapter(Entity.class);
                    }
                    builder.entity(this.entity_adapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
