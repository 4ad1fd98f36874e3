/*
 * Converts JobOfferDeclinePage to and from a JSON object with four fields. titleText and
 * sendFeedbackButtonText are plain strings, jobOfferDeclineReasons is a list, and subtitle is
 * MarkdownText. The two structured fields are delegated to adapters taken from the shared Gson the
 * first time write or read needs them, then kept in volatile fields. write emits the keys in a
 * fixed order, while read accepts them in any order, filling a JobOfferDeclinePage.Builder that is
 * built after the closing brace.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes JobOfferDeclinePage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class JobOfferDeclinePage_GsonTypeAdapter extends TypeAdapter<JobOfferDeclinePage> {
    private final Gson gson;
    /**
     * The list adapter is obtained through a parameterized TypeToken. Each element is then handled
     * by whatever adapter Gson resolves for JobOfferDeclineReason.
     */
    private volatile TypeAdapter<ImmutableList<JobOfferDeclineReason>> jobOfferDeclineReasons_adapter;
    private volatile TypeAdapter<MarkdownText> subtitle_adapter;

    public JobOfferDeclinePage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, JobOfferDeclinePage value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("titleText");
        jsonWriter.value(value.titleText());
        jsonWriter.name("jobOfferDeclineReasons");
        if (value.jobOfferDeclineReasons() == null) {
            jsonWriter.nullValue();
        } else {
            if (jobOfferDeclineReasons_adapter == null) {
                // getParameterized carries the element type into the lookup. Because the token's
                // type is a wildcard, the adapter needs an unchecked cast.
                jobOfferDeclineReasons_adapter = (TypeAdapter<ImmutableList<JobOfferDeclineReason>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobOfferDeclineReason.class));
            }
            jobOfferDeclineReasons_adapter.write(jsonWriter, value.jobOfferDeclineReasons());
        }
        jsonWriter.name("sendFeedbackButtonText");
        jsonWriter.value(value.sendFeedbackButtonText());
        jsonWriter.name("subtitle");
        // Unlike the string fields, subtitle needs this explicit null branch because its adapter
        // is called only for a present value.
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(MarkdownText.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public JobOfferDeclinePage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        JobOfferDeclinePage.Builder builder = JobOfferDeclinePage.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "titleText":
                    builder.titleText(jsonReader.nextString());
                    break;
                case "jobOfferDeclineReasons":
                    if (jobOfferDeclineReasons_adapter == null) {
                        jobOfferDeclineReasons_adapter = (TypeAdapter<ImmutableList<JobOfferDeclineReason>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, JobOfferDeclineReason.class));
                    }
                    // The list adapter reads the full JSON array, including its elements, before
                    // control returns to this loop.
                    builder.jobOfferDeclineReasons(jobOfferDeclineReasons_adapter.read(jsonReader));
                    break;
                case "sendFeedbackButtonText":
                    builder.sendFeedbackButtonText(jsonReader.nextString());
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(MarkdownText.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                default:
                    // An unrecognised key, for example "footer", has its value skipped whole, so
                    // the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace, which leaves the reader
        // positioned after this object for the caller.
        return builder.build();
    }
}
