/*
 * Converts PrivacyMetadata objects to and from JSON objects with three string fields
 * (advertiserName, cityName, countryName) and two boolean flags (isPersonalized, isEndemic). Both
 * directions use JsonReader and JsonWriter primitives with no nested adapters. write emits all
 * five keys in a fixed order; read assigns fields by name in any order and skips anything else.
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
final class PrivacyMetadata_GsonTypeAdapter extends TypeAdapter<PrivacyMetadata> {
    private final Gson gson;

    public PrivacyMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PrivacyMetadata privacyMetadata) throws IOException {
        // A null object becomes a bare JSON null rather than an object with null fields.
        if (privacyMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("advertiserName");
        jsonWriter.value(privacyMetadata.advertiserName());
        jsonWriter.name("cityName");
        jsonWriter.value(privacyMetadata.cityName());
        jsonWriter.name("isPersonalized");
        // Flags are written as JSON boolean literals, which is the only form the read side accepts
        // for them.
        jsonWriter.value(privacyMetadata.isPersonalized());
        jsonWriter.name("isEndemic");
        jsonWriter.value(privacyMetadata.isEndemic());
        jsonWriter.name("countryName");
        jsonWriter.value(privacyMetadata.countryName());
        jsonWriter.endObject();
    }

    @Override
    public PrivacyMetadata read(JsonReader jsonReader) throws IOException {
        PrivacyMetadata.Builder builder = PrivacyMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for any field, the flags included, is consumed without calling its
            // setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means unmatched; codes 0 to 4 follow advertiserName, cityName,
                // isPersonalized, isEndemic, countryName, the order written above.
                char c = 65535;
                // Only the string match matters here; the case order differs from the code
                // numbering without effect.
                switch (nextName) {
                    case "countryName":
                        c = 4;
                        break;
                    case "cityName":
                        c = 1;
                        break;
                    case "isPersonalized":
                        c = 2;
                        break;
                    case "advertiserName":
                        c = 0;
                        break;
                    case "isEndemic":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.advertiserName(jsonReader.nextString());
                } else if (c == 1) {
                    builder.cityName(jsonReader.nextString());
                } else if (c == 2) {
                    // nextBoolean needs a JSON true or false; a quoted "true" throws
                    // IllegalStateException and is not converted.
                    builder.isPersonalized(jsonReader.nextBoolean());
                } else if (c == 3) {
                    builder.isEndemic(jsonReader.nextBoolean());
                } else if (c != 4) {
                    // Any other key, for example "regionName", is skipped together with its value.
                    jsonReader.skipValue();
                } else {
                    builder.countryName(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
