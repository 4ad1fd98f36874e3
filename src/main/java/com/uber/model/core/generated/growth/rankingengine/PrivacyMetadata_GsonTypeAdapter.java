/*
 * Converts PrivacyMetadata to and from JSON with Gson's streaming API. It covers three strings
 * (advertiserName, cityName, countryName) and two booleans (isPersonalized, isEndemic), all
 * handled directly by the writer and reader without delegate adapters. write emits the five keys
 * in a fixed order. read takes them in any order, fills a PrivacyMetadata.Builder and builds when
 * the object closes.
 */
package com.uber.model.core.generated.growth.rankingengine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PrivacyMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PrivacyMetadata_GsonTypeAdapter extends TypeAdapter<PrivacyMetadata> {
    /**
     * Not read by write or read, since every field maps to a JSON string or boolean.
     */
    private final Gson gson;


    public PrivacyMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PrivacyMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All five keys are written every time. value(...) turns a null String or Boolean into
        // JSON null, so an empty PrivacyMetadata produces five null members.
        jsonWriter.beginObject();
        jsonWriter.name("advertiserName");
        jsonWriter.value(value.advertiserName());
        jsonWriter.name("cityName");
        jsonWriter.value(value.cityName());
        jsonWriter.name("isPersonalized");
        jsonWriter.value(value.isPersonalized());
        jsonWriter.name("isEndemic");
        jsonWriter.value(value.isEndemic());
        jsonWriter.name("countryName");
        jsonWriter.value(value.countryName());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PrivacyMetadata read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and mapped to a null PrivacyMetadata.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PrivacyMetadata.Builder builder = PrivacyMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A member whose value is null is consumed and skipped, so it never reaches a builder
            // setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "advertiserName":
                    builder.advertiserName(jsonReader.nextString());
                    break;
                case "cityName":
                    builder.cityName(jsonReader.nextString());
                    break;
                // nextBoolean rejects a quoted "false" with IllegalStateException rather than
                // reading it as false.
                case "isPersonalized":
                    builder.isPersonalized(jsonReader.nextBoolean());
                    break;
                case "isEndemic":
                    builder.isEndemic(jsonReader.nextBoolean());
                    break;
                case "countryName":
                    // nextString also accepts a JSON number, returning its text.
                    builder.countryName(jsonReader.nextString());
                    break;
                // skipValue consumes an unknown key's whole value, nested objects included.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
