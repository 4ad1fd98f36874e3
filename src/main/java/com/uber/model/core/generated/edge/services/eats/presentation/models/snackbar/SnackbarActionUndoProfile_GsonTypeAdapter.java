/*
 * Converts a SnackbarActionUndoProfile to and from a JSON object with two string keys, profileUUID
 * and draftOrderUUID. write emits both keys in that order. read accepts them in any order, copies
 * non-null values into the builder, and skips every other key before building.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SnackbarActionUndoProfile_GsonTypeAdapter extends TypeAdapter<SnackbarActionUndoProfile> {
    private final Gson gson;

    public SnackbarActionUndoProfile_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SnackbarActionUndoProfile snackbarActionUndoProfile) throws IOException {
        if (snackbarActionUndoProfile == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("profileUUID");
        // Null IDs are written as JSON null by value(String).
        jsonWriter.value(snackbarActionUndoProfile.profileUUID());
        jsonWriter.name("draftOrderUUID");
        jsonWriter.value(snackbarActionUndoProfile.draftOrderUUID());
        jsonWriter.endObject();
    }

    @Override
    public SnackbarActionUndoProfile read(JsonReader jsonReader) throws IOException {
        SnackbarActionUndoProfile.Builder builder = SnackbarActionUndoProfile.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed so the loop can move on to the next key, and the builder
            // field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c stays at 65535 when the key matches neither name, which sends it to skipValue
                // below.
                char c = 65535;
                // The hash comparison picks a candidate name and equals confirms it: profileUUID
                // sets c to 0 and draftOrderUUID sets c to 1.
                int hashCode = nextName.hashCode();
                if (hashCode != -1077082264) {
                    if (hashCode == 177699044 && nextName.equals("profileUUID")) {
                        c = 0;
                    }
                } else if (nextName.equals("draftOrderUUID")) {
                    c = 1;
                }
                // Example: {"draftOrderUUID":"x","extra":1} sets only draftOrderUUID, skips extra,
                // and leaves profileUUID unset.
                if (c == 0) {
                    builder.profileUUID(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.draftOrderUUID(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
