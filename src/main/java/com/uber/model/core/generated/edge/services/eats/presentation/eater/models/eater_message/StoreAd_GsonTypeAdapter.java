/*
 * Converts StoreAd to and from JSON for the Gson instance given to the constructor. Only adBadge
 * goes through a nested adapter, the one for Badge from the client-views package, which is fetched
 * once through a cached accessor. impressionId and adData are read as strings and written straight
 * to the stream. Write emits the three names in a fixed order; read takes them in any order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes StoreAd as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoreAd_GsonTypeAdapter extends TypeAdapter<StoreAd> {
    private final Gson gson;
    private volatile TypeAdapter<Badge> badge_adapter;

    public StoreAd_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        // The volatile field is read once into a local, and the lookup waits until first use. If
        // two threads race here, each stores its own result, and both are Badge adapters.
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreAd value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("impressionId");
        jsonWriter.value(value.impressionId());
        jsonWriter.name("adBadge");
        if (value.adBadge() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.adBadge());
        }
        jsonWriter.name("adData");
        jsonWriter.value(value.adData());
        jsonWriter.endObject();
    }

    @Override
    public StoreAd read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StoreAd.Builder builder = StoreAd.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the field is left unset. For example, {"adBadge": null}
            // never reaches the Badge adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "impressionId":
                    // nextString returns a JSON number as text and throws on an object or an
                    // array, which ends the read.
                    builder.impressionId(jsonReader.nextString());
                    break;
                case "adBadge":
                    builder.adBadge(badge_adapter().read(jsonReader));
                    break;
                case "adData":
                    builder.adData(jsonReader.nextString());
                    break;
                default:
                    // Skipping the unknown value leaves the reader on the next name; without it,
                    // nextName would throw. A repeated known name calls its setter again.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that the caller's reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
