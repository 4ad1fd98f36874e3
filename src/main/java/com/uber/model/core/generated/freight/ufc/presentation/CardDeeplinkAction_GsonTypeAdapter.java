/*
 * Converts a CardDeeplinkAction to and from a JSON object with one string member, deeplinkURL.
 * write always emits that name and passes the value straight to JsonWriter. read takes the value
 * with nextString when it is present and non-null, and skips every other member. It returns the
 * builder's build() result, or null when the whole input is JSON null.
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
final class CardDeeplinkAction_GsonTypeAdapter extends TypeAdapter<CardDeeplinkAction> {
    private final Gson gson;

    public CardDeeplinkAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CardDeeplinkAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("deeplinkURL");
        out.value(value.deeplinkURL());
        out.endObject();
    }

    @Override
    public CardDeeplinkAction read(JsonReader in) throws IOException {
        CardDeeplinkAction.Builder builder = CardDeeplinkAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (nextName.hashCode() != -2040479575 || !nextName.equals("deeplinkURL")) {
                in.skipValue();
            } else {
                builder.deeplinkURL(in.nextString());
            }
        }
        in.endObject();
        return builder.build();
    }
}
