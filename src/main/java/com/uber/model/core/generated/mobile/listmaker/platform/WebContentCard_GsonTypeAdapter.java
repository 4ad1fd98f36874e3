/*
 * Converts a WebContentCard to and from a JSON object holding one string key, htmlString. No
 * nested adapters are needed, so neither method uses the stored Gson instance.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class WebContentCard_GsonTypeAdapter extends TypeAdapter<WebContentCard> {
    private final Gson gson;

    public WebContentCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WebContentCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("htmlString");
        // JsonWriter.value with a null string writes JSON null, so the key is present even when
        // the HTML is absent.
        out.value(value.htmlString());
        out.endObject();
    }

    @Override
    public WebContentCard read(JsonReader in) throws IOException {
        WebContentCard.Builder builder = WebContentCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // Null values are consumed and dropped, and any key other than htmlString has its
            // value skipped.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (nextName.hashCode() != -1928091748 || !nextName.equals("htmlString")) {
                in.skipValue();
            } else {
                // nextString accepts a string or number token; an object or array here makes it
                // throw.
                builder.htmlString(in.nextString());
            }
        }
        in.endObject();
        return builder.build();
    }
}
