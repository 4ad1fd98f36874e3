/*
 * Converts StoreAd to and from a JSON object with three keys. impressionId and adData are plain
 * strings, and adBadge is a nested Badge whose adapter is fetched lazily from the shared Gson and
 * cached for both directions. write emits all three keys in a fixed order, and read takes them in
 * any order before calling build().
 */
package com.uber.model.core.generated.ue.types.eater_message;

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
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoreAd_GsonTypeAdapter extends TypeAdapter<StoreAd> {
    private final Gson gson;
    /**
     * The slot is filled on the first non-null adBadge in either direction. volatile makes the
     * cached adapter visible across threads.
     */
    private volatile TypeAdapter<Badge> adBadge_adapter;

    public StoreAd_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StoreAd value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("impressionId");
        // Strings are written directly, and a null string becomes JSON null without a separate
        // check.
        jsonWriter.value(value.impressionId());
        jsonWriter.name("adBadge");
        if (value.adBadge() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up only when a badge is present, so a StoreAd without one
            // never resolves the Badge adapter.
            if (adBadge_adapter == null) {
                adBadge_adapter = gson.getAdapter(Badge.class);
            }
            adBadge_adapter.write(jsonWriter, value.adBadge());
        }
        jsonWriter.name("adData");
        jsonWriter.value(value.adData());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StoreAd read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StoreAd.Builder builder = StoreAd.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, so the builder never receives null for any of
            // the three fields. For example, {"adData":null} builds the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "impressionId":
                    // nextString also accepts a JSON number and returns its text, so 123 becomes
                    // "123". An object or array throws IllegalStateException.
                    builder.impressionId(jsonReader.nextString());
                    break;
                case "adBadge":
                    if (adBadge_adapter == null) {
                        adBadge_adapter = gson.getAdapter(Badge.class);
                    }
                    builder.adBadge(adBadge_adapter.read(jsonReader));
                    break;
                case "adData":
                    builder.adData(jsonReader.nextString());
                    break;
                default:
                    // An unknown key is skipped with its entire value, so the next nextName call
                    // lands on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
