/*
 * Converts GetDriverProfileAndScheduleRes to and from a JSON object with the keys feedCardGroups
 * and continuousToken. write emits both keys in that order and writes JSON null for a null list or
 * a null top-level value. read builds the result through a Builder from keys in any order,
 * skipping JSON nulls and unknown keys. The list adapter is looked up once from the constructor's
 * Gson and then reused by both methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetDriverProfileAndScheduleRes_GsonTypeAdapter extends TypeAdapter<GetDriverProfileAndScheduleRes> {
    /**
     * Built from a parameterized ImmutableList type so that each group uses its own registered
     * adapter; it stays null until a non-null list is first handled.
     */
    private volatile TypeAdapter<ImmutableList<FeedCardGroup>> immutableList__feedCardGroup_adapter;
    private final Gson gson;

    public GetDriverProfileAndScheduleRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetDriverProfileAndScheduleRes object) throws IOException {
        // A null response becomes JSON null rather than an empty object.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedCardGroups");
        if (object.feedCardGroups() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__feedCardGroup_adapter == null) {
                this.immutableList__feedCardGroup_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
            }
            this.immutableList__feedCardGroup_adapter.write(jsonWriter, object.feedCardGroups());
        }
        jsonWriter.name("continuousToken");
        jsonWriter.value(object.continuousToken());
        jsonWriter.endObject();
    }

    @Override
    public GetDriverProfileAndScheduleRes read(JsonReader jsonReader) throws IOException {
        GetDriverProfileAndScheduleRes.Builder builder = GetDriverProfileAndScheduleRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves the field unset in the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks "no match". The name's hash picks a candidate and equals confirms
                // it, so only the exact names "feedCardGroups" and "continuousToken" are read.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -746944190) {
                    if (hashCode == 1969195050 && nextName.equals("continuousToken")) {
                        c = 1;
                    }
                } else if (nextName.equals("feedCardGroups")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.immutableList__feedCardGroup_adapter == null) {
                        this.immutableList__feedCardGroup_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeedCardGroup.class));
                    }
                    builder.feedCardGroups(this.immutableList__feedCardGroup_adapter.read(jsonReader));
                } else if (c != 1) {
                    // Any other key is skipped with its whole value; for example,
                    // {"extra":[1],"continuousToken":"t"} yields continuousToken "t".
                    jsonReader.skipValue();
                } else {
                    // nextString also returns the text of a bare JSON number.
                    builder.continuousToken(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
