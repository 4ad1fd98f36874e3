/*
 * Serializes UpdateSavedSearchReq as a JSON object with a single savedSearch key and parses it
 * back through the type's builder. The nested SavedSearch is handled by an adapter taken from the
 * injected Gson on first use and kept for later calls by both write and read. Null values and
 * unknown keys are ignored when reading.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UpdateSavedSearchReq_GsonTypeAdapter extends TypeAdapter<UpdateSavedSearchReq> {
    private final Gson gson;
    private volatile TypeAdapter<SavedSearch> savedSearchAdapter;

    public UpdateSavedSearchReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, UpdateSavedSearchReq updateSavedSearchReq) throws IOException {
        if (updateSavedSearchReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("savedSearch");
        // A missing savedSearch is still written, as the key with a JSON null.
        if (updateSavedSearchReq.savedSearch() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.savedSearchAdapter == null) {
                this.savedSearchAdapter = this.gson.getAdapter(SavedSearch.class);
            }
            this.savedSearchAdapter.write(jsonWriter, updateSavedSearchReq.savedSearch());
        }
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public UpdateSavedSearchReq read(JsonReader jsonReader) throws IOException {
        UpdateSavedSearchReq.Builder builder = UpdateSavedSearchReq.builder();
        // A JSON null in place of the whole object yields null rather than an empty request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // With one known key, a single hash test plus equals is enough; any other name
                // keeps c at 65535 and its value is skipped.
                if (nextName.hashCode() == 54558479 && nextName.equals("savedSearch")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.savedSearchAdapter == null) {
                        this.savedSearchAdapter = this.gson.getAdapter(SavedSearch.class);
                    }
                    builder.savedSearch(this.savedSearchAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
