/*
 * Maps a SnackbarActionOpenLink to a JSON object holding a single deepLinkUrl string, and back
 * again. read starts from the model's builder, copies deepLinkUrl when it is present and non-null,
 * ignores every other key, and then builds.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SnackbarActionOpenLink_GsonTypeAdapter extends TypeAdapter<SnackbarActionOpenLink> {
    private final Gson gson;

    public SnackbarActionOpenLink_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SnackbarActionOpenLink snackbarActionOpenLink) throws IOException {
        if (snackbarActionOpenLink == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deepLinkUrl");
        // A null link is emitted as JSON null by value(String).
        jsonWriter.value(snackbarActionOpenLink.deepLinkUrl());
        jsonWriter.endObject();
    }

    @Override
    public SnackbarActionOpenLink read(JsonReader jsonReader) throws IOException {
        SnackbarActionOpenLink.Builder builder = SnackbarActionOpenLink.builder();
        // A top-level JSON null yields null rather than an empty model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -375825271 || !nextName.equals("deepLinkUrl")) {
                jsonReader.skipValue();
            } else {
                builder.deepLinkUrl(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
