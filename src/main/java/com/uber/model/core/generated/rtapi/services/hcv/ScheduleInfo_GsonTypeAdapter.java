/*
 * Converts a ScheduleInfo to and from a JSON object with three keys. isOutOfSchedule is read as a
 * boolean, nextAvailableSchedule as a string, and nextBusStartsAtTimestamp through a
 * TimestampInSec adapter. That adapter is fetched lazily from Gson and cached in a volatile field.
 * read sets whichever keys appear, in any order, on a builder and then builds.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rt.shared.base.TimestampInSec;
import java.io.IOException;

/**
 * Reads and writes ScheduleInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScheduleInfo_GsonTypeAdapter extends TypeAdapter<ScheduleInfo> {
    private final Gson gson;
    /**
     * Null until timestampInSec_adapter() first runs, then reused by both write and read.
     */
    private volatile TypeAdapter<TimestampInSec> timestampInSec_adapter;

    public ScheduleInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TimestampInSec> timestampInSec_adapter() {
        // A single read of the volatile field drives both the check and the return. Racing threads
        // can at worst both call getAdapter, with the later store kept.
        TypeAdapter<TimestampInSec> adapter = this.timestampInSec_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TimestampInSec.class);
            this.timestampInSec_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScheduleInfo value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in a fixed order; with serializeNulls off, a null timestamp's name is
        // left out along with its value.
        jsonWriter.beginObject();
        jsonWriter.name("isOutOfSchedule");
        jsonWriter.value(value.isOutOfSchedule());
        jsonWriter.name("nextAvailableSchedule");
        jsonWriter.value(value.nextAvailableSchedule());
        jsonWriter.name("nextBusStartsAtTimestamp");
        // Null is written here, so the nested adapter only ever sees a real timestamp.
        if (value.nextBusStartsAtTimestamp() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInSec_adapter().write(jsonWriter, value.nextBusStartsAtTimestamp());
        }
        jsonWriter.endObject();
    }

    @Override
    public ScheduleInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScheduleInfo.Builder builder = ScheduleInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is skipped before the switch, so nextBoolean and nextString never see a
            // NULL token, which both reject.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "isOutOfSchedule":
                    // nextBoolean accepts only a JSON true or false; a quoted "true" or a number
                    // throws IllegalStateException.
                    builder.isOutOfSchedule(jsonReader.nextBoolean());
                    break;
                case "nextAvailableSchedule":
                    // Accepts a string or a number token, for example 5 as "5".
                    builder.nextAvailableSchedule(jsonReader.nextString());
                    break;
                case "nextBusStartsAtTimestamp":
                    builder.nextBusStartsAtTimestamp(timestampInSec_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's entire value is consumed, so the next name lines up.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
