/*
 * Converts a window of two second-based timestamps, startAt and endAt, to and from a JSON object.
 * Both members share one nested adapter, fetched from the Gson instance on first use and cached,
 * and each timestamp is written and read through it. read accepts the keys in any order and builds
 * the window once the closing brace is consumed.
 */
package com.uber.model.core.generated.edge.models.ts;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes TimestampInSecWindow as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TimestampInSecWindow_GsonTypeAdapter extends TypeAdapter<TimestampInSecWindow> {
    private final Gson gson;
    /**
     * One cached adapter serves both startAt and endAt, since they share a type.
     */
    private volatile TypeAdapter<TimestampInSec> timestampInSec_adapter;

    public TimestampInSecWindow_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TimestampInSec> timestampInSec_adapter() {
        TypeAdapter<TimestampInSec> adapter = this.timestampInSec_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TimestampInSec.class);
            this.timestampInSec_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TimestampInSecWindow value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // TimestampInSec is annotated with an adapter that writes its bare number, so a window
        // from 100 to 200 can come out as {"startAt":100,"endAt":200}; a missing end is written as
        // "endAt":null.
        jsonWriter.name("startAt");
        if (value.startAt() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInSec_adapter().write(jsonWriter, value.startAt());
        }
        jsonWriter.name("endAt");
        if (value.endAt() == null) {
            jsonWriter.nullValue();
        } else {
            timestampInSec_adapter().write(jsonWriter, value.endAt());
        }
        jsonWriter.endObject();
    }

    @Override
    public TimestampInSecWindow read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TimestampInSecWindow.Builder builder = TimestampInSecWindow.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null startAt or endAt is skipped, leaving that builder field unset, exactly as if
            // the key were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "startAt":
                    builder.startAt(timestampInSec_adapter().read(jsonReader));
                    break;
                case "endAt":
                    builder.endAt(timestampInSec_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so later keys still line up.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
