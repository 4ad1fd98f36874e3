/*
 * Converts a PinEntryViewButtonActionDeeplink to and from a JSON object with one string field,
 * deepLink. write always emits that key. read walks the object's keys, passes deepLink to the
 * builder, consumes nulls without setting anything and skips any other key before building. No
 * state is kept between calls.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryViewButtonActionDeeplink_GsonTypeAdapter extends TypeAdapter<PinEntryViewButtonActionDeeplink> {
    private final Gson gson;

    public PinEntryViewButtonActionDeeplink_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final PinEntryViewButtonActionDeeplink pinEntryViewButtonActionDeeplink) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and read's matching null
        // check turns it back into null.
        if (pinEntryViewButtonActionDeeplink == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deepLink");
        jsonWriter.value(pinEntryViewButtonActionDeeplink.deepLink());
        jsonWriter.endObject();
    }

    @Override
    public PinEntryViewButtonActionDeeplink read(final JsonReader jsonReader) throws IOException {
        // Only a top-level JSON null is handled here; any other token that is not an object makes
        // beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final PinEntryViewButtonActionDeeplink.Builder builder = PinEntryViewButtonActionDeeplink.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                char c = '\uffff';
                if (nextName.hashCode() == 628280070 && nextName.equals("deepLink")) {
                    c = '\0';
                }
                switch (c) {
                    case 0: {
                        builder.deepLink(jsonReader.nextString());
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            else {
                // A JSON null must still be consumed to advance the reader. The builder field is
                // left at its default and is not set to null.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
