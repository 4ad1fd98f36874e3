/*
 * Maps a SearchAction to a JSON object that holds only a filter key, whose value goes through a
 * SearchJobFilter adapter looked up from Gson when it is first needed. Reading rejects no keys:
 * any key other than filter, and any key whose value is JSON null, is consumed and dropped before
 * build.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SearchAction_GsonTypeAdapter extends TypeAdapter<SearchAction> {
    /**
     * Starts null and is filled the first time write or read meets a filter; volatile so that
     * other threads see it.
     */
    private volatile TypeAdapter<SearchJobFilter> searchJobFilter_adapter;
    private final Gson gson;

    public SearchAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchAction searchAction) throws IOException {
        if (searchAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("filter");
        // A missing filter is written with nullValue; under a writer that omits nulls, the filter
        // key disappears as well.
        if (searchAction.filter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.searchJobFilter_adapter == null) {
                this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
            }
            this.searchJobFilter_adapter.write(jsonWriter, searchAction.filter());
        }
        jsonWriter.endObject();
    }

    @Override
    public SearchAction read(JsonReader jsonReader) throws IOException {
        // Created before the null check, so it is simply dropped when the input is JSON null.
        SearchAction.Builder builder = SearchAction.builder();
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
                char c = '\uffff';
                // A hash mismatch proves the key is not "filter", so its value is skipped without
                // a string comparison; equals then rules out keys that merely share the hash.
                if (nextName.hashCode() != -1274492040) {
                    jsonReader.skipValue();
                } else {
                    if (nextName.equals("filter")) {
                        c = 0;
                    }
                    if (c != 0) {
                        jsonReader.skipValue();
                    } else {
                        if (this.searchJobFilter_adapter == null) {
                            this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
                        }
                        builder.filter(this.searchJobFilter_adapter.read(jsonReader));
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
