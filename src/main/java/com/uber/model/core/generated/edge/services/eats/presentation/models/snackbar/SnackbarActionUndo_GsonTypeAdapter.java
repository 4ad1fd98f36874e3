/*
 * Serializes a SnackbarActionUndo as a JSON object with a nested snackbarActionUndoProfile object
 * and a type value, and reads it back through the model's builder. Both nested values go through
 * adapters fetched lazily from the Gson instance and cached in fields that write and read share.
 * read accepts the two keys in any order and skips the rest. For type, it hands the builder only a
 * non-null result from the delegate adapter.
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
final class SnackbarActionUndo_GsonTypeAdapter extends TypeAdapter<SnackbarActionUndo> {
    private final Gson gson;
    /**
     * Cached on first use by either direction. The fields are volatile so the stored adapter is
     * visible across threads.
     */
    private volatile TypeAdapter<SnackbarActionUndoProfile> snackbarActionUndoProfile_adapter;
    private volatile TypeAdapter<SnackbarActionUndoUnionType> snackbarActionUndoUnionType_adapter;

    public SnackbarActionUndo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SnackbarActionUndo snackbarActionUndo) throws IOException {
        if (snackbarActionUndo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("snackbarActionUndoProfile");
        // Nulls are written directly, so neither nested adapter ever receives null.
        if (snackbarActionUndo.snackbarActionUndoProfile() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.snackbarActionUndoProfile_adapter == null) {
                this.snackbarActionUndoProfile_adapter = this.gson.getAdapter(SnackbarActionUndoProfile.class);
            }
            this.snackbarActionUndoProfile_adapter.write(jsonWriter, snackbarActionUndo.snackbarActionUndoProfile());
        }
        jsonWriter.name("type");
        if (snackbarActionUndo.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.snackbarActionUndoUnionType_adapter == null) {
                this.snackbarActionUndoUnionType_adapter = this.gson.getAdapter(SnackbarActionUndoUnionType.class);
            }
            this.snackbarActionUndoUnionType_adapter.write(jsonWriter, snackbarActionUndo.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public SnackbarActionUndo read(JsonReader jsonReader) throws IOException {
        SnackbarActionUndo.Builder builder = SnackbarActionUndo.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and ignored. This also keeps the enum adapter from
            // reading a null string.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, which is neither 0 nor 1, so an unmatched key reaches
                // skipValue.
                char c = 65535;
                // The hash check picks a candidate name and equals confirms it: type sets c to 1
                // and snackbarActionUndoProfile sets c to 0.
                int hashCode = nextName.hashCode();
                if (hashCode != -1409389174) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        c = 1;
                    }
                } else if (nextName.equals("snackbarActionUndoProfile")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.snackbarActionUndoProfile_adapter == null) {
                        this.snackbarActionUndoProfile_adapter = this.gson.getAdapter(SnackbarActionUndoProfile.class);
                    }
                    builder.snackbarActionUndoProfile(this.snackbarActionUndoProfile_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.snackbarActionUndoUnionType_adapter == null) {
                        this.snackbarActionUndoUnionType_adapter = this.gson.getAdapter(SnackbarActionUndoUnionType.class);
                    }
                    SnackbarActionUndoUnionType snackbarActionUndoUnionType = this.snackbarActionUndoUnionType_adapter.read(jsonReader);
                    // Only a non-null result reaches the builder. When the delegate returns null,
                    // type keeps whatever the builder already holds.
                    if (snackbarActionUndoUnionType != null) {
                        builder.type(snackbarActionUndoUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
