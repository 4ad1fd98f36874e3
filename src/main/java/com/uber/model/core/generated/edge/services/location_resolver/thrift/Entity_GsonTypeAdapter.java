/*
 * Converts an Entity to and from a JSON object with an entityType member and a string entityUUID
 * member. entityType goes through Gson's own adapter for the EntityType enum, which write or read
 * fetches from the shared Gson on first use and keeps for later calls. read skips unknown members
 * and members whose value is null.
 */
package com.uber.model.core.generated.edge.services.location_resolver.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Entity_GsonTypeAdapter extends TypeAdapter<Entity> {
    /**
     * Stays null until first needed; volatile so a value set by one thread is seen by others.
     */
    private volatile TypeAdapter<EntityType> entityType_adapter;
    private final Gson gson;

    public Entity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Entity entity) throws IOException {
        if (entity == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("entityType");
        // A null entityType is written as JSON null without touching the enum adapter, so the
        // adapter is not fetched for such values.
        if (entity.entityType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.entityType_adapter == null) {
                this.entityType_adapter = this.gson.getAdapter(EntityType.class);
            }
            this.entityType_adapter.write(jsonWriter, entity.entityType());
        }
        jsonWriter.name("entityUUID");
        jsonWriter.value(entity.entityUUID());
        jsonWriter.endObject();
    }

    @Override
    public Entity read(JsonReader reader) throws IOException {
        Entity.Builder builder = Entity.builder();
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
                // 65535 means no known field. The first hash value leads only to the entityUUID
                // equals check and the second only to the entityType check, so each name needs at
                // most one string comparison.
                char fieldIndex = 65535;
                int hashCode = name.hashCode();
                if (hashCode != -1483004386) {
                    if (hashCode == -1482998339 && name.equals("entityType")) {
                        fieldIndex = 0;
                    }
                } else if (name.equals("entityUUID")) {
                    fieldIndex = 1;
                }
                // Index 0 reads entityType through the enum adapter and 1 reads entityUUID as a
                // string. Anything else is skipped whole, so the reader stays on the next name.
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        reader.skipValue();
                    } else {
                        builder.entityUUID(reader.nextString());
                    }
                } else {
                    if (this.entityType_adapter == null) {
                        this.entityType_adapter = this.gson.getAdapter(EntityType.class);
                    }
                    builder.entityType(this.entityType_adapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
