/*
 * Converts a GetFactoringCompanyNamesReq to and from a JSON object with a single string member,
 * carrierUUID. write emits that one name. read scans every member, keeps carrierUUID when its
 * value is non-null, skips the rest, and then builds the request.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetFactoringCompanyNamesReq_GsonTypeAdapter extends TypeAdapter<GetFactoringCompanyNamesReq> {
    private final Gson gson;

    public GetFactoringCompanyNamesReq_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final GetFactoringCompanyNamesReq getFactoringCompanyNamesReq) throws IOException {
        if (getFactoringCompanyNamesReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("carrierUUID");
        jsonWriter.value(getFactoringCompanyNamesReq.carrierUUID());
        jsonWriter.endObject();
    }

    @Override
    public GetFactoringCompanyNamesReq read(final JsonReader jsonReader) throws IOException {
        final com.uber.model.core.generated.freight.ufo.GetFactoringCompanyNamesReq.Builder builder = GetFactoringCompanyNamesReq.builder();
        // A JSON null in place of the whole object yields a null request, and the builder is never
        // built.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // The null check comes before the name test, so carrierUUID: null is consumed without
            // calling the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else if (nextName.equals("carrierUUID")) {
                builder.carrierUUID(jsonReader.nextString());
            }
            else {
                // Any other member is skipped, keeping the loop aligned so hasNext sees the next
                // name or the closing brace.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
