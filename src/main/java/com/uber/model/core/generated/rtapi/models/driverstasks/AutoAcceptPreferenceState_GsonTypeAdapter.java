/*
 * Converts AutoAcceptPreferenceState to and from a JSON object with one member, isSet, which is
 * read as a boolean. write emits the isSet name for every non-null state. read skips any extra
 * members, consumes a JSON-null isSet without setting the builder, and builds the result.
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
final class AutoAcceptPreferenceState_GsonTypeAdapter extends TypeAdapter<AutoAcceptPreferenceState> {
    private final Gson gson;

    public AutoAcceptPreferenceState_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutoAcceptPreferenceState autoAcceptPreferenceState) throws IOException {
        // A null state is written as JSON null, the same value that read maps back to null.
        if (autoAcceptPreferenceState == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isSet");
        jsonWriter.value(autoAcceptPreferenceState.isSet());
        jsonWriter.endObject();
    }

    @Override
    public AutoAcceptPreferenceState read(JsonReader jsonReader) throws IOException {
        char c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AutoAcceptPreferenceState.Builder builder = AutoAcceptPreferenceState.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null for any member is consumed here and leaves the builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                c = 65535;
                // Only the exact name isSet sets c to 0. For example, "isset" differs in case,
                // keeps 65535 and is skipped.
                if (nextName.hashCode() == 100478680 && nextName.equals("isSet")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    // nextBoolean requires a JSON boolean; a number such as 1 makes it throw
                    // IllegalStateException.
                    builder.isSet(jsonReader.nextBoolean());
                }
            }
        }
        // endObject closes the object the loop drained, so the builder is built only after every
        // member has been read.
        jsonReader.endObject();
        return builder.build();
    }
}
