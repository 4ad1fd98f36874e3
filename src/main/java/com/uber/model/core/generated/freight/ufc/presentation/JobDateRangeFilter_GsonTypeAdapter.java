/*
 * Converts JobDateRangeFilter objects to and from a JSON object holding the two keys dateStart and
 * dateEnd, with both values handled by the shared InstantTypeAdapter singleton. read picks the
 * target field by switching first on the key's hash code and then confirming with equals, records
 * the choice in a char, and lets a second switch act on it.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.Instant;

@GsonSerializable.ConstructorParameterCount(1)
final class JobDateRangeFilter_GsonTypeAdapter extends TypeAdapter<JobDateRangeFilter> {
    private final Gson gson;

    public JobDateRangeFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobDateRangeFilter jobDateRangeFilter) throws IOException {
        if (jobDateRangeFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dateStart");
        // Both dates go to InstantTypeAdapter with no null check here, so how an absent date is
        // written is decided by that adapter.
        InstantTypeAdapter.getInstance().write(jsonWriter, jobDateRangeFilter.dateStart());
        jsonWriter.name("dateEnd");
        InstantTypeAdapter.getInstance().write(jsonWriter, jobDateRangeFilter.dateEnd());
        jsonWriter.endObject();
    }

    @Override
    public JobDateRangeFilter read(JsonReader jsonReader) throws IOException {
        // Holds the chosen branch: 0 for dateStart, 1 for dateEnd, 65535 when the key matches
        // neither.
        char c;
        JobDateRangeFilter.Builder builder = JobDateRangeFilter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The loop leaves only through the return below, which closes the object once hasNext
        // reports no more keys.
        while (true) {
            if (!jsonReader.hasNext()) {
                jsonReader.endObject();
                return builder.build();
            }
            String nextName = jsonReader.nextName();
            // Explicit JSON nulls leave the builder's default in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName.hashCode()) {
                    case -259948204:
                        // The equals check guards against some other name sharing this hash code;
                        // such a name gets 65535 and is skipped.
                        if (nextName.equals("dateStart")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1443289677:
                        if (nextName.equals("dateEnd")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        builder.dateStart((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                        break;
                    case 1:
                        builder.dateEnd((Instant) InstantTypeAdapter.getInstance().read(jsonReader));
                        break;
                    default:
                        // Unknown keys, and any colliding names, have their whole value skipped so
                        // the next key can be read.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
    }
}
