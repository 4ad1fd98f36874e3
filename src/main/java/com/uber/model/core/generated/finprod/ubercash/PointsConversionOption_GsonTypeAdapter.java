/*
 * Converts a PointsConversionOption to and from a JSON object using Gson's streaming reader and
 * writer. write emits five keys in a fixed order: paymentProfileUUID, title, description, imageUrl
 * and pointsConversionPage. It writes JSON null for any absent value and hands each present value
 * to an adapter taken from the shared Gson. read accepts the keys in any order, passes each
 * recognised non-null value to a PointsConversionOption.Builder, and builds the result once the
 * object closes. The adapter fields are filled on first need and serve both directions; title and
 * description share the one Markdown adapter.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PointsConversionOption_GsonTypeAdapter extends TypeAdapter<PointsConversionOption> {
    /**
     * Nested adapters start null and are fetched from gson on first use. They are volatile, so a
     * stored adapter becomes visible to other threads, but two threads may each look one up before
     * either stores it.
     */
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private volatile TypeAdapter<PointsConversionPage> pointsConversionPage_adapter;
    private volatile TypeAdapter<URL> uRL_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    /**
     * Used only to look up the nested adapters.
     */
    private final Gson gson;

    public PointsConversionOption_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, PointsConversionOption pointsConversionOption) throws IOException {
        // A null option becomes the JSON null literal, and read turns that literal back into null.
        if (pointsConversionOption == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written even when its value is null. An option holding only a title still
        // produces all five names, four of them with null values.
        jsonWriter.name("paymentProfileUUID");
        if (pointsConversionOption.paymentProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, pointsConversionOption.paymentProfileUUID());
        }
        jsonWriter.name("title");
        if (pointsConversionOption.title() == null) {
            jsonWriter.nullValue();
        } else {
            // This adapter is shared with description below, so whichever field is written first
            // does the lookup.
            if (this.markdown_adapter == null) {
                this.markdown_adapter = this.gson.getAdapter(Markdown.class);
            }
            this.markdown_adapter.write(jsonWriter, pointsConversionOption.title());
        }
        jsonWriter.name("description");
        if (pointsConversionOption.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.markdown_adapter == null) {
                this.markdown_adapter = this.gson.getAdapter(Markdown.class);
            }
            this.markdown_adapter.write(jsonWriter, pointsConversionOption.description());
        }
        jsonWriter.name("imageUrl");
        if (pointsConversionOption.imageUrl() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uRL_adapter == null) {
                this.uRL_adapter = this.gson.getAdapter(URL.class);
            }
            this.uRL_adapter.write(jsonWriter, pointsConversionOption.imageUrl());
        }
        jsonWriter.name("pointsConversionPage");
        if (pointsConversionOption.pointsConversionPage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pointsConversionPage_adapter == null) {
                this.pointsConversionPage_adapter = this.gson.getAdapter(PointsConversionPage.class);
            }
            this.pointsConversionPage_adapter.write(jsonWriter, pointsConversionOption.pointsConversionPage());
        }
        jsonWriter.endObject();
    }

    @Override
    public PointsConversionOption read(JsonReader jsonReader) throws IOException {
        PointsConversionOption.Builder builder = PointsConversionOption.builder();
        // The builder is created before this check and is simply dropped when the value is a JSON
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves the builder field unset, so it reads the
            // same as a key that is absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The starting value matches none of the cases, so any name outside the switch
                // keeps it and falls through to skipValue.
                char c = 65535;
                switch (nextName) {
                    case "paymentProfileUUID":
                        c = 0;
                        break;
                    case "title":
                        c = 1;
                        break;
                    case "description":
                        c = 2;
                        break;
                    case "imageUrl":
                        c = 3;
                        break;
                    case "pointsConversionPage":
                        c = 4;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.paymentProfileUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.markdown_adapter == null) {
                        this.markdown_adapter = this.gson.getAdapter(Markdown.class);
                    }
                    builder.title(this.markdown_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.markdown_adapter == null) {
                        this.markdown_adapter = this.gson.getAdapter(Markdown.class);
                    }
                    builder.description(this.markdown_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.uRL_adapter == null) {
                        this.uRL_adapter = this.gson.getAdapter(URL.class);
                    }
                    builder.imageUrl(this.uRL_adapter.read(jsonReader));
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.pointsConversionPage_adapter == null) {
                        this.pointsConversionPage_adapter = this.gson.getAdapter(PointsConversionPage.class);
                    }
                    builder.pointsConversionPage(this.pointsConversionPage_adapter.read(jsonReader));
                }
            }
        }
        // The object is closed before building, which leaves the reader just past this object for
        // the caller.
        jsonReader.endObject();
        return builder.build();
    }
}
