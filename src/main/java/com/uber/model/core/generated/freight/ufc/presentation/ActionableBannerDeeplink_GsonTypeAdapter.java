/*
 * Reads and writes ActionableBannerDeeplink as a one-key JSON object holding deeplinkURL, using
 * JsonWriter and JsonReader string calls directly; the stored Gson instance is not consulted by
 * either method.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionableBannerDeeplink_GsonTypeAdapter extends TypeAdapter<ActionableBannerDeeplink> {
    private final Gson gson;

    public ActionableBannerDeeplink_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableBannerDeeplink actionableBannerDeeplink) throws IOException {
        if (actionableBannerDeeplink == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deeplinkURL");
        jsonWriter.value(actionableBannerDeeplink.deeplinkURL());
        jsonWriter.endObject();
    }

    @Override
    public ActionableBannerDeeplink read(JsonReader jsonReader) throws IOException {
        ActionableBannerDeeplink.Builder builder = ActionableBannerDeeplink.builder();
        // A bare JSON null input is consumed and returned as null rather than as an empty built
        // object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and ignored, and any other key, such as {"extra": 1}, is
            // skipped whole, so only deeplinkURL reaches the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            } else if (!nextName.equals("deeplinkURL")) {
                jsonReader.skipValue();
            } else {
                // nextString also accepts a JSON number and returns its text, but throws for an
                // object, array or boolean.
                builder.deeplinkURL(jsonReader.nextString());
            }
        }
                jsonReader.endObject();
        return builder.build();
    }
}
