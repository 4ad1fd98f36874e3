/*
 * Converts WidenSourceRadiusCardAction to and from a JSON object with a primaryButtonText string
 * and a searchJobFilter object. write always emits both keys in that order, nulls included,
 * writing the string directly and delegating the filter to a lazily fetched, cached
 * SearchJobFilter adapter. read accepts the keys in either order, drops nulls and unknown keys,
 * and assembles the result through the builder.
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
final class WidenSourceRadiusCardAction_GsonTypeAdapter extends TypeAdapter<WidenSourceRadiusCardAction> {
    private volatile TypeAdapter<SearchJobFilter> searchJobFilter_adapter;
    private final Gson gson;

    public WidenSourceRadiusCardAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WidenSourceRadiusCardAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("primaryButtonText");
        // JsonWriter.value writes a null button text as JSON null, so the key is still present.
        out.value(value.primaryButtonText());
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
    public WidenSourceRadiusCardAction read(JsonReader in) throws IOException {
        WidenSourceRadiusCardAction.Builder builder = WidenSourceRadiusCardAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The outer branch tests the filter's hash. The button-text hash is tried only
                // when that differs, and each match is confirmed with equals before c is set.
                int hashCode = nextName.hashCode();
                if (hashCode != -1122735923) {
                    if (hashCode == 2092812065 && nextName.equals("primaryButtonText")) {
                        c = 0;
                    }
                } else if (nextName.equals("searchJobFilter")) {
                    c = 1;
                }
                // c is 0 for primaryButtonText and 1 for searchJobFilter. The sentinel left by any
                // other key takes the skipValue branch.
                if (c == 0) {
                    builder.primaryButtonText(in.nextString());
                } else if (c != 1) {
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
        // Every member has been read or skipped by this point, so endObject finds the closing
        // brace.
        in.endObject();
        return builder.build();
    }
}
