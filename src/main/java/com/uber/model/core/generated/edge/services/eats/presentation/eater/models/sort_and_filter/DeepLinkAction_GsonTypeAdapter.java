/*
 * Converts DeepLinkAction values to and from a JSON object with a single deepLinkURL string. A
 * null action maps to and from JSON null. While reading, a null value or any other key is consumed
 * and ignored, so only a non-null deepLinkURL reaches the builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DeepLinkAction_GsonTypeAdapter extends TypeAdapter<DeepLinkAction> {
    private final Gson gson;

    public DeepLinkAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeepLinkAction deepLinkAction) throws IOException {
        if (deepLinkAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deepLinkURL");
        // The URL is written with no null branch of its own, so the key is always present in the
        // output.
        jsonWriter.value(deepLinkAction.deepLinkURL());
        jsonWriter.endObject();
    }

    @Override
    public DeepLinkAction read(JsonReader jsonReader) throws IOException {
        DeepLinkAction.Builder builder = DeepLinkAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName2 = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName2.hashCode() != -375826295 || !nextName2.equals("deepLinkURL")) {
                jsonReader.skipValue();
            } else {
                // nextString also accepts a numeric token and returns its text form.
                builder.deepLinkURL(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
