/*
 * Converts GoToCartParams to and from a JSON object with the single string key draftOrderUUID.
 * Null params map to JSON null in both directions. read fills the builder only from that key and
 * skips every other member.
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
final class GoToCartParams_GsonTypeAdapter extends TypeAdapter<GoToCartParams> {
    private final Gson gson;

    public GoToCartParams_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * JsonWriter.value given a null String writes a null, so the draftOrderUUID key is kept for a
     * null value only when the writer serializes nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, GoToCartParams goToCartParams) throws IOException {
        if (goToCartParams == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("draftOrderUUID");
        jsonWriter.value(goToCartParams.draftOrderUUID());
        jsonWriter.endObject();
    }

    /**
     * Returns null for a top-level JSON null. An object lacking draftOrderUUID, or holding it as
     * null, builds params with the field unset.
     */
    @Override
    public GoToCartParams read(JsonReader jsonReader) throws IOException {
        GoToCartParams.Builder builder = GoToCartParams.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1077082264 || !nextName.equals("draftOrderUUID")) {
                jsonReader.skipValue();
            } else {
                // A number token is accepted and returned as its text. A boolean, object or array
                // makes nextString throw.
                builder.draftOrderUUID(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
