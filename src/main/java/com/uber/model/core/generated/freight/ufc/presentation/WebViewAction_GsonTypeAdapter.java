/*
 * Reads and writes WebViewAction as a JSON object holding one string, url. write always emits the
 * url key, as JSON null when the url is absent. read fills the builder from a url string and skips
 * any other keys as well as null values.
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
final class WebViewAction_GsonTypeAdapter extends TypeAdapter<WebViewAction> {
    private final Gson gson;

    public WebViewAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WebViewAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("url");
        out.value(value.url());
        out.endObject();
    }

    @Override
    public WebViewAction read(JsonReader in) throws IOException {
        WebViewAction.Builder builder = WebViewAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The hash is checked first and equals then confirms the name. Any other name,
                // including one with a colliding hash, leaves c at its no-match value and is
                // skipped.
                if (nextName.hashCode() == 116079) {
                    if (nextName.equals("url")) {
                        c = 0;
                    }
                }
                if (c != 0) {
                    in.skipValue();
                } else {
                    // A numeric url value would be returned as its text by nextString.
                    builder.url(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
