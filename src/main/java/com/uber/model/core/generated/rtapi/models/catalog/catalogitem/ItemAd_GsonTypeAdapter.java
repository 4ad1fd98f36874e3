/*
 * Writes an ItemAd as a JSON object with impressionId and adData and reads it back through the
 * ItemAd builder. impressionId goes through gson's adapter for the common UUID type, which is
 * fetched on first use and cached. adData is handled directly as a string. Null values and unknown
 * keys are tolerated on read.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ItemAd_GsonTypeAdapter extends TypeAdapter<ItemAd> {
    private final Gson gson;
    /**
     * Lazily set by whichever of write or read needs it first; volatile so the cached adapter is
     * visible across threads.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ItemAd_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemAd itemAd) throws IOException {
        if (itemAd == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("impressionId");
        if (itemAd.impressionId() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, itemAd.impressionId());
        }
        jsonWriter.name("adData");
        // JsonWriter.value(String) writes JSON null for a null string, so adData, like
        // impressionId, is always present as a key.
        jsonWriter.value(itemAd.adData());
        jsonWriter.endObject();
    }

    @Override
    public ItemAd read(JsonReader jsonReader) throws IOException {
        ItemAd.Builder builder = ItemAd.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for either key is consumed and leaves that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // "impressionId" sets c to 0 and "adData" sets it to 1; every other name keeps
                // 65535 and is skipped below.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1423464851) {
                    if (hashCode == -44811004 && nextName.equals("impressionId")) {
                        c = 0;
                    }
                } else if (nextName.equals("adData")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.impressionId(this.uUID_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text (42 becomes
                    // "42"), but an object or array here throws IllegalStateException.
                    builder.adData(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
