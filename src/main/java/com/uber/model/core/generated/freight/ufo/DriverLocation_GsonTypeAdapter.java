/*
 * Converts a DriverLocation to and from a flat JSON object with the keys driverUUID, latitude,
 * longitude, epochMillis and cityStateString. The strings and the two coordinates are written and
 * read directly. epochMillis goes through the shared InstantTypeAdapter singleton in both
 * directions, so its JSON form is whatever that adapter defines. write emits the keys in that
 * fixed order; read accepts any order and fills a builder.
 */
package com.uber.model.core.generated.freight.ufo;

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
final class DriverLocation_GsonTypeAdapter extends TypeAdapter<DriverLocation> {
    private final Gson gson;

    public DriverLocation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DriverLocation driverLocation) throws IOException {
        if (driverLocation == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("driverUUID");
        jsonWriter.value(driverLocation.driverUUID());
        jsonWriter.name("latitude");
        jsonWriter.value(driverLocation.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(driverLocation.longitude());
        jsonWriter.name("epochMillis");
        // Read uses the same singleton for this key, which keeps the written and parsed forms of
        // the timestamp matched.
        InstantTypeAdapter.getInstance().write(jsonWriter, driverLocation.epochMillis());
        jsonWriter.name("cityStateString");
        jsonWriter.value(driverLocation.cityStateString());
        jsonWriter.endObject();
    }

    @Override
    public DriverLocation read(JsonReader jsonReader) throws IOException {
        DriverLocation.Builder builder = DriverLocation.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed without calling a setter, leaving the builder's initial
            // value for that property.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                switch (nextName) {
                    case "epochMillis":
                        c = 3;
                        break;
                    case "cityStateString":
                        c = 4;
                        break;
                    case "driverUUID":
                        c = 0;
                        break;
                    case "latitude":
                        c = 1;
                        break;
                    case "longitude":
                        c = 2;
                        break;
                    default:
                        break;
                }
                // The chain is written as negated tests: "longitude" gives c = 2, passes c != 0
                // and c != 1, fails c != 2, and reads nextDouble into longitude.
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    jsonReader.skipValue();
                                } else {
                                    builder.cityStateString(jsonReader.nextString());
                                }
                            } else {
                                // The cast narrows the singleton's read result to the Instant the
                                // builder takes.
                                builder.epochMillis((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                            }
                        } else {
                            // nextDouble also accepts a quoted numeric string; other token types
                            // throw.
                            builder.longitude(jsonReader.nextDouble());
                        }
                    } else {
                        builder.latitude(jsonReader.nextDouble());
                    }
                } else {
                    builder.driverUUID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
