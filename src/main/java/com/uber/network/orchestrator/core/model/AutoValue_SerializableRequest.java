/*
 * Concrete value type for SerializableRequest, plus the Gson adapter that turns it into and out of
 * a JSON object with the keys url, method, body, mediaType and headers. The adapter looks up each
 * nested Gson adapter on first use and caches it in a volatile field, so one adapter instance can
 * be shared by threads. The url, method and mediaType fields share one cached String adapter.
 * Reading accepts keys in any order and leaves absent or JSON-null fields null, while writing
 * always emits all five keys in a fixed order.
 */
package com.uber.network.orchestrator.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class AutoValue_SerializableRequest
extends $AutoValue_SerializableRequest {
    /**
     * Values are passed to the superclass constructor unchanged, with no copying or checking here.
     * Both SerializableRequest's factory and this adapter build instances through this
     * constructor.
     */
    AutoValue_SerializableRequest(final String url, final String method, final byte[] body, final String mediaType, final Map<String, List<String>> headers) {
        super(url, method, body, mediaType, headers);
    }

    /**
     * Obtained through SerializableRequest.typeAdapter(gson). It keeps that Gson instance so the
     * adapters for String, byte[] and the header map can be resolved lazily.
     */
    static final class GsonTypeAdapter
    extends TypeAdapter<SerializableRequest> {
        /**
         * Each cached adapter starts null and is filled on first need, and volatile makes a stored
         * adapter visible to other threads. If two threads race, both may call getAdapter on the
         * same Gson, and the last assignment wins.
         */
        private volatile TypeAdapter<byte[]> byteArrayAdapter;
        private final Gson gson;
        private volatile TypeAdapter<Map<String, List<String>>> headersAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public SerializableRequest read(JsonReader reader) throws IOException {
            // A top-level JSON null yields a null request rather than an object with empty fields.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String url = null;
            String method = null;
            byte[] body = null;
            String mediaType = null;
            // Every field starts null, so a key missing from the JSON leaves that value null in
            // the built request.
            Map<String, List<String>> headers = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // An explicit null for any key is consumed and skipped, which gives the same
                // result as an absent key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Keys may appear in any order, and a repeated key overwrites the value read
                // earlier.
                switch (name) {
                    case "headers": {
                        TypeAdapter<Map<String, List<String>>> typeAdapter = this.headersAdapter;
                        if (typeAdapter == null) {
                            // The type token spells out Map<String, List<String>> so Gson builds
                            // string-list values rather than a raw map. The cast is needed because
                            // a token built this way gives back a wildcard-typed adapter.
                            this.headersAdapter = typeAdapter = (TypeAdapter<Map<String, List<String>>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(List.class, String.class).getType()));
                        }
                        headers = typeAdapter.read(reader);
                        break;
                    }
                    case "mediaType": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
                        }
                        mediaType = typeAdapter.read(reader);
                        break;
                    }
                    case "body": {
                        TypeAdapter<byte[]> typeAdapter = this.byteArrayAdapter;
                        if (typeAdapter == null) {
                            this.byteArrayAdapter = typeAdapter = this.gson.getAdapter(byte[].class);
                        }
                        body = typeAdapter.read(reader);
                        break;
                    }
                    case "method": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
                        }
                        method = typeAdapter.read(reader);
                        break;
                    }
                    case "url": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
                        }
                        url = typeAdapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped whole, including any nested object or array, so
                    // extra fields do not break parsing.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            return new AutoValue_SerializableRequest(url, method, body, mediaType, headers);
        }

        @Override
        public void write(JsonWriter jsonWriter, SerializableRequest serializableRequest) throws IOException {
            // A null request is written as a JSON null, mirroring read.
            if (serializableRequest == null) {
                jsonWriter.nullValue();
                return;
            }
            // All five names are always written, and null values become explicit JSON nulls. Read
            // treats those nulls like missing keys, so a round trip keeps them null.
            jsonWriter.beginObject();
            jsonWriter.name("url");
            if (serializableRequest.url() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter;
                typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
                }
                typeAdapter.write(jsonWriter, serializableRequest.url());
            }
            jsonWriter.name("method");
            if (serializableRequest.method() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter;
                typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
                }
                typeAdapter.write(jsonWriter, serializableRequest.method());
            }
            jsonWriter.name("body");
            if (serializableRequest.body() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<byte[]> typeAdapter;
                typeAdapter = this.byteArrayAdapter;
                if (typeAdapter == null) {
                    this.byteArrayAdapter = typeAdapter = this.gson.getAdapter(byte[].class);
                }
                typeAdapter.write(jsonWriter, serializableRequest.body());
            }
            jsonWriter.name("mediaType");
            if (serializableRequest.mediaType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter;
                typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
                }
                typeAdapter.write(jsonWriter, serializableRequest.mediaType());
            }
            jsonWriter.name("headers");
            if (serializableRequest.headers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, List<String>>> typeAdapter;
                typeAdapter = this.headersAdapter;
                if (typeAdapter == null) {
                    // This uses the same resolution as in read, and whichever method runs first
                    // fills the shared cache.
                    this.headersAdapter = typeAdapter = (TypeAdapter<Map<String, List<String>>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(List.class, String.class).getType()));
                }
                typeAdapter.write(jsonWriter, serializableRequest.headers());
            }
            jsonWriter.endObject();
        }

        /**
         * Fixed label returned when the adapter itself is printed.
         */
        @Override
        public String toString() {
            return "TypeAdapter(SerializableRequest)";
        }
    }

}
