/*
 * Serializes and deserializes IxbeVelNotification values with Gson, field by field. Writing emits
 * the keys in a fixed order and passes missing values to nullValue(). Reading accepts keys in any
 * order, skips nulls and unknown keys, and fills a builder that produces the value at the end. The
 * Long and String delegate adapters are fetched from the Gson instance on first use and cached.
 */
package com.uber.parameters.common.core.push_receiver.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Gson adapter for IxbeVelNotification. It reads and writes the keys timestamp, protocol,
 * message and cmd, the same names the Bundle factory uses.
 */
final class AutoValue_IxbeVelNotification extends $AutoValue_IxbeVelNotification {

    AutoValue_IxbeVelNotification(
            Long timestamp,
            String protocol,
            String message,
            String cmd) {
        super(timestamp, protocol, message, cmd);
    }

    /**
     * Obtained through IxbeVelNotification.typeAdapter. It holds the Gson instance only to look up
     * delegate adapters, so Long or String adapters registered on that Gson are the ones used.
     */
    static final class GsonTypeAdapter extends TypeAdapter<IxbeVelNotification> {

        private final Gson gson;
        /**
         * Cached delegates stay null until first needed; one String adapter is shared by protocol,
         * message and cmd.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Long> long__adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, IxbeVelNotification object) throws IOException {
            // A null notification becomes a bare JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("timestamp");
            // A null field goes through nullValue(); whether its key then appears in the output
            // depends on the writer's serializeNulls setting.
            if (object.timestamp() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, fetches from Gson only if it is
                // still null, then stores it; two threads racing here may both fetch, and the last
                // store wins.
                TypeAdapter<Long> long_Adapter = this.long__adapter;
                if (long_Adapter == null) {
                    this.long__adapter = long_Adapter = this.gson.getAdapter(Long.class);
                }
                long_Adapter.write(jsonWriter, object.timestamp());
            }
            jsonWriter.name("protocol");
            if (object.protocol() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_Adapter = this.string_adapter;
                if (string_Adapter == null) {
                    this.string_adapter = string_Adapter = this.gson.getAdapter(String.class);
                }
                string_Adapter.write(jsonWriter, object.protocol());
            }
            jsonWriter.name("message");
            if (object.message() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_Adapter = this.string_adapter;
                if (string_Adapter == null) {
                    this.string_adapter = string_Adapter = this.gson.getAdapter(String.class);
                }
                string_Adapter.write(jsonWriter, object.message());
            }
            jsonWriter.name("cmd");
            if (object.cmd() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_Adapter = this.string_adapter;
                if (string_Adapter == null) {
                    this.string_adapter = string_Adapter = this.gson.getAdapter(String.class);
                }
                string_Adapter.write(jsonWriter, object.cmd());
            }
            jsonWriter.endObject();
        }

        @Override
        public IxbeVelNotification read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns null instead of a notification,
            // mirroring write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            IxbeVelNotification.Builder builder = IxbeVelNotification.builder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value is consumed and skipped, so that builder property is never set; for
                // example, {"cmd":null} leaves cmd unset rather than passing null to the setter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively; a repeated key calls the setter
                // again with the later value.
                if ("timestamp".equals(name)) {
                    TypeAdapter<Long> long_Adapter = this.long__adapter;
                    if (long_Adapter == null) {
                        this.long__adapter = long_Adapter = this.gson.getAdapter(Long.class);
                    }
                    builder.timestamp(long_Adapter.read(jsonReader));
                    continue;
                }
                if ("protocol".equals(name)) {
                    TypeAdapter<String> string_Adapter = this.string_adapter;
                    if (string_Adapter == null) {
                        this.string_adapter = string_Adapter = this.gson.getAdapter(String.class);
                    }
                    builder.protocol(string_Adapter.read(jsonReader));
                    continue;
                }
                if ("message".equals(name)) {
                    TypeAdapter<String> string_Adapter = this.string_adapter;
                    if (string_Adapter == null) {
                        this.string_adapter = string_Adapter = this.gson.getAdapter(String.class);
                    }
                    builder.message(string_Adapter.read(jsonReader));
                    continue;
                }
                if ("cmd".equals(name)) {
                    TypeAdapter<String> string_Adapter = this.string_adapter;
                    if (string_Adapter == null) {
                        this.string_adapter = string_Adapter = this.gson.getAdapter(String.class);
                    }
                    builder.cmd(string_Adapter.read(jsonReader));
                    continue;
                }
                // The whole value of an unknown key is skipped, including nested objects or
                // arrays, so extra fields such as {"extra":{"a":1}} do not break parsing.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Any property never set keeps whatever the builder starts with; whether build()
            // accepts that is decided by the builder.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "IxbeVelNotification" + ")";
        }
    }
}
