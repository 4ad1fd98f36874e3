/*
 * Converts SanitizedGoogleAdId to and from a JSON object with the keys "get" and "source", handing
 * each field's value to an adapter that it gets from the shared Gson and caches on first use.
 * Writing emits JSON null for a null object or a null field. Reading accepts JSON null for the
 * whole value, skips unknown keys and leaves absent or null fields as null. It then builds an
 * AutoValue_SanitizedGoogleAdId from whatever it collected.
 */
package com.zalrilix.mobileapptracker.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SanitizedGoogleAdId_GsonTypeAdapter extends TypeAdapter<SanitizedGoogleAdId> {

    private final Gson gson;
    /**
     * Each cached adapter is null until first needed. Volatile makes one thread's stored adapter
     * visible to others, and two threads racing on first use just both ask Gson and store its
     * answer.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<SanitizedGoogleAdId.Source> source_adapter;

    SanitizedGoogleAdId_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    public void write(JsonWriter jsonWriter, SanitizedGoogleAdId object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("get");
        // A null field is still written under its key, as "get": null, rather than being dropped.
        if (object.get() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> typeAdapter = this.string_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(String.class);
                this.string_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, object.get());
        }
        jsonWriter.name("source");
        if (object.source() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SanitizedGoogleAdId.Source> typeAdapter2 = this.source_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(SanitizedGoogleAdId.Source.class);
                this.source_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, object.source());
        }
        jsonWriter.endObject();
    }

    public SanitizedGoogleAdId read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        String str = null;
        SanitizedGoogleAdId.Source source = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                // The largest char value serves as the marker for an unrecognised key, so it falls
                // through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison is only a quick pre-filter; equals makes the final decision,
                // so another key with a colliding hash still counts as unknown.
                if (hashCode != 102230) {
                    if (hashCode == -896505829 && nextName.equals("source")) {
                        c = 1;
                    }
                } else if (nextName.equals("get")) {
                    c = 0;
                }
                if (c == 0) {
                    TypeAdapter<String> typeAdapter = this.string_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.string_adapter = typeAdapter;
                    }
                    str = typeAdapter.read(jsonReader);
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<SanitizedGoogleAdId.Source> typeAdapter2 = this.source_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(SanitizedGoogleAdId.Source.class);
                        this.source_adapter = typeAdapter2;
                    }
                    source = typeAdapter2.read(jsonReader);
                }
            } else {
                // The null token must be consumed to move the reader on. The local keeps its
                // earlier value, so with duplicate keys the last non-null value wins.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        // Either argument may be null here if its key was missing or null in the input.
        return new AutoValue_SanitizedGoogleAdId(str, source);
    }

    public String toString() {
        return "TypeAdapter(" + "SanitizedGoogleAdId" + ")";
    }
}
