/*
 * Maps SplashScreenMetadata to a flat JSON object of five string fields (imageURL, title, body,
 * buttonText and logoImageURL) and back. write always emits all five names in that order. read
 * accepts keys in any order, sets each recognized non-null value on the builder, skips keys it
 * does not know and returns build(). A null object becomes JSON null, and JSON null reads back as
 * null.
 */
package com.uber.model.core.generated.edge.services.subscriptions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class SplashScreenMetadata_GsonTypeAdapter extends TypeAdapter<SplashScreenMetadata> {
    private final Gson gson;

    public SplashScreenMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // TypeAdapter
    public void write(JsonWriter jsonWriter, SplashScreenMetadata splashScreenMetadata) throws IOException {
        if (splashScreenMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("imageURL");
        // JsonWriter.value(String) writes JSON null for a null string, so an absent field still
        // appears as a key with a null value rather than being dropped.
        jsonWriter.value(splashScreenMetadata.imageURL());
        jsonWriter.name("title");
        jsonWriter.value(splashScreenMetadata.title());
        jsonWriter.name("body");
        jsonWriter.value(splashScreenMetadata.body());
        jsonWriter.name("buttonText");
        jsonWriter.value(splashScreenMetadata.buttonText());
        jsonWriter.name("logoImageURL");
        jsonWriter.value(splashScreenMetadata.logoImageURL());
        jsonWriter.endObject();
    }

    @Override // TypeAdapter
    public SplashScreenMetadata read(JsonReader jsonReader) throws IOException {
        SplashScreenMetadata.Builder builder = SplashScreenMetadata.builder();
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
                // The switch only assigns an index (imageURL 0, title 1, body 2, buttonText 3,
                // logoImageURL 4), and the if chain below dispatches on it, so both sides must
                // keep the same numbers. Unmatched names keep 65535.
                char c = 65535;
                switch (nextName) {
                    case "imageURL":
                        c = 0;
                        break;
                    case "body":
                        c = 2;
                        break;
                    case "title":
                        c = 1;
                        break;
                    case "buttonText":
                        c = 3;
                        break;
                    case "logoImageURL":
                        c = 4;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.imageURL(jsonReader.nextString());
                } else if (c == 1) {
                    builder.title(jsonReader.nextString());
                } else if (c == 2) {
                    builder.body(jsonReader.nextString());
                } else if (c == 3) {
                    builder.buttonText(jsonReader.nextString());
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    builder.logoImageURL(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
