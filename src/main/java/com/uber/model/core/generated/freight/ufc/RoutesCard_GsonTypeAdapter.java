/*
 * Serializes RoutesCard as a JSON object with keys title, description and routesInfo, and parses
 * such objects back through RoutesCard.Builder. The title string is written and read directly, the
 * MarkdownText description through a cached adapter, and the route list through an
 * ImmutableList<RouteInfo> adapter, each adapter fetched from the shared Gson on first use.
 * Unknown keys and null values are skipped on read.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class RoutesCard_GsonTypeAdapter extends TypeAdapter<RoutesCard> {
    private final Gson gson;
    /**
     * Requested with TypeToken.getParameterized so the RouteInfo element type is part of the
     * lookup; the cast is unchecked, hence the suppressions on write and read.
     */
    private volatile TypeAdapter<ImmutableList<RouteInfo>> immutableList__routeInfo_adapter;
    private volatile TypeAdapter<MarkdownText> markdownText_adapter;

    public RoutesCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RoutesCard routesCard) throws IOException {
        if (routesCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null title is written as a JSON null by JsonWriter.value, so all three keys always
        // appear.
        jsonWriter.value(routesCard.title());
        jsonWriter.name("description");
        if (routesCard.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.markdownText_adapter == null) {
                this.markdownText_adapter = this.gson.getAdapter(MarkdownText.class);
            }
            this.markdownText_adapter.write(jsonWriter, routesCard.description());
        }
        jsonWriter.name("routesInfo");
        if (routesCard.routesInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__routeInfo_adapter == null) {
                this.immutableList__routeInfo_adapter = (TypeAdapter<ImmutableList<RouteInfo>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RouteInfo.class));
            }
            this.immutableList__routeInfo_adapter.write(jsonWriter, routesCard.routesInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RoutesCard read(JsonReader jsonReader) throws IOException {
        RoutesCard.Builder builder = RoutesCard.builder();
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The nested hash tests pick at most one candidate key and equals confirms it,
                // setting c to 0, 1 or 2 for title, description or routesInfo. Example:
                // "description" matches the outer else and gives 1; "subtitle" matches nothing and
                // keeps 65535.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1724546052) {
                    if (hashCode != 110371416) {
                        if (hashCode == 929938200 && nextName.equals("routesInfo")) {
                            c = 2;
                        }
                    } else if (nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("description")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString accepts a string or number; an object or array under title makes
                    // it throw.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.markdownText_adapter == null) {
                        this.markdownText_adapter = this.gson.getAdapter(MarkdownText.class);
                    }
                    builder.description(this.markdownText_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__routeInfo_adapter == null) {
                        this.immutableList__routeInfo_adapter = (TypeAdapter<ImmutableList<RouteInfo>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RouteInfo.class));
                    }
                    builder.routesInfo(this.immutableList__routeInfo_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Keys missing from the input, like null ones, are never passed to the builder before
        // build.
        return builder.build();
    }
}
