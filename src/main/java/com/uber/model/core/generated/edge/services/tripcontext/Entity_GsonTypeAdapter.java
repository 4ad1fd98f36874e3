package com.uber.model.core.generated.edge.services.tripcontext;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes Entity as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Entity_GsonTypeAdapter extends TypeAdapter<Entity> {
    private final Gson gson;
    private volatile TypeAdapter<EntityType> entityType_adapter;

    public Entity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EntityType> entityType_adapter() {
        TypeAdapter<EntityType> adapter = this.entityType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EntityType.class);
            this.entityType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Entity value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("entityType");
        if (value.entityType() == null) {
            jsonWriter.nullValue();
        } else {
            entityType_adapter().write(jsonWriter, value.entityType());
        }
        jsonWriter.name("entityUUID");
        jsonWriter.value(value.entityUUID());
        jsonWriter.endObject();
    }

    @Override
    public Entity read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Entity.Builder builder = Entity.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "entityType":
                    builder.entityType(entityType_adapter().read(jsonReader));
                    break;
                case "entityUUID":
                    builder.entityUUID(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
