/*
 * Converts PreTripDriverInformationActionElement objects to and from JSON objects holding two
 * string keys, "deeplink" and "phoneNumber". Strings are written and read directly on the stream,
 * with no delegate adapters. Reading fills a builder in whatever key order arrives, skips unknown
 * keys and builds on the closing brace.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PreTripDriverInformationActionElement_GsonTypeAdapter extends TypeAdapter<PreTripDriverInformationActionElement> {
    private final Gson gson;

    public PreTripDriverInformationActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreTripDriverInformationActionElement preTripDriverInformationActionElement) throws IOException {
        if (preTripDriverInformationActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deeplink");
        // JsonWriter.value with a null String writes a JSON null, so an absent deeplink or phone
        // number still appears as a key with a null value.
        jsonWriter.value(preTripDriverInformationActionElement.deeplink());
        jsonWriter.name("phoneNumber");
        jsonWriter.value(preTripDriverInformationActionElement.phoneNumber());
        jsonWriter.endObject();
    }

    @Override
    public PreTripDriverInformationActionElement read(JsonReader jsonReader) throws IOException {
        PreTripDriverInformationActionElement.Builder builder = PreTripDriverInformationActionElement.builder();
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
                int fieldIndex = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -1192969641) {
                    if (hashCode == 629233382 && nextName.equals("deeplink")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("phoneNumber")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    // nextString also returns a number token as its text, but throws on an object,
                    // array or boolean. A value of the wrong shape therefore fails the whole read
                    // instead of being skipped.
                    builder.deeplink(jsonReader.nextString());
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.phoneNumber(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
