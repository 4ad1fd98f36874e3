/*
 * Converts GoToBundleInterstitialParams to and from a JSON object with the single string key
 * storeUUID. write emits the key, or JSON null for null params. read sets the builder's storeUUID
 * when the key carries a non-null value, ignores every other key, and builds the result.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GoToBundleInterstitialParams_GsonTypeAdapter extends TypeAdapter<GoToBundleInterstitialParams> {
    private final Gson gson;

    public GoToBundleInterstitialParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * JsonWriter.value given a null String writes a null, so a null storeUUID produces the key
     * only when the writer serializes nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, GoToBundleInterstitialParams goToBundleInterstitialParams) throws IOException {
        if (goToBundleInterstitialParams == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("storeUUID");
        jsonWriter.value(goToBundleInterstitialParams.storeUUID());
        jsonWriter.endObject();
    }

    /**
     * Returns null for a top-level JSON null. A missing or null storeUUID leaves the builder field
     * unset.
     */
    @Override
    public GoToBundleInterstitialParams read(JsonReader jsonReader) throws IOException {
        GoToBundleInterstitialParams.Builder builder = GoToBundleInterstitialParams.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != 1691978780 || !nextName.equals("storeUUID")) {
                jsonReader.skipValue();
            } else {
                // nextString also accepts a number token and returns its text. An object, array or
                // boolean here makes it throw.
                builder.storeUUID(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
