/*
 * A single shared instance, reached through getInstance, maps an Instant to a JSON number of epoch
 * milliseconds and back; JSON null and Java null map to each other. toEpochMilli drops
 * sub-millisecond precision, so an instant 1.5 ms after the epoch is written as 1 and read back as
 * 1 ms.
 */
package com.uber.model.core.adapter.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.Instant;

import java.io.IOException;

/** The shared adapter for instants: written and read as epoch milliseconds. */
public final class InstantTypeAdapter extends TypeAdapter<Instant> {

    private static final InstantTypeAdapter INSTANCE = new InstantTypeAdapter();

    public static InstantTypeAdapter getInstance() {
        return INSTANCE;
    }

    private InstantTypeAdapter() {
    }

    @Override
    public void write(JsonWriter out, Instant value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value.toEpochMilli());
    }

    @Override
    public Instant read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // nextNull consumes the null token so the reader moves past it before returning.
            in.nextNull();
            return null;
        }
        return Instant.ofEpochMilli(in.nextLong());
    }
}
