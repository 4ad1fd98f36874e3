/*
 * Maps a SnackbarActionOpenWebLink to a JSON object holding a single url string, and back again.
 * read starts from the model's builder, copies url when it is present and non-null, ignores every
 * other key, and then builds.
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
final class SnackbarActionOpenWebLink_GsonTypeAdapter extends TypeAdapter<SnackbarActionOpenWebLink> {
    private final Gson gson;

    public SnackbarActionOpenWebLink_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SnackbarActionOpenWebLink snackbarActionOpenWebLink) throws IOException {
        if (snackbarActionOpenWebLink == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("url");
        // A null url is emitted as JSON null by value(String).
        jsonWriter.value(snackbarActionOpenWebLink.url());
        jsonWriter.endObject();
    }

    @Override
    public SnackbarActionOpenWebLink read(JsonReader jsonReader) throws IOException {
        SnackbarActionOpenWebLink.Builder builder = SnackbarActionOpenWebLink.builder();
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
            } else if (nextName.hashCode() != 116079 || !nextName.equals("url")) {
                jsonReader.skipValue();
            } else {
                builder.url(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
