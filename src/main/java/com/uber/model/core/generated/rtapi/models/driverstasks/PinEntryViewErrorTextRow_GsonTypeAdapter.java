/*
 * Converts a PinEntryViewErrorTextRow to and from a JSON object whose single field,
 * errorForAttempt, is a list of strings. The list goes through an ImmutableList<String> adapter
 * fetched from the shared Gson instance on first use and cached in a volatile field that write and
 * read share. write always emits the key, with null for an absent list. read sets the list only
 * when a non-null value is present and skips other keys.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryViewErrorTextRow_GsonTypeAdapter extends TypeAdapter<PinEntryViewErrorTextRow> {
    private final Gson gson;
    /**
     * Cached list adapter. It is resolved from a parameterized type because ImmutableList.class
     * alone carries no element type.
     */
    private volatile TypeAdapter<ImmutableList<String>> stringListAdapter;

    public PinEntryViewErrorTextRow_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final PinEntryViewErrorTextRow pinEntryViewErrorTextRow) throws IOException {
        if (pinEntryViewErrorTextRow == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("errorForAttempt");
        if (pinEntryViewErrorTextRow.errorForAttempt() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.stringListAdapter == null) {
                // TypeToken.getParameterized builds the ImmutableList<String> type at runtime, and
                // getAdapter returns a wildcard-typed adapter. That is why the unchecked cast and
                // @SuppressWarnings are needed. Which adapter comes back depends on what the Gson
                // instance has for that type.
                this.stringListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.stringListAdapter.write(jsonWriter, pinEntryViewErrorTextRow.errorForAttempt());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PinEntryViewErrorTextRow read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final PinEntryViewErrorTextRow.Builder builder = PinEntryViewErrorTextRow.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                char c = '\uffff';
                if (nextName.hashCode() == 1972133356 && nextName.equals("errorForAttempt")) {
                    c = '\0';
                }
                switch (c) {
                    case 0: {
                        if (this.stringListAdapter == null) {
                            this.stringListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        // The decoded list goes straight to the builder. Element handling,
                        // including null entries, is left to the list adapter.
                        builder.errorForAttempt(this.stringListAdapter.read(jsonReader));
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            else {
                // A null list is consumed and not passed to the builder, so the builder's default
                // stays.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
