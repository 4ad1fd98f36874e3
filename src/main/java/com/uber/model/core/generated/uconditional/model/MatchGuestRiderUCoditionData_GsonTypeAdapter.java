/*
 * Converts MatchGuestRiderUCoditionData to and from JSON; its one field is a list of
 * GuestInfoUConditionData. Both directions hand the list to the adapter Gson supplies for
 * ImmutableList of that element type, which in turn decides how each element is written and read.
 * That adapter is looked up on first use and kept in a field shared by write and read.
 */
package com.uber.model.core.generated.uconditional.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes MatchGuestRiderUCoditionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MatchGuestRiderUCoditionData_GsonTypeAdapter extends TypeAdapter<MatchGuestRiderUCoditionData> {
    private final Gson gson;
    /**
     * volatile makes a stored adapter visible to other threads. A race on first use only repeats
     * the lookup.
     */
    private volatile TypeAdapter<ImmutableList<GuestInfoUConditionData>> matchingList_adapter;

    public MatchGuestRiderUCoditionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MatchGuestRiderUCoditionData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("matchingList");
        // A null list goes out as JSON null, which JsonWriter keeps only with serializeNulls on;
        // otherwise the output is {}.
        if (value.matchingList() == null) {
            jsonWriter.nullValue();
        } else {
            if (matchingList_adapter == null) {
                // getParameterized builds ImmutableList<GuestInfoUConditionData> as a type, and
                // getAdapter returns it with a wildcard, so the cast is unchecked.
                matchingList_adapter = (TypeAdapter<ImmutableList<GuestInfoUConditionData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, GuestInfoUConditionData.class));
            }
            matchingList_adapter.write(jsonWriter, value.matchingList());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MatchGuestRiderUCoditionData read(JsonReader jsonReader) throws IOException {
        // A bare JSON null returns null, not an empty instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MatchGuestRiderUCoditionData.Builder builder = MatchGuestRiderUCoditionData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Without nextNull the null token would still be pending, and the next nextName call
            // would throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "matchingList":
                    if (matchingList_adapter == null) {
                        matchingList_adapter = (TypeAdapter<ImmutableList<GuestInfoUConditionData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, GuestInfoUConditionData.class));
                    }
                    // The list adapter consumes the whole array with every element, so the loop
                    // resumes at the next name.
                    builder.matchingList(matchingList_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
