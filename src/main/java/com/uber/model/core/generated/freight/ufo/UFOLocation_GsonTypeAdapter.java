/*
 * Converts UFOLocation values to and from JSON objects for Gson. write emits eleven named members
 * in a fixed order, passing the three epoch members through the shared InstantTypeAdapter instance
 * and writing the rest as plain JSON values. read walks the object's members in whatever order
 * they arrive, gives each recognized one to a UFOLocation builder, and builds the result once the
 * object closes. A top-level null maps to null in both directions. JSON nulls and unknown names
 * inside the object are consumed without touching the builder, so those fields keep the builder's
 * defaults.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UFOLocation_GsonTypeAdapter extends TypeAdapter<UFOLocation> {
    private final Gson gson;

    /**
     * Takes the Gson instance as its single constructor argument, matching the
     * ConstructorParameterCount(1) annotation.
     */
    public UFOLocation_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UFOLocation value) throws IOException {
        // A null location becomes a JSON null literal rather than an empty object, and read turns
        // that literal back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();
        jsonWriter.name("course");
        jsonWriter.value(value.course());
        jsonWriter.name("speed");
        jsonWriter.value(value.speed());
        jsonWriter.name("horizontalAccuracy");
        jsonWriter.value(value.horizontalAccuracy());
        jsonWriter.name("verticalAccuracy");
        jsonWriter.value(value.verticalAccuracy());
        jsonWriter.name("latitude");
        jsonWriter.value(value.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(value.longitude());
        jsonWriter.name("epoch");
        // Each timestamp goes through the InstantTypeAdapter singleton, so its JSON form matches
        // what read hands back through the same adapter.
        InstantTypeAdapter.getInstance().write(jsonWriter, value.epoch());
        jsonWriter.name("altitude");
        jsonWriter.value(value.altitude());
        jsonWriter.name("entryEpoch");
        InstantTypeAdapter.getInstance().write(jsonWriter, value.entryEpoch());
        jsonWriter.name("deviceEpoch");
        InstantTypeAdapter.getInstance().write(jsonWriter, value.deviceEpoch());
        jsonWriter.name("deviceID");
        jsonWriter.value(value.deviceID());
        jsonWriter.endObject();
    }

    @Override
    public UFOLocation read(final JsonReader jsonReader) throws IOException {
        // The builder is created even when the input turns out to be null; in that case it is
        // simply discarded.
        final UFOLocation.Builder builder = UFOLocation.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A member whose value is JSON null is consumed and skipped, so {"speed": null} leaves
            // speed at the builder's default instead of failing inside nextDouble.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            final String fieldName = nextName;
            switch (fieldName) {
                case "course": {
                    // nextDouble also accepts a quoted numeral, so "course": "12.5" reads as 12.5;
                    // any other token type throws.
                    builder.course(jsonReader.nextDouble());
                    continue;
                }
                case "speed": {
                    builder.speed(jsonReader.nextDouble());
                    continue;
                }
                case "horizontalAccuracy": {
                    builder.horizontalAccuracy(jsonReader.nextDouble());
                    continue;
                }
                case "verticalAccuracy": {
                    builder.verticalAccuracy(jsonReader.nextDouble());
                    continue;
                }
                case "latitude": {
                    builder.latitude(jsonReader.nextDouble());
                    continue;
                }
                case "longitude": {
                    builder.longitude(jsonReader.nextDouble());
                    continue;
                }
                case "epoch": {
                    builder.epoch(InstantTypeAdapter.getInstance().read(jsonReader));
                    continue;
                }
                case "altitude": {
                    builder.altitude(jsonReader.nextDouble());
                    continue;
                }
                case "entryEpoch": {
                    builder.entryEpoch(InstantTypeAdapter.getInstance().read(jsonReader));
                    continue;
                }
                case "deviceEpoch": {
                    builder.deviceEpoch(InstantTypeAdapter.getInstance().read(jsonReader));
                    continue;
                }
                case "deviceID": {
                    builder.deviceID(jsonReader.nextString());
                    continue;
                }
                // Names that match no case, including ones that differ only in case such as
                // "Latitude", are skipped along with their whole value, nested objects included,
                // so extra members do not stop parsing.
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
        }
        // endObject must run after the loop to consume the closing brace before build assembles
        // the value.
        jsonReader.endObject();
        return builder.build();
    }
}
