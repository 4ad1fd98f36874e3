/*
 * Converts StatusAssistantViewData to and from a JSON object with the string fields statusTitle
 * and statusSubtitle. write emits both names in that order; read takes them in any order, ignores
 * null values and unknown names, and returns the builder's result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class StatusAssistantViewData_GsonTypeAdapter extends TypeAdapter<StatusAssistantViewData> {
    private final Gson gson;

    public StatusAssistantViewData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StatusAssistantViewData statusAssistantViewData) throws IOException {
        if (statusAssistantViewData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("statusTitle");
        // value(String) writes a JSON null for a null accessor result, so both names always
        // appear.
        jsonWriter.value(statusAssistantViewData.statusTitle());
        jsonWriter.name("statusSubtitle");
        jsonWriter.value(statusAssistantViewData.statusSubtitle());
        jsonWriter.endObject();
    }

    @Override
    public StatusAssistantViewData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StatusAssistantViewData.Builder builder = StatusAssistantViewData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c picks the field: 0 for statusTitle, 1 for statusSubtitle, -1 for anything
                // else. The outer test branches on the hash, and each branch still calls equals(),
                // so another name with a matching hash falls through to -1 and is skipped.
                int c = -1;
                int hashCode = nextName.hashCode();
                if (hashCode != -1253478870) {
                    if (hashCode == -901674618 && nextName.equals("statusTitle")) {
                        c = 0;
                    }
                } else if (nextName.equals("statusSubtitle")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString also accepts a number token and returns its text, so
                    // "statusTitle": 5 gives "5".
                    builder.statusTitle(jsonReader.nextString());
                } else if (c == 1) {
                    builder.statusSubtitle(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
