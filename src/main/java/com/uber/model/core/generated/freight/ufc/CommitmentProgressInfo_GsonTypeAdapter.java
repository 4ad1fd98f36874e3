/*
 * Converts CommitmentProgressInfo values to and from JSON objects holding two string titles and a
 * list of WeeklyCommitmentData. The strings are written and read directly. The list goes through
 * an ImmutableList adapter that is fetched from the injected Gson on first use and shared by write
 * and read. read fills a builder key by key and returns the result of its build.
 */
package com.uber.model.core.generated.freight.ufc;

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
final class CommitmentProgressInfo_GsonTypeAdapter extends TypeAdapter<CommitmentProgressInfo> {
    /**
     * Holds the ImmutableList<WeeklyCommitmentData> adapter, built from a runtime parameterized
     * type; volatile makes a stored reference visible across threads.
     */
    private volatile TypeAdapter<ImmutableList<WeeklyCommitmentData>> immutableList__weeklyCommitmentData_adapter;
    private final Gson gson;

    public CommitmentProgressInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CommitmentProgressInfo info) throws IOException {
        if (info == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("weeklyProgressTitle");
        // JsonWriter.value writes a null title as a JSON null, so both title keys are always
        // present.
        writer.value(info.weeklyProgressTitle());
        writer.name("minReqTitle");
        writer.value(info.minReqTitle());
        writer.name("weeklyCommitments");
        if (info.weeklyCommitments() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__weeklyCommitmentData_adapter == null) {
                this.immutableList__weeklyCommitmentData_adapter = (TypeAdapter<ImmutableList<WeeklyCommitmentData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WeeklyCommitmentData.class));
            }
            // The list adapter writes a JSON array, and each element is encoded by whatever
            // adapter Gson holds for WeeklyCommitmentData.
            this.immutableList__weeklyCommitmentData_adapter.write(writer, info.weeklyCommitments());
        }
        writer.endObject();
    }

    @Override
    public CommitmentProgressInfo read(JsonReader reader) throws IOException {
        CommitmentProgressInfo.Builder builder = CommitmentProgressInfo.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String str = reader.nextName();
            // Null values are dropped, so {"minReqTitle":null,"weeklyProgressTitle":"x"} sets only
            // weeklyProgressTitle.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (str) {
                case ("weeklyProgressTitle"):
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // objects or arrays.
                    builder.weeklyProgressTitle(reader.nextString());
                    break;
                case ("minReqTitle"):
                    builder.minReqTitle(reader.nextString());
                    break;
                case ("weeklyCommitments"):
                    if (this.immutableList__weeklyCommitmentData_adapter == null) {
                        this.immutableList__weeklyCommitmentData_adapter = (TypeAdapter<ImmutableList<WeeklyCommitmentData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WeeklyCommitmentData.class));
                    }
                    builder.weeklyCommitments(this.immutableList__weeklyCommitmentData_adapter.read(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }
}
