/*
 * Converts JobOfferDeclineReason to and from a JSON object holding reasonText and type. reasonText
 * passes directly through JsonWriter and JsonReader as a string. type is delegated to the adapter
 * Gson returns for JobOfferDeclineReasonType, fetched lazily and cached. read fills a
 * JobOfferDeclineReason.Builder key by key and builds after the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes JobOfferDeclineReason as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobOfferDeclineReason_GsonTypeAdapter extends TypeAdapter<JobOfferDeclineReason> {
    private final Gson gson;
    /**
     * This cached enum adapter is shared by write and read, and it is fetched from Gson only while
     * still null.
     */
    private volatile TypeAdapter<JobOfferDeclineReasonType> type_adapter;

    public JobOfferDeclineReason_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, JobOfferDeclineReason value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("reasonText");
        jsonWriter.value(value.reasonText());
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(JobOfferDeclineReasonType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JobOfferDeclineReason read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        JobOfferDeclineReason.Builder builder = JobOfferDeclineReason.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null check runs after nextName, so it inspects the value for that key. nextNull
            // keeps the reader in step for the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "reasonText":
                    // nextString also turns a numeric value into its text, so a reasonText of 7 is
                    // stored as "7".
                    builder.reasonText(jsonReader.nextString());
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(JobOfferDeclineReasonType.class);
                    }
                    // The type value goes through the enum adapter instead of nextString, so that
                    // adapter's rules for unrecognised names apply here.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject throws if unread tokens remain; the loop prevents this by consuming or
        // skipping every value.
        jsonReader.endObject();
        return builder.build();
    }
}
