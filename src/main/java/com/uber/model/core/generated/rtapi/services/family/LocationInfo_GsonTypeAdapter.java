/*
 * Converts LocationInfo to and from a JSON object holding two doubles, a nested timestamp and a
 * string. write always emits the four keys in a fixed order and calls the timestamp adapter only
 * for a non-null value. read accepts the keys in any order, passes each value to the builder, and
 * builds once the closing brace is consumed. The timestamp adapter is fetched from Gson on first
 * use and cached for both directions.
 */
package com.uber.model.core.generated.rtapi.services.family;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;
import java.io.IOException;

/**
 * Reads and writes LocationInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LocationInfo_GsonTypeAdapter extends TypeAdapter<LocationInfo> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use; volatile makes a stored adapter visible to other
     * threads, though concurrent first calls may each fetch one from Gson.
     */
    private volatile TypeAdapter<TimestampInMs> timestampInMs_adapter;

    public LocationInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TimestampInMs> timestampInMs_adapter() {
        TypeAdapter<TimestampInMs> adapter = this.timestampInMs_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TimestampInMs.class);
            this.timestampInMs_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("latitude");
        // JsonWriter refuses NaN and infinities unless it is lenient, so such a latitude makes
        // write throw.
        jsonWriter.value(value.latitude());
        jsonWriter.name("longitude");
        jsonWriter.value(value.longitude());
        jsonWriter.name("dataCollectionEpoch");
        if (value.dataCollectionEpoch() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInMs_adapter().write(jsonWriter, value.dataCollectionEpoch());
        }
        jsonWriter.name("shortAddress");
        jsonWriter.value(value.shortAddress());
        jsonWriter.endObject();
    }

    @Override
    public LocationInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LocationInfo.Builder builder = LocationInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes an explicit null before dispatch, because nextDouble and nextString throw
            // on a null token; {"latitude": null} therefore never calls builder.latitude.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "latitude":
                    // nextDouble also parses a quoted number, so both "12.5" and 12.5 give 12.5; a
                    // non-numeric string throws NumberFormatException.
                    builder.latitude(jsonReader.nextDouble());
                    break;
                case "longitude":
                    builder.longitude(jsonReader.nextDouble());
                    break;
                case "dataCollectionEpoch":
                    builder.dataCollectionEpoch(timestampInMs_adapter().read(jsonReader));
                    break;
                case "shortAddress":
                    // nextString accepts a number token as well and turns 42 into "42"; a boolean,
                    // object or array throws.
                    builder.shortAddress(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so the reader stays
                    // positioned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
