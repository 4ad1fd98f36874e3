/*
 * Converts OfferCommodityCard to and from a JSON object with a string "header" and a list
 * "infoFieldCards". The list goes through an ImmutableList<InfoFieldsCard> adapter that is
 * obtained lazily from the shared Gson through a parameterized TypeToken and cached for both write
 * and read. Nulls are written explicitly on output and ignored on input, and unknown keys are
 * skipped.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferCommodityCard_GsonTypeAdapter extends TypeAdapter<OfferCommodityCard> {
    private final Gson gson;
    /**
     * Null until first needed. The adapter comes from a parameterized TypeToken so that Gson sees
     * the element type, InfoFieldsCard.
     */
    private volatile TypeAdapter<ImmutableList<InfoFieldsCard>> immutableList__infoFieldsCard_adapter;

    public OfferCommodityCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OfferCommodityCard offerCommodityCard) throws IOException {
        if (offerCommodityCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        // JsonWriter.value(String) writes a JSON null when header is null, so no branch is needed
        // here.
        jsonWriter.value(offerCommodityCard.header());
        jsonWriter.name("infoFieldCards");
        if (offerCommodityCard.infoFieldCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__infoFieldsCard_adapter == null) {
                // getAdapter returns a wildcard-typed adapter for a parameterized TypeToken, so
                // the raw cast is what allows storing it in the typed field.
                this.immutableList__infoFieldsCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InfoFieldsCard.class));
            }
            this.immutableList__infoFieldsCard_adapter.write(jsonWriter, offerCommodityCard.infoFieldCards());
        }
        jsonWriter.endObject();
    }

    @Override
    public OfferCommodityCard read(JsonReader jsonReader) throws IOException {
        OfferCommodityCard.Builder builder = OfferCommodityCard.builder();
        // A JSON null here returns null instead of an empty card; the builder above goes unused.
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
                // 65535 means an unknown name. The hash narrows the candidates and equals confirms
                // the match: "header" gives 0, "infoFieldCards" gives 1, and anything else is
                // skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1221270899) {
                    if (hashCode == 1473683927 && nextName.equals("infoFieldCards")) {
                        c = 1;
                    }
                } else if (nextName.equals("header")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextString also takes a number token and returns its text; a nested object
                    // or array under "header" throws IllegalStateException.
                    builder.header(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__infoFieldsCard_adapter == null) {
                        this.immutableList__infoFieldsCard_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InfoFieldsCard.class));
                    }
                    // Whatever list the adapter returns is passed straight to the builder, with no
                    // null check, unlike the enum fields in the sibling adapters.
                    builder.infoFieldCards(this.immutableList__infoFieldsCard_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
