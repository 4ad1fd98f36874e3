/*
 * Serializes DispatchRequestMessageDataV3 to a JSON object and rebuilds it through its builder.
 * write emits title, dispatcherString, compactFeedCard, buttonText, expiryTimer and description in
 * that order. read accepts those keys in any order and ignores the rest. CompactFeedCard and
 * ExpiryTimer are delegated to adapters that Gson supplies on first need; the adapters are cached
 * in fields that write and read share, so whichever method runs first pays for the lookup. Unlike
 * V2, the timer travels under the key "expiryTimer" and the card is a CompactFeedCard.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DispatchRequestMessageDataV3_GsonTypeAdapter extends TypeAdapter<DispatchRequestMessageDataV3> {
    private final Gson gson;
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    /**
     * Starts null and is filled by the first call that meets a non-null feed card, whether that
     * call is a write or a read.
     */
    private volatile TypeAdapter<CompactFeedCard> compactFeedCard_adapter;

    public DispatchRequestMessageDataV3_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DispatchRequestMessageDataV3 object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null title is written as JSON null, because JsonWriter.value(String) accepts null.
        jsonWriter.value(object.title());
        jsonWriter.name("dispatcherString");
        jsonWriter.value(object.dispatcherString());
        jsonWriter.name("compactFeedCard");
        // The null test comes before any adapter lookup, so an object with no card never makes
        // Gson resolve the CompactFeedCard adapter.
        if (object.compactFeedCard() == null) {
            jsonWriter.nullValue();
        } else {
            final TypeAdapter<CompactFeedCard> tA_compactFeedCard = this.compactFeedCard_adapter;
            TypeAdapter<CompactFeedCard> compactFeedCardAdapter;
            // Two threads can both see null here and each fetch an adapter; each stores its own
            // result, and no lock is taken.
            if (tA_compactFeedCard == null) {
                compactFeedCardAdapter = this.gson.getAdapter(CompactFeedCard.class);
                this.compactFeedCard_adapter = compactFeedCardAdapter;
            }
            else {
                compactFeedCardAdapter = tA_compactFeedCard;
            }
            compactFeedCardAdapter.write(jsonWriter, object.compactFeedCard());
        }
        jsonWriter.name("buttonText");
        jsonWriter.value(object.buttonText());
        jsonWriter.name("expiryTimer");
        // Same null-then-delegate pattern as the card: a null timer becomes "expiryTimer": null,
        // and otherwise the cached ExpiryTimer adapter writes the nested value.
        if (object.expiryTimer() == null) {
            jsonWriter.nullValue();
        } else {
            final TypeAdapter<ExpiryTimer> tA_expiryTimer = this.expiryTimer_adapter;
            TypeAdapter<ExpiryTimer> expiryTimerAdapter;
            if (tA_expiryTimer == null) {
                expiryTimerAdapter = this.gson.getAdapter(ExpiryTimer.class);
                this.expiryTimer_adapter = expiryTimerAdapter;
            }
            else {
                expiryTimerAdapter = tA_expiryTimer;
            }
            expiryTimerAdapter.write(jsonWriter, object.expiryTimer());
        }
        jsonWriter.name("description");
        jsonWriter.value(object.description());
        jsonWriter.endObject();
    }

    @Override
    public DispatchRequestMessageDataV3 read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check, so a JSON null simply discards it and returns
        // null.
        DispatchRequestMessageDataV3.Builder builder = DispatchRequestMessageDataV3.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Keys may arrive in any order; each case consumes exactly one value, which keeps the
        // reader aligned for the next nextName.
        while (jsonReader.hasNext()) {
            String nextName;
            nextName = jsonReader.nextName();
            // Explicit nulls are consumed and treated as absent, so {"description":null} leaves
            // description untouched on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (nextName) {
                case "title":
                    builder.title(jsonReader.nextString());
                    continue;
                case "dispatcherString":
                    builder.dispatcherString(jsonReader.nextString());
                    continue;
                case "compactFeedCard":
                    final TypeAdapter<CompactFeedCard> tA_compactFeedCard = this.compactFeedCard_adapter;
                    TypeAdapter<CompactFeedCard> compactFeedCardAdapter;
                    if (tA_compactFeedCard == null) {
                        compactFeedCardAdapter = this.gson.getAdapter(CompactFeedCard.class);
                        this.compactFeedCard_adapter = compactFeedCardAdapter;
                    }
                    else {
                        compactFeedCardAdapter = tA_compactFeedCard;
                    }
                    // The nested reader call consumes the entire card object before control
                    // returns to the loop.
                    builder.compactFeedCard(compactFeedCardAdapter.read(jsonReader));
                    continue;
                case "buttonText":
                    builder.buttonText(jsonReader.nextString());
                    continue;
                case "expiryTimer":
                    final TypeAdapter<ExpiryTimer> tA_expiryTimer = this.expiryTimer_adapter;
                    TypeAdapter<ExpiryTimer> expiryTimerAdapter;
                    if (tA_expiryTimer == null) {
                        expiryTimerAdapter = this.gson.getAdapter(ExpiryTimer.class);
                        this.expiryTimer_adapter = expiryTimerAdapter;
                    }
                    else {
                        expiryTimerAdapter = tA_expiryTimer;
                    }
                    builder.expiryTimer(expiryTimerAdapter.read(jsonReader));
                    continue;
                case "description":
                    builder.description(jsonReader.nextString());
                    continue;
                // Any other key, including V2's "offerExpiryTimer", is skipped with its value
                // rather than failing.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Checks on unset fields, if there are any, belong to build().
        return builder.build();
    }
}
