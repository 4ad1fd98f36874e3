/*
 * Converts MiviTra to and from a JSON object whose only member is cards, a list of MiviTraCard.
 * write and read both hand the list to one adapter that Gson supplies for the parameterized type
 * ImmutableList<MiviTraCard>. That adapter is fetched the first time either method needs it and
 * kept in cards_adapter. read passes the list to MiviTra.Builder and returns build().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes MiviTra as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MiviTra_GsonTypeAdapter extends TypeAdapter<MiviTra> {
    private final Gson gson;
    /**
     * Keyed on the full generic type, so the adapter Gson returns knows the list's elements are
     * MiviTraCard rather than untyped values.
     */
    private volatile TypeAdapter<ImmutableList<MiviTraCard>> cards_adapter;

    public MiviTra_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MiviTra value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cards");
        if (value.cards() == null) {
            jsonWriter.nullValue();
        } else {
            if (cards_adapter == null) {
                // TypeToken.getParameterized returns TypeToken<?>, so getAdapter yields
                // TypeAdapter<?>; this cast to the list type is unchecked, which the method's
                // @SuppressWarnings covers.
                cards_adapter = (TypeAdapter<ImmutableList<MiviTraCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MiviTraCard.class));
            }
            cards_adapter.write(jsonWriter, value.cards());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MiviTra read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MiviTra.Builder builder = MiviTra.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A "cards": null entry is consumed and skipped, so builder.cards is never called with
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cards":
                    if (cards_adapter == null) {
                        cards_adapter = (TypeAdapter<ImmutableList<MiviTraCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MiviTraCard.class));
                    }
                    builder.cards(cards_adapter.read(jsonReader));
                    break;
                default:
                    // For example {"cards":[],"extra":{"a":1}} reads cards and drops "extra"
                    // together with its nested object.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
