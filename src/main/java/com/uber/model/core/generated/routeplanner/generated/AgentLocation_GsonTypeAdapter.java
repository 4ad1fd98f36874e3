/*
 * Serializes an AgentLocation's twelve position, accuracy, timing and source members as one flat
 * JSON object and parses such an object back through AgentLocation.Builder. write emits the names
 * in a fixed order, while read accepts them in any order and dispatches on each name with a string
 * switch. Null members are consumed without calling a setter, and unrecognised members are
 * skipped, so the reader always advances past each value.
 */
package com.uber.model.core.generated.routeplanner.generated;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AgentLocation_GsonTypeAdapter extends TypeAdapter<AgentLocation> {
    private final Gson gson;

    public AgentLocation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, AgentLocation agentLocation) throws IOException {
        // A null location is written as JSON null instead of an object.
        if (agentLocation == null) {
            jsonWriter.nullValue();
            return;
        }
        // These names must match the case labels in read exactly, including the spelling
        // "timestampMills". A mismatch would send that member to skipValue and drop it on a round
        // trip.
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        jsonWriter.value(agentLocation.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(agentLocation.longitude());
        jsonWriter.name("horizontalAccuracyMeters");
        jsonWriter.value(agentLocation.horizontalAccuracyMeters());
        jsonWriter.name("verticalAccuracyMeters");
        jsonWriter.value(agentLocation.verticalAccuracyMeters());
        jsonWriter.name("courseDegrees");
        jsonWriter.value(agentLocation.courseDegrees());
        jsonWriter.name("speedMetersPerSecond");
        jsonWriter.value(agentLocation.speedMetersPerSecond());
        // "timestampMills" and "deviceTimestampMillis" are separate keys, and read parses both as
        // long values.
        jsonWriter.name("timestampMills");
        jsonWriter.value(agentLocation.timestampMills());
        jsonWriter.name("deviceTimestampMillis");
        jsonWriter.value(agentLocation.deviceTimestampMillis());
        jsonWriter.name("altitudeMeters");
        jsonWriter.value(agentLocation.altitudeMeters());
        jsonWriter.name("courseAccuracyDegrees");
        jsonWriter.value(agentLocation.courseAccuracyDegrees());
        jsonWriter.name("speedAccuracyMetersPerSecond");
        jsonWriter.value(agentLocation.speedAccuracyMetersPerSecond());
        // provider is the only member read back as a string; all the others are numeric.
        jsonWriter.name("provider");
        jsonWriter.value(agentLocation.provider());
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public AgentLocation read(JsonReader jsonReader) throws IOException {
        AgentLocation.Builder builder = AgentLocation.builder();
        // A top-level null is consumed and returned as null before beginObject, which would
        // otherwise throw on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String strNextName = jsonReader.nextName();
            // Checking for null before the switch keeps nextDouble, nextLong and nextString from
            // being called on a null token; the setter for that member is skipped.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // A string switch matches on hash and then equality, so an unlisted name such as
                // "bearing" always reaches default.
                switch (strNextName) {
                    case "latitude":
                        builder.latitude(jsonReader.nextDouble());
                        break;
                    case "longitude":
                        builder.longitude(jsonReader.nextDouble());
                        break;
                    case "horizontalAccuracyMeters":
                        builder.horizontalAccuracyMeters(jsonReader.nextDouble());
                        break;
                    case "verticalAccuracyMeters":
                        builder.verticalAccuracyMeters(jsonReader.nextDouble());
                        break;
                    case "courseDegrees":
                        builder.courseDegrees(jsonReader.nextDouble());
                        break;
                    case "speedMetersPerSecond":
                        builder.speedMetersPerSecond(jsonReader.nextDouble());
                        break;
                    case "timestampMills":
                        // nextLong needs an integral value: 1234 parses, but 1.5 throws
                        // NumberFormatException and aborts the whole read.
                        builder.timestampMills(jsonReader.nextLong());
                        break;
                    case "deviceTimestampMillis":
                        builder.deviceTimestampMillis(jsonReader.nextLong());
                        break;
                    case "altitudeMeters":
                        builder.altitudeMeters(jsonReader.nextDouble());
                        break;
                    case "courseAccuracyDegrees":
                        builder.courseAccuracyDegrees(jsonReader.nextDouble());
                        break;
                    case "speedAccuracyMetersPerSecond":
                        builder.speedAccuracyMetersPerSecond(jsonReader.nextDouble());
                        break;
                    case "provider":
                        builder.provider(jsonReader.nextString());
                        break;
                    // skipValue skips a nested object or array as a whole, so an unknown complex
                    // member does not leave the reader mid-structure.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closing the object here leaves the reader positioned after it for whatever encloses this
        // location.
        jsonReader.endObject();
        return builder.build();
    }
}
