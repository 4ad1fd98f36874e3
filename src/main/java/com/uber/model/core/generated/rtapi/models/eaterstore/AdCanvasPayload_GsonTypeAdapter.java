/*
 * Serializes AdCanvasPayload, whose only field is adsExperimentalStorePayload, as a one-name JSON
 * object and parses it back through the builder. Both write and read hand the nested value to an
 * adapter that Gson supplies when it is first needed, which is then kept in a shared field.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.ads_experimental_store.AdsExperimentalStorePayload;

import java.io.IOException;

/**
 * Reads and writes AdCanvasPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AdCanvasPayload_GsonTypeAdapter extends TypeAdapter<AdCanvasPayload> {
    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read first meets a non-null payload; volatile makes
     * the stored reference visible across threads.
     */
    private volatile TypeAdapter<AdsExperimentalStorePayload> adsExperimentalStorePayload_adapter;

    public AdCanvasPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdCanvasPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("adsExperimentalStorePayload");
        if (value.adsExperimentalStorePayload() == null) {
            // Whether the name survives next to this null depends on the writer's serializeNulls
            // setting: when it is off, JsonWriter drops the pending name together with the null.
            jsonWriter.nullValue();
        } else {
            if (adsExperimentalStorePayload_adapter == null) {
                adsExperimentalStorePayload_adapter = gson.getAdapter(AdsExperimentalStorePayload.class);
            }
            adsExperimentalStorePayload_adapter.write(jsonWriter, value.adsExperimentalStorePayload());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdCanvasPayload read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null AdCanvasPayload rather than an empty one, and the
        // null token is consumed so the caller's reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AdCanvasPayload.Builder builder = AdCanvasPayload.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "adsExperimentalStorePayload":
                    if (adsExperimentalStorePayload_adapter == null) {
                        adsExperimentalStorePayload_adapter = gson.getAdapter(AdsExperimentalStorePayload.class);
                    }
                    builder.adsExperimentalStorePayload(adsExperimentalStorePayload_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject needs every name inside to have been consumed, which the skipValue branch
        // ensures for names not handled above.
        jsonReader.endObject();
        return builder.build();
    }
}
