/*
 * Converts OpenUrlWithBindingActionElement to and from a JSON object with three members. url is a
 * nested StringBinding handed to the adapter that the Gson instance supplies, while the integer
 * timeout and the fallback string are written and read directly. The StringBinding adapter is
 * looked up lazily and kept in a field that write and read share, so whichever method handles a
 * url first pays for the lookup.
 */
package com.uber.model.core.generated.bindingscommon.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.StringBinding;

import java.io.IOException;

/**
 * Reads and writes OpenUrlWithBindingActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OpenUrlWithBindingActionElement_GsonTypeAdapter extends TypeAdapter<OpenUrlWithBindingActionElement> {
    private final Gson gson;
    /**
     * volatile, so a reference stored by one thread is seen by the others; if two threads race on
     * the first lookup, each fetches from gson and one assignment wins.
     */
    private volatile TypeAdapter<StringBinding> url_adapter;

    public OpenUrlWithBindingActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OpenUrlWithBindingActionElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("url");
        // The nested adapter is called only for a non-null url, so it never has to handle null
        // here.
        if (value.url() == null) {
            jsonWriter.nullValue();
        } else {
            if (url_adapter == null) {
                url_adapter = gson.getAdapter(StringBinding.class);
            }
            url_adapter.write(jsonWriter, value.url());
        }
        jsonWriter.name("resolutionTimeoutInMilliseconds");
        jsonWriter.value(value.resolutionTimeoutInMilliseconds());
        jsonWriter.name("fallback");
        jsonWriter.value(value.fallback());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OpenUrlWithBindingActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OpenUrlWithBindingActionElement.Builder builder = OpenUrlWithBindingActionElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "url":
                    if (url_adapter == null) {
                        url_adapter = gson.getAdapter(StringBinding.class);
                    }
                    // The nested adapter reads the entire StringBinding value and leaves the
                    // reader positioned at the next member name.
                    builder.url(url_adapter.read(jsonReader));
                    break;
                case "resolutionTimeoutInMilliseconds":
                    // nextInt accepts an integral number or a numeric string such as "1500", but
                    // it throws NumberFormatException for 1.5 or for a value beyond the int range,
                    // which aborts the whole read.
                    builder.resolutionTimeoutInMilliseconds(jsonReader.nextInt());
                    break;
                case "fallback":
                    builder.fallback(jsonReader.nextString());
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
