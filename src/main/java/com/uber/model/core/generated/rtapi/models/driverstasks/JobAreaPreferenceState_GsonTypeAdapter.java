/*
 * Writes JobAreaPreferenceState as a JSON object whose only member is isSet, and reads such an
 * object back into a JobAreaPreferenceState through its builder. A null object maps to JSON null
 * in both directions, and members other than isSet are skipped while reading.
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
final class JobAreaPreferenceState_GsonTypeAdapter extends TypeAdapter<JobAreaPreferenceState> {
    private final Gson gson;

    public JobAreaPreferenceState_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, JobAreaPreferenceState jobAreaPreferenceState) throws IOException {
        if (jobAreaPreferenceState == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isSet");
        jsonWriter.value(jobAreaPreferenceState.isSet());
        jsonWriter.endObject();
    }

    @Override
    public JobAreaPreferenceState read(JsonReader jsonReader) throws IOException {
        // Peeking before beginObject lets a top-level JSON null return null instead of failing
        // because no opening brace was found.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        JobAreaPreferenceState.Builder builder = JobAreaPreferenceState.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null isSet is dropped, so the builder's default remains.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // With only one known member, a single hash comparison replaces a switch. equals
                // then rules out any other name that shares the hash, and every other name keeps c
                // at its no-match value and is skipped.
                if (nextName.hashCode() == 100478680) {
                    if (nextName.equals("isSet")) {
                        c = 0;
                    }
                }
                switch (c) {
                    case 0:
                        builder.isSet(jsonReader.nextBoolean());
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
