/*
 * Converts a Signal30ManeuverNames to and from JSON with the Gson given to the constructor. Four
 * scalar fields are written and read directly. The two lists go through delegate adapters for
 * ImmutableList of String and of ManeuverNamesLabel, fetched from Gson on first use and kept in
 * volatile fields that write and read share. read fills a builder key by key and calls build once
 * the object closes.
 */
package com.uber.model.core.generated.guidance.model.generated;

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
 * Reads and writes Signal30ManeuverNames as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Signal30ManeuverNames_GsonTypeAdapter extends TypeAdapter<Signal30ManeuverNames> {
    private final Gson gson;
    /**
     * Null until the first non-null list of that kind is written or read; later calls reuse it.
     */
    private volatile TypeAdapter<ImmutableList<String>> towardNames_adapter;
    private volatile TypeAdapter<ImmutableList<ManeuverNamesLabel>> labels_adapter;

    public Signal30ManeuverNames_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Signal30ManeuverNames value) throws IOException {
        // A null root is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("maneuverIcon");
        jsonWriter.value(value.maneuverIcon());
        jsonWriter.name("exitName");
        jsonWriter.value(value.exitName());
        jsonWriter.name("destinationName");
        jsonWriter.value(value.destinationName());
        jsonWriter.name("towardNames");
        // A null list is written as null without fetching an adapter.
        if (value.towardNames() == null) {
            jsonWriter.nullValue();
        } else {
            if (towardNames_adapter == null) {
                // The cast is unchecked because getParameterized yields a token without a static
                // type argument.
                towardNames_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            towardNames_adapter.write(jsonWriter, value.towardNames());
        }
        jsonWriter.name("fallbackString");
        // fallbackString sits between the two lists on the wire; the key order follows these
        // statements, while read accepts any order.
        jsonWriter.value(value.fallbackString());
        jsonWriter.name("labels");
        if (value.labels() == null) {
            jsonWriter.nullValue();
        } else {
            if (labels_adapter == null) {
                labels_adapter = (TypeAdapter<ImmutableList<ManeuverNamesLabel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ManeuverNamesLabel.class));
            }
            labels_adapter.write(jsonWriter, value.labels());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Signal30ManeuverNames read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Signal30ManeuverNames.Builder builder = Signal30ManeuverNames.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes a null value before dispatch, so nextInt and nextString never see a NULL
            // token and the builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "maneuverIcon":
                    // nextInt accepts a number or a numeric string that fits exactly in an int: 3
                    // and "3" both give 3, while 3.5 or 4000000000 throw NumberFormatException.
                    builder.maneuverIcon(jsonReader.nextInt());
                    break;
                case "exitName":
                    builder.exitName(jsonReader.nextString());
                    break;
                case "destinationName":
                    builder.destinationName(jsonReader.nextString());
                    break;
                case "towardNames":
                    if (towardNames_adapter == null) {
                        towardNames_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    // The delegate reads the whole array, so the reader ends on the token after
                    // it.
                    builder.towardNames(towardNames_adapter.read(jsonReader));
                    break;
                case "fallbackString":
                    builder.fallbackString(jsonReader.nextString());
                    break;
                case "labels":
                    if (labels_adapter == null) {
                        labels_adapter = (TypeAdapter<ImmutableList<ManeuverNamesLabel>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ManeuverNamesLabel.class));
                    }
                    builder.labels(labels_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key has its whole value skipped, so the next nextName lands on a
                    // name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace.
        return builder.build();
    }
}
