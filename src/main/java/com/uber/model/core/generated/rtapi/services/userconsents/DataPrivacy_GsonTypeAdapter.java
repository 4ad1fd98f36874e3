/*
 * Maps DataPrivacy to a JSON object holding two flags, isThirdPartyAdTargetingOptOut and
 * isAttributionAnalysisOptOut, and back. write always emits both keys in that order. read takes
 * them in any order through DataPrivacy.Builder, drops null values and skips any other key.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DataPrivacy_GsonTypeAdapter extends TypeAdapter<DataPrivacy> {
    private final Gson gson;

    public DataPrivacy_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DataPrivacy dataPrivacy) throws IOException {
        if (dataPrivacy == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isThirdPartyAdTargetingOptOut");
        jsonWriter.value(dataPrivacy.isThirdPartyAdTargetingOptOut());
        jsonWriter.name("isAttributionAnalysisOptOut");
        jsonWriter.value(dataPrivacy.isAttributionAnalysisOptOut());
        jsonWriter.endObject();
    }

    @Override
    public DataPrivacy read(JsonReader jsonReader) throws IOException {
        DataPrivacy.Builder builder = DataPrivacy.builder();
        // A JSON null in place of the object returns null and consumes the token, so the enclosing
        // reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                int hashCode = nextName.hashCode();
                // With only two known names, one hash test selects isAttributionAnalysisOptOut and
                // a second, confirmed by equals, selects isThirdPartyAdTargetingOptOut; any other
                // key leaves c at 65535.
                if (hashCode != -1819321876) {
                    if (hashCode == -628845184 && nextName.equals("isThirdPartyAdTargetingOptOut")) {
                        c = 0;
                    }
                } else if (nextName.equals("isAttributionAnalysisOptOut")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.isThirdPartyAdTargetingOptOut(jsonReader.nextBoolean());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.isAttributionAnalysisOptOut(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
