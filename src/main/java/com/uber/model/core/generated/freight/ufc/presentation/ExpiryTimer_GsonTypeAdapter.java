/*
 * Converts ExpiryTimer values to and from a JSON object holding expiryTime, an org.threeten.bp
 * Instant handled by the shared InstantTypeAdapter instance, and timerMaxPeriodInMinutes, a
 * number. write always emits both keys, expiryTime first. read accepts the keys in any order and
 * fills ExpiryTimer.Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;

import org.threeten.bp.Instant;

@GsonSerializable.ConstructorParameterCount(1)
final class ExpiryTimer_GsonTypeAdapter extends TypeAdapter<ExpiryTimer> {
    private final Gson gson;

    public ExpiryTimer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExpiryTimer expiryTimer) throws IOException {
        if (expiryTimer == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("expiryTime");
        InstantTypeAdapter.getInstance().write(jsonWriter, expiryTimer.expiryTime());
        jsonWriter.name("timerMaxPeriodInMinutes");
        jsonWriter.value(expiryTimer.timerMaxPeriodInMinutes());
        jsonWriter.endObject();
    }

    @Override
    public ExpiryTimer read(JsonReader jsonReader) throws IOException {
        ExpiryTimer.Builder builder = ExpiryTimer.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null for either key is consumed and leaves that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash check and then equals select the key; any other name keeps c at 65535,
                // and its value is skipped.
                if (hashCode != -1511878310) {
                    if (hashCode == -816254304 && nextName.equals("expiryTime")) {
                        c = 0;
                    }
                } else if (nextName.equals("timerMaxPeriodInMinutes")) {
                    c = 1;
                }
                if (c == 0) {
                    // The cast narrows the result of the shared Instant adapter's read to Instant
                    // for the builder.
                    builder.expiryTime((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    // nextInt throws if the value is not an integer that fits in an int, so a
                    // value such as 2.5 stops the read.
                    builder.timerMaxPeriodInMinutes(jsonReader.nextInt());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
