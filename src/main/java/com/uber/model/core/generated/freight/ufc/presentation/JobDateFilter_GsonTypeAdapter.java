/*
 * Converts JobDateFilter to and from a JSON object with one member, "date", holding an
 * org.threeten.bp Instant. Both directions hand the date to the shared InstantTypeAdapter instance
 * rather than to an adapter obtained from the Gson field, so the JSON form of the date is whatever
 * that adapter writes and reads.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;

import com.google.gson.Gson;
import org.threeten.bp.Instant;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class JobDateFilter_GsonTypeAdapter extends TypeAdapter<JobDateFilter> {
    private final Gson gson;

    public JobDateFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobDateFilter jobDateFilter) throws IOException {
        if (jobDateFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("date");
        // Unlike the other adapters' members, the date has no null branch here, so a null date()
        // is passed to InstantTypeAdapter as is.
        InstantTypeAdapter.getInstance().write(jsonWriter, jobDateFilter.date());
        jsonWriter.endObject();
    }

    @Override
    public JobDateFilter read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        JobDateFilter.Builder builder = JobDateFilter.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                if (nextName.hashCode() == 3076014 && nextName.equals("date")) {
                    c = 0;
                }
                switch (c) {
                    case 0:
                        // The cast narrows the shared adapter's result to the Instant the builder
                        // takes. A null date member never reaches this point because it is
                        // consumed above.
                        builder.date((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
