/*
 * Converts ProfileLite to and from a JSON object keyed uuid, type, createdAt, isActive and
 * isDelegatee. write() emits all five keys in that order through ProfileLite's accessors. read()
 * accepts the keys in any order, feeds each into one builder and builds once at the end. The UUID
 * and ProfileType adapters come from the shared Gson, are fetched on first use and are kept in
 * fields that both methods share.
 */
package com.uber.model.core.generated.edge.services.u4b;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;
import org.threeten.bp.Instant;

import java.io.IOException;

/**
 * Reads and writes ProfileLite as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProfileLite_GsonTypeAdapter extends TypeAdapter<ProfileLite> {
    private final Gson gson;
    /**
     * volatile makes an adapter stored by one thread visible to the others. If two threads race,
     * both simply repeat the same getAdapter lookup.
     */
    private volatile TypeAdapter<UUID> uuid_adapter;
    private volatile TypeAdapter<ProfileType> type_adapter;

    public ProfileLite_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProfileLite value) throws IOException {
        // A null ProfileLite is written as a bare JSON null, not as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (uuid_adapter == null) {
                uuid_adapter = gson.getAdapter(UUID.class);
            }
            uuid_adapter.write(jsonWriter, value.uuid());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ProfileType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("createdAt");
        // createdAt goes through the shared InstantTypeAdapter with no null check here, so a null
        // Instant is left for that adapter to handle.
        InstantTypeAdapter.getInstance().write(jsonWriter, value.createdAt());
        jsonWriter.name("isActive");
        jsonWriter.value(value.isActive());
        jsonWriter.name("isDelegatee");
        jsonWriter.value(value.isDelegatee());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileLite read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null reads as null, and no builder is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ProfileLite.Builder builder = ProfileLite.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key whose value is null is consumed and skipped, so that field keeps the builder's
            // default. For example, {"uuid":null,"isActive":true} sets only isActive.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    if (uuid_adapter == null) {
                        uuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.uuid(uuid_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ProfileType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "createdAt":
                    builder.createdAt(InstantTypeAdapter.getInstance().read(jsonReader));
                    break;
                case "isActive":
                    // JsonReader.nextBoolean throws IllegalStateException when the value is not a
                    // JSON boolean, for example the string "true".
                    builder.isActive(jsonReader.nextBoolean());
                    break;
                case "isDelegatee":
                    builder.isDelegatee(jsonReader.nextBoolean());
                    break;
                default:
                    // For an unrecognised key, the whole value is skipped, including any nested
                    // objects or arrays, so extra keys do not stop the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // If a key appears twice, the later value overwrites the earlier one in the builder before
        // this single build.
        return builder.build();
    }
}
