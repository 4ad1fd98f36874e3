/*
 * Reads and writes OfferCardType as a JSON object with the keys "type" and "text". The type value
 * goes through an OfferType adapter that is fetched lazily from the shared Gson and cached in a
 * volatile field used by both directions. Text is a plain string that the reader and writer handle
 * directly. Null values are written explicitly on output and ignored on input, and unknown keys
 * are skipped.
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
final class OfferCardType_GsonTypeAdapter extends TypeAdapter<OfferCardType> {
    private final Gson gson;
    /**
     * Fetched from gson on first use by either write or read; two threads racing may each fetch
     * one, and either may end up stored.
     */
    private volatile TypeAdapter<OfferType> offerType_adapter;

    public OfferCardType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferCardType offerCardType) throws IOException {
        if (offerCardType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // Only type is checked for null here, because it needs a delegated adapter.
        if (offerCardType.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerType_adapter == null) {
                this.offerType_adapter = this.gson.getAdapter(OfferType.class);
            }
            this.offerType_adapter.write(jsonWriter, offerCardType.type());
        }
        jsonWriter.name("text");
        // JsonWriter.value(String) writes a JSON null for a null string, so text needs no separate
        // null branch.
        jsonWriter.value(offerCardType.text());
        jsonWriter.endObject();
    }

    @Override
    public OfferCardType read(JsonReader jsonReader) throws IOException {
        OfferCardType.Builder builder = OfferCardType.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks an unknown key. The hash narrows the candidates and equals confirms
                // the match: "type" gives 0, "text" gives 1, and any other name keeps 65535 and
                // its value is skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 3556653) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        c = 0;
                    }
                } else if (nextName.equals("text")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.offerType_adapter == null) {
                        this.offerType_adapter = this.gson.getAdapter(OfferType.class);
                    }
                    OfferType read = this.offerType_adapter.read(jsonReader);
                    // A null OfferType from the adapter is not passed to builder.type, so the
                    // builder's own value for type stays.
                    if (read != null) {
                        builder.type(read);
                    }
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text. A boolean,
                    // object or array under "text" makes it throw IllegalStateException.
                    builder.text(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
