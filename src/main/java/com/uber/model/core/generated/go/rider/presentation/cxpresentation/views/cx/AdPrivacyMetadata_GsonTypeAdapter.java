/*
 * Converts AdPrivacyMetadata to and from a flat JSON object with three members read as strings
 * (advertiserName, cityName, countryName) and two read as booleans (isPersonalized, isEndemic).
 * Writing emits all five keys in a fixed order. Reading dispatches on each key with a switch,
 * consumes null values without setting anything, and skips unknown keys, so a partial object still
 * builds.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AdPrivacyMetadata_GsonTypeAdapter extends TypeAdapter<AdPrivacyMetadata> {
    private final Gson gson;

    public AdPrivacyMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdPrivacyMetadata adPrivacyMetadata) throws IOException {
        if (adPrivacyMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("advertiserName");
        jsonWriter.value(adPrivacyMetadata.advertiserName());
        jsonWriter.name("cityName");
        jsonWriter.value(adPrivacyMetadata.cityName());
        jsonWriter.name("isPersonalized");
        // The two flags are read back with nextBoolean, so the output is expected to carry them as
        // JSON booleans rather than strings.
        jsonWriter.value(adPrivacyMetadata.isPersonalized());
        jsonWriter.name("isEndemic");
        jsonWriter.value(adPrivacyMetadata.isEndemic());
        jsonWriter.name("countryName");
        jsonWriter.value(adPrivacyMetadata.countryName());
        jsonWriter.endObject();
    }

    @Override
    public AdPrivacyMetadata read(JsonReader jsonReader) throws IOException {
        AdPrivacyMetadata.Builder builder = AdPrivacyMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit nulls are consumed before the switch, so none of the typed reads below ever
            // sees a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Matching is exact and case-sensitive, and each key may appear in any position in
                // the object.
                switch (nextName) {
                    case "advertiserName":
                        builder.advertiserName(jsonReader.nextString());
                        break;
                    case "cityName":
                        builder.cityName(jsonReader.nextString());
                        break;
                    case "isPersonalized":
                        // nextBoolean throws on anything but a JSON boolean token, such as the
                        // string "yes", which aborts the whole object rather than only this field.
                        builder.isPersonalized(jsonReader.nextBoolean());
                        break;
                    case "isEndemic":
                        builder.isEndemic(jsonReader.nextBoolean());
                        break;
                    case "countryName":
                        builder.countryName(jsonReader.nextString());
                        break;
                    default:
                        // Unrecognised keys are skipped together with their full value, nested or
                        // not.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // A later duplicate of a key overwrites the earlier value, since each case calls the
        // builder setter again.
        return builder.build();
    }
}
