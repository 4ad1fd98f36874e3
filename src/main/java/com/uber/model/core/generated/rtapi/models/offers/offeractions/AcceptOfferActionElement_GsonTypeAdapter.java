/*
 * Converts an AcceptOfferActionElement to and from JSON by pairing each of its two fields with a
 * nested adapter fetched from the shared Gson instance. write emits offerUUID and then
 * acceptOptions, handing each non-null value to its nested adapter. read walks the object's names
 * in any order, passes each recognised value to the matching builder setter and calls build once
 * the object is closed. The nested adapters are looked up on first use and cached in volatile
 * fields, so later calls reuse them.
 */
package com.uber.model.core.generated.rtapi.models.offers.offeractions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes AcceptOfferActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AcceptOfferActionElement_GsonTypeAdapter extends TypeAdapter<AcceptOfferActionElement> {
    private final Gson gson;
    /**
     * Empty until offerUUID_adapter() first runs; volatile so a thread that reads a non-null value
     * sees the adapter that was stored.
     */
    private volatile TypeAdapter<OfferUUID> offerUUID_adapter;
    private volatile TypeAdapter<AcceptOptions> acceptOptions_adapter;

    public AcceptOfferActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OfferUUID> offerUUID_adapter() {
        // The field is read once into a local so the null check and the return see the same value;
        // if two threads race on the first call, both fetch from Gson and the last store is kept,
        // at the cost of a repeat lookup.
        TypeAdapter<OfferUUID> adapter = this.offerUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OfferUUID.class);
            this.offerUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AcceptOptions> acceptOptions_adapter() {
        TypeAdapter<AcceptOptions> adapter = this.acceptOptions_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AcceptOptions.class);
            this.acceptOptions_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AcceptOfferActionElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        // A null field still gets its name, so every written object carries both keys, e.g.
        // {"offerUUID":null,"acceptOptions":{...}}.
        if (value.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            offerUUID_adapter().write(jsonWriter, value.offerUUID());
        }
        jsonWriter.name("acceptOptions");
        if (value.acceptOptions() == null) {
            jsonWriter.nullValue();
        } else {
            acceptOptions_adapter().write(jsonWriter, value.acceptOptions());
        }
        jsonWriter.endObject();
    }

    @Override
    public AcceptOfferActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AcceptOfferActionElement.Builder builder = AcceptOfferActionElement.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null must be consumed with nextNull before the next nextName call; skipping
            // the setter leaves the builder's own default in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "offerUUID":
                    builder.offerUUID(offerUUID_adapter().read(jsonReader));
                    break;
                case "acceptOptions":
                    builder.acceptOptions(acceptOptions_adapter().read(jsonReader));
                    break;
                // An unknown name's value is skipped whole, nested objects and arrays included, so
                // the loop stays aligned on the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
