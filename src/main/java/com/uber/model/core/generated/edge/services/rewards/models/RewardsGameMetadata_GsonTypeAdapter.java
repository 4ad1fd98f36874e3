/*
 * Maps RewardsGameMetadata to a JSON object with the keys uuid, onboardingTimeInMillis,
 * expirationTimeInMillis and name, and back again. uuid goes through the Gson instance's UUID
 * adapter, both time fields share one Instant adapter, and name is a plain JSON string. Adapters
 * are fetched on first use and cached in volatile fields, and read collects the fields in a
 * builder.
 */
package com.uber.model.core.generated.edge.services.rewards.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import java.io.IOException;
import org.threeten.bp.Instant;

/**
 * Reads and writes RewardsGameMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RewardsGameMetadata_GsonTypeAdapter extends TypeAdapter<RewardsGameMetadata> {
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * One cached Instant adapter serves both time fields, so the two fields are written and read
     * in the same form.
     */
    private volatile TypeAdapter<Instant> instant_adapter;

    public RewardsGameMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            // A race on this cache only repeats the lookup, and volatile makes the stored adapter
            // visible to other threads.
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Instant> instant_adapter() {
        TypeAdapter<Instant> adapter = this.instant_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Instant.class);
            this.instant_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardsGameMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.uuid());
        }
        jsonWriter.name("onboardingTimeInMillis");
        if (value.onboardingTimeInMillis() == null) {
            jsonWriter.nullValue();
        } else {
            // The JSON form of the time comes entirely from the Instant adapter; this class does
            // no millisecond conversion of its own.
            instant_adapter().write(jsonWriter, value.onboardingTimeInMillis());
        }
        jsonWriter.name("expirationTimeInMillis");
        if (value.expirationTimeInMillis() == null) {
            jsonWriter.nullValue();
        } else {
            instant_adapter().write(jsonWriter, value.expirationTimeInMillis());
        }
        jsonWriter.name("name");
        // JsonWriter.value(String) writes JSON null for a null name, so this field needs no null
        // check of its own.
        jsonWriter.value(value.name());
        jsonWriter.endObject();
    }

    @Override
    public RewardsGameMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RewardsGameMetadata.Builder builder = RewardsGameMetadata.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped. For {"uuid":null,"name":"a","extra":[1]}, uuid
            // stays unset, name becomes "a" and extra is skipped.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    builder.uuid(uUID_adapter().read(jsonReader));
                    break;
                case "onboardingTimeInMillis":
                    builder.onboardingTimeInMillis(instant_adapter().read(jsonReader));
                    break;
                case "expirationTimeInMillis":
                    builder.expirationTimeInMillis(instant_adapter().read(jsonReader));
                    break;
                case "name":
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // an object, an array or a boolean.
                    builder.name(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A repeated key reaches its setter a second time, so the builder is given the later
        // value.
        return builder.build();
    }
}
