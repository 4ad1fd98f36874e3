/*
 * Converts a GetSimilarSearchFilterRes to and from a JSON object with two keys, searchJobFilter
 * and filterText. Their values are handled by the Gson adapters for SearchJobFilter and
 * SearchFilterText. Those adapters are fetched lazily into fields that write and read share, so
 * each type is looked up at most once per instance on the normal path. A null response maps to
 * JSON null, unknown keys are skipped on read, and a null member leaves its builder field
 * untouched.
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
final class GetSimilarSearchFilterRes_GsonTypeAdapter extends TypeAdapter<GetSimilarSearchFilterRes> {
    /**
     * Both adapter fields start null and are filled on first use. volatile publishes the stored
     * adapters across threads, and a race only repeats a lookup.
     */
    private volatile TypeAdapter<SearchFilterText> searchFilterText_adapter;
    private volatile TypeAdapter<SearchJobFilter> searchJobFilter_adapter;
    private final Gson gson;

    public GetSimilarSearchFilterRes_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSimilarSearchFilterRes getSimilarSearchFilterRes) throws IOException {
        if (getSimilarSearchFilterRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("searchJobFilter");
        // Each member is null-checked on its own, so a response may carry a filter without text or
        // text without a filter.
        if (getSimilarSearchFilterRes.searchJobFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.searchJobFilter_adapter == null) {
                this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
            }
            this.searchJobFilter_adapter.write(jsonWriter, getSimilarSearchFilterRes.searchJobFilter());
        }
        // filterText always follows searchJobFilter in the output, but read accepts either order.
        jsonWriter.name("filterText");
        if (getSimilarSearchFilterRes.filterText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.searchFilterText_adapter == null) {
                this.searchFilterText_adapter = this.gson.getAdapter(SearchFilterText.class);
            }
            this.searchFilterText_adapter.write(jsonWriter, getSimilarSearchFilterRes.filterText());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetSimilarSearchFilterRes read(JsonReader jsonReader) throws IOException {
        com.uber.model.core.generated.freight.ufc.presentation.GetSimilarSearchFilterRes.Builder builder = GetSimilarSearchFilterRes.builder();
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
                // Index 0 means searchJobFilter, 1 means filterText, and 65535 means any other
                // key. The outer test compares against the filterText branch's hash, and equals
                // must confirm it, so a name with a colliding hash is still skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1553069883) {
                    if (hashCode == -1122735923 && nextName.equals("searchJobFilter")) {
                        c = 0;
                    }
                } else if (nextName.equals("filterText")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.searchJobFilter_adapter == null) {
                        this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
                    }
                    builder.searchJobFilter(this.searchJobFilter_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.searchFilterText_adapter == null) {
                        this.searchFilterText_adapter = this.gson.getAdapter(SearchFilterText.class);
                    }
                    // The nested adapter decides how the filterText object is parsed. This adapter
                    // only routes the value to the builder.
                    builder.filterText(this.searchFilterText_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
