/*
 * Converts DispatchRequestMessageDataV2 to and from JSON for Gson. write emits six keys in a fixed
 * order, and read fills a builder from keys in any order before calling build(). Nested
 * CompactJobCard and ExpiryTimer values are handed to adapters that are fetched from the shared
 * Gson on first use and cached in two volatile fields, which both methods use. A null object is
 * written as JSON null, and a JSON null is read back as a null object.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the single Gson parameter of the constructor below.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DispatchRequestMessageDataV2_GsonTypeAdapter extends TypeAdapter<DispatchRequestMessageDataV2> {
    private final Gson gson;
    /**
     * Stays null until a non-null timer is first written or read; after that the cached adapter
     * skips the getAdapter lookup, and volatile lets other threads see the stored reference
     * without locking.
     */
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    private volatile TypeAdapter<CompactJobCard> compactJobCard_adapter;

    public DispatchRequestMessageDataV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DispatchRequestMessageDataV2 object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Plain strings are written directly, and JsonWriter.value(String) writes JSON null for a
        // null string, so the key is present even when the field is unset.
        jsonWriter.value(object.title());
        jsonWriter.name("description");
        jsonWriter.value(object.description());
        jsonWriter.name("dispatcherString");
        jsonWriter.value(object.dispatcherString());
        jsonWriter.name("compactJobCard");
        // A null nested value still gets its key with an explicit null, so a non-null object is
        // always written with all six keys.
        if (object.compactJobCard() == null) {
            jsonWriter.nullValue();
        } else {
            // Reads the field once into a local, so the null test and the later write use the same
            // reference even if another thread stores one in between.
            TypeAdapter<CompactJobCard> tA_compactJobCard = this.compactJobCard_adapter;
            if (tA_compactJobCard == null) {
                tA_compactJobCard = this.gson.getAdapter(CompactJobCard.class);
                this.compactJobCard_adapter = tA_compactJobCard;
            }
            tA_compactJobCard.write(jsonWriter, object.compactJobCard());
        }
        jsonWriter.name("offerExpiryTimer");
        if (object.offerExpiryTimer() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ExpiryTimer> tA_expiryTimer = this.expiryTimer_adapter;
            if (tA_expiryTimer == null) {
                tA_expiryTimer = this.gson.getAdapter(ExpiryTimer.class);
                this.expiryTimer_adapter = tA_expiryTimer;
            }
            tA_expiryTimer.write(jsonWriter, object.offerExpiryTimer());
        }
        jsonWriter.name("buttonText");
        jsonWriter.value(object.buttonText());
        jsonWriter.endObject();
    }

    @Override
    public DispatchRequestMessageDataV2 read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is dropped unused when the input is
        // JSON null.
        DispatchRequestMessageDataV2.Builder builder = DispatchRequestMessageDataV2.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName;
            nextName = jsonReader.nextName();
            // A null value is consumed and the key is ignored, so {"title":null} leaves title as
            // the builder had it, the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "title":
                    // nextString also accepts a JSON number and returns its text, so 5 becomes
                    // "5"; an object or array here throws instead.
                    builder.title(jsonReader.nextString());
                    continue;
                case "description":
                    builder.description(jsonReader.nextString());
                    continue;
                case "dispatcherString":
                    builder.dispatcherString(jsonReader.nextString());
                    continue;
                case "compactJobCard":
                    final TypeAdapter<CompactJobCard> tA_compactJobCard = this.compactJobCard_adapter;
                    TypeAdapter<CompactJobCard> compactJobCardAdapter;
                    if (tA_compactJobCard == null) {
                        compactJobCardAdapter = this.gson.getAdapter(CompactJobCard.class);
                        this.compactJobCard_adapter = compactJobCardAdapter;
                    }
                    else {
                        compactJobCardAdapter = tA_compactJobCard;
                    }
                    builder.compactJobCard(compactJobCardAdapter.read(jsonReader));
                    continue;
                case "offerExpiryTimer":
                    final TypeAdapter<ExpiryTimer> tA_expiryTimer = this.expiryTimer_adapter;
                    TypeAdapter<ExpiryTimer> expiryTimerAdapter;
                    if (tA_expiryTimer == null) {
                        expiryTimerAdapter = this.gson.getAdapter(ExpiryTimer.class);
                        this.expiryTimer_adapter = expiryTimerAdapter;
                    }
                    else {
                        expiryTimerAdapter = tA_expiryTimer;
                    }
                    builder.offerExpiryTimer(expiryTimerAdapter.read(jsonReader));
                    continue;
                case "buttonText":
                    builder.buttonText(jsonReader.nextString());
                    continue;
                // Unknown keys are skipped together with their whole value, so
                // {"title":"A","extra":{"x":1}} sets only title. A repeated key calls the setter
                // again, so the last value wins.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Whether missing fields are allowed is decided by build(), not by this loop.
        return builder.build();
    }
}
