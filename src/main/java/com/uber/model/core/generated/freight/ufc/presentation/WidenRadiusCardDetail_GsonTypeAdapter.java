/*
 * Maps WidenRadiusCardDetail to and from a JSON object whose single key, searchJobFilter, is
 * handled by a SearchJobFilter adapter that is fetched from the shared Gson on first use and then
 * cached. write emits the key even when the filter is absent, as JSON null. read hands a non-null
 * value to the builder and skips everything else.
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
final class WidenRadiusCardDetail_GsonTypeAdapter extends TypeAdapter<WidenRadiusCardDetail> {
    /**
     * Lazily filled cache shared by write and read; volatile, so an adapter stored by one thread
     * is visible to others.
     */
    private volatile TypeAdapter<SearchJobFilter> searchJobFilter_adapter;
    private final Gson gson;

    public WidenRadiusCardDetail_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WidenRadiusCardDetail value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("searchJobFilter");
        if (value.searchJobFilter() == null) {
            out.nullValue();
        } else {
            TypeAdapter<SearchJobFilter> typeAdapter = searchJobFilter_adapter;
            if (typeAdapter == null) {
                typeAdapter = gson.getAdapter(SearchJobFilter.class);
                searchJobFilter_adapter = typeAdapter;
            }
            typeAdapter.write(out, value.searchJobFilter());
        }
        out.endObject();
    }

    @Override
    public WidenRadiusCardDetail read(JsonReader in) throws IOException {
        WidenRadiusCardDetail.Builder builder = WidenRadiusCardDetail.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // For {"searchJobFilter": null} the null is consumed and the setter never runs, so the
            // filter stays unset in the builder before build.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // Only a name whose hash and text both match selects the filter; skipValue
                // discards every other key together with its whole value.
                if (nextName.hashCode() == -1122735923 && nextName.equals("searchJobFilter")) {
                    c = 0;
                }
                if (c != 0) {
                    in.skipValue();
                } else {
                    TypeAdapter<SearchJobFilter> typeAdapter = searchJobFilter_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(SearchJobFilter.class);
                        searchJobFilter_adapter = typeAdapter;
                    }
                    builder.searchJobFilter(typeAdapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
