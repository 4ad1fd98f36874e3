/*
 * Converts a GetSearchResultInfoReq to and from a JSON object with a single key, searchJobFilter,
 * whose value is handled by the Gson adapter for SearchJobFilter. write and read share that nested
 * adapter through one lazily filled field, so it is looked up on first use and reused afterwards.
 * A null request is written as JSON null, and a JSON null is read back as null. read discards any
 * key it does not recognize.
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
final class GetSearchResultInfoReq_GsonTypeAdapter extends TypeAdapter<GetSearchResultInfoReq> {
    /**
     * Left null until write or read first needs it. It is volatile so a value stored by one thread
     * is visible to others. A race between threads only repeats a lookup that Gson already caches
     * per type.
     */
    private volatile TypeAdapter<SearchJobFilter> searchJobFilter_adapter;
    private final Gson gson;

    public GetSearchResultInfoReq_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetSearchResultInfoReq getSearchResultInfoReq) throws IOException {
        if (getSearchResultInfoReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("searchJobFilter");
        // A missing filter is still written under its key as an explicit null, unless the writer
        // is set to drop null members.
        if (getSearchResultInfoReq.searchJobFilter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.searchJobFilter_adapter == null) {
                this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
            }
            this.searchJobFilter_adapter.write(jsonWriter, getSearchResultInfoReq.searchJobFilter());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetSearchResultInfoReq read(JsonReader jsonReader) throws IOException {
        com.uber.model.core.generated.freight.ufc.presentation.GetSearchResultInfoReq.Builder builder = GetSearchResultInfoReq.builder();
        // The builder made above is simply dropped when the whole value is JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and never passed to the builder, so the field keeps
            // whatever value the builder starts with.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks an unrecognized key. Only a hash match that equals also confirms
                // sets 0, so a name whose hash merely collides is still skipped.
                char c = 65535;
                if (nextName.hashCode() == -1122735923 && nextName.equals("searchJobFilter")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.searchJobFilter_adapter == null) {
                        this.searchJobFilter_adapter = this.gson.getAdapter(SearchJobFilter.class);
                    }
                    builder.searchJobFilter(this.searchJobFilter_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
