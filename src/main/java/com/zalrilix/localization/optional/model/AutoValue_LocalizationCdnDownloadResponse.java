/*
 * Concrete value class plus a Gson adapter that converts LocalizationCdnDownloadResponse to and
 * from a JSON object with the keys locale, localization_id and localizations. write and read share
 * three delegate adapters that are fetched from the Gson instance on first use and then cached.
 * read ends by calling the constructor, whose null checks reject any incomplete object.
 */
package com.zalrilix.localization.optional.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

final class AutoValue_LocalizationCdnDownloadResponse extends $AutoValue_LocalizationCdnDownloadResponse {

    AutoValue_LocalizationCdnDownloadResponse(
        String locale,
        Long localizationId,
        Map<String, String> localizations) {
        super(locale, localizationId, localizations);
    }

    static final class GsonTypeAdapter extends TypeAdapter<LocalizationCdnDownloadResponse> {

        private final Gson gson;
        /**
         * Delegate adapters start null and are fetched from gson on first use; volatile makes a
         * stored adapter visible to other threads, and a race only repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<Map<String, String>> map__string_string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, LocalizationCdnDownloadResponse object) throws IOException {
            // A null object becomes JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order: locale, localization_id, then localizations. A
            // null accessor value is written as JSON null.
            jsonWriter.beginObject();
            jsonWriter.name("locale");
            if (object.locale() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.locale());
            }
            jsonWriter.name("localization_id");
            if (object.localizationId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long__adapter = this.long__adapter;
                if (long__adapter == null) {
                    this.long__adapter = long__adapter = gson.getAdapter(Long.class);
                }
                long__adapter.write(jsonWriter, object.localizationId());
            }
            jsonWriter.name("localizations");
            if (object.localizations() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, String>> map__string_string_adapter = this.map__string_string_adapter;
                if (map__string_string_adapter == null) {
                    // TypeToken.getParameterized builds the Map of String to String type so Gson
                    // can resolve a matching adapter; the raw TypeToken cast fits it to the
                    // field's type.
                    this.map__string_string_adapter = map__string_string_adapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(Map.class, String.class, String.class));
                }
                map__string_string_adapter.write(jsonWriter, object.localizations());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public LocalizationCdnDownloadResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null without building an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String locale = null;
            Long localizationId = null;
            Map<String, String> localizations = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A field whose value is JSON null is consumed and skipped, so its local stays
                // null as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The hash picks a case cheaply and the equals check confirms the name; a name
                // that fails the check falls through into default along with the other keys.
                switch (_name.hashCode()) {
                    case -1206945663:
                        if (_name.equals("localization_id")) {
                            TypeAdapter<Long> long__adapter = this.long__adapter;
                            if (long__adapter == null) {
                                this.long__adapter = long__adapter = gson.getAdapter(Long.class);
                            }
                            localizationId = long__adapter.read(jsonReader);
                            continue;
                        }
                    default:
                        // A key that appears twice keeps its last value, because each read
                        // overwrites the local.
                        if ("locale".equals(_name)) {
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                this.string_adapter = string_adapter = gson.getAdapter(String.class);
                            }
                            locale = string_adapter.read(jsonReader);
                            continue;
                        } else if ("localizations".equals(_name)) {
                            TypeAdapter<Map<String, String>> map__string_string_adapter = this.map__string_string_adapter;
                            if (map__string_string_adapter == null) {
                                this.map__string_string_adapter = map__string_string_adapter = gson.getAdapter((TypeToken) TypeToken.getParameterized(Map.class, String.class, String.class));
                            }
                            localizations = map__string_string_adapter.read(jsonReader);
                            continue;
                        }
                        // An unknown key has its whole value skipped, so the reader stays lined up
                        // on the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Missing or null fields reach the constructor as null, and it throws; for example,
            // {"locale":"en","localizations":{}} with no localization_id fails with
            // NullPointerException "Null localizationId".
            return new AutoValue_LocalizationCdnDownloadResponse(
                locale == null ? null : locale,
                localizationId == null ? null : localizationId,
                localizations == null ? null : localizations
            );
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("TypeAdapter(").append("LocalizationCdnDownloadResponse").append(")");
            return builder.toString();
        }
    }
}
