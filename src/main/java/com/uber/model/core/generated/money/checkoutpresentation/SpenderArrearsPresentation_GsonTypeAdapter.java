/*
 * Converts SpenderArrearsPresentation to and from JSON, passing its single list field to an
 * adapter that Gson resolves for ImmutableList of ArrearsMessage. The Gson instance given to the
 * constructor is kept and queried the first time write or read meets a non-null list. The
 * resulting adapter is cached in a field that both methods share. Reading goes through
 * SpenderArrearsPresentation's builder, so the object is assembled only after the closing brace is
 * consumed.
 */
package com.uber.model.core.generated.money.checkoutpresentation;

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
 * Reads and writes SpenderArrearsPresentation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SpenderArrearsPresentation_GsonTypeAdapter extends TypeAdapter<SpenderArrearsPresentation> {
    private final Gson gson;
    /**
     * Cached element-typed list adapter; volatile so an adapter stored by one thread is seen by
     * others, and a simultaneous first use just repeats the lookup.
     */
    private volatile TypeAdapter<ImmutableList<ArrearsMessage>> arrearsMessages_adapter;

    public SpenderArrearsPresentation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SpenderArrearsPresentation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("arrearsMessages");
        if (value.arrearsMessages() == null) {
            jsonWriter.nullValue();
        } else {
            if (arrearsMessages_adapter == null) {
                // getParameterized carries the element type, so list entries are handed to the
                // ArrearsMessage adapter; getAdapter with such a token returns a wildcard-typed
                // adapter, hence the unchecked cast.
                arrearsMessages_adapter = (TypeAdapter<ImmutableList<ArrearsMessage>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ArrearsMessage.class));
            }
            arrearsMessages_adapter.write(jsonWriter, value.arrearsMessages());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SpenderArrearsPresentation read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SpenderArrearsPresentation.Builder builder = SpenderArrearsPresentation.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null here keeps the builder setter from being called and the list
            // adapter from being fed a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "arrearsMessages":
                    if (arrearsMessages_adapter == null) {
                        arrearsMessages_adapter = (TypeAdapter<ImmutableList<ArrearsMessage>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ArrearsMessage.class));
                    }
                    builder.arrearsMessages(arrearsMessages_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
