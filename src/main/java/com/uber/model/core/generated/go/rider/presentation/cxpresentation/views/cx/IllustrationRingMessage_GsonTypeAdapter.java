/*
 * Converts IllustrationRingMessage objects to and from JSON objects whose five fields, messageID,
 * title, ctaText, ctaURL and urlImage, are read as strings. Both directions work directly on
 * JsonReader and JsonWriter primitives with no nested adapters. write always emits the five keys
 * in that order; read picks out known keys in any order and hands each value to the builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class IllustrationRingMessage_GsonTypeAdapter extends TypeAdapter<IllustrationRingMessage> {
    private final Gson gson;

    public IllustrationRingMessage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IllustrationRingMessage illustrationRingMessage) throws IOException {
        if (illustrationRingMessage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // A null getter result is written by value as JSON null, so all five keys appear even when
        // fields are absent.
        jsonWriter.name("messageID");
        jsonWriter.value(illustrationRingMessage.messageID());
        jsonWriter.name("title");
        jsonWriter.value(illustrationRingMessage.title());
        jsonWriter.name("ctaText");
        jsonWriter.value(illustrationRingMessage.ctaText());
        jsonWriter.name("ctaURL");
        jsonWriter.value(illustrationRingMessage.ctaURL());
        jsonWriter.name("urlImage");
        jsonWriter.value(illustrationRingMessage.urlImage());
        jsonWriter.endObject();
    }

    @Override
    public IllustrationRingMessage read(JsonReader jsonReader) throws IOException {
        IllustrationRingMessage.Builder builder = IllustrationRingMessage.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any key is swallowed here and never reaches a setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stays for unrecognized names; 0 to 4 follow messageID, title, ctaText,
                // ctaURL, urlImage, the order the if chain tests them.
                char c = 65535;
                switch (nextName) {
                    case "messageID":
                        c = 0;
                        break;
                    case "ctaURL":
                        c = 3;
                        break;
                    case "urlImage":
                        c = 4;
                        break;
                    case "title":
                        c = 1;
                        break;
                    case "ctaText":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, so
                    // {"messageID":42} sets "42". An object or array in this position throws
                    // IllegalStateException.
                    builder.messageID(jsonReader.nextString());
                } else if (c == 1) {
                    builder.title(jsonReader.nextString());
                } else if (c == 2) {
                    builder.ctaText(jsonReader.nextString());
                } else if (c == 3) {
                    builder.ctaURL(jsonReader.nextString());
                } else if (c != 4) {
                    // Keys outside the five known names are skipped together with their values.
                    jsonReader.skipValue();
                } else {
                    builder.urlImage(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
