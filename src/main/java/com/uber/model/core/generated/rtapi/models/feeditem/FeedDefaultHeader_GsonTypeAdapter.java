/*
 * Converts FeedDefaultHeader, made of an image, a title and a subtitle, to and from JSON for Gson.
 * write emits headerImage, title and subtitle in that order, and read routes members arriving in
 * any order into a FeedDefaultHeader builder. title and subtitle share the StyledText adapter.
 * Both adapters come from the owning Gson on first use and are kept in volatile cache fields.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import java.io.IOException;

/**
 * Reads and writes FeedDefaultHeader as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedDefaultHeader_GsonTypeAdapter extends TypeAdapter<FeedDefaultHeader> {
    private final Gson gson;
    /**
     * Each cache stays null until the first non-null field of its type is handled. A race between
     * threads may fetch twice, and the later assignment is kept.
     */
    private volatile TypeAdapter<FeedHeaderImage> feedHeaderImage_adapter;
    private volatile TypeAdapter<StyledText> styledText_adapter;

    /**
     * No nested adapter is resolved while constructing.
     */
    public FeedDefaultHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedHeaderImage> feedHeaderImage_adapter() {
        TypeAdapter<FeedHeaderImage> adapter = this.feedHeaderImage_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeedHeaderImage.class);
            this.feedHeaderImage_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StyledText> styledText_adapter() {
        // Reading the volatile field once into a local keeps the null check and the return on the
        // same reference.
        TypeAdapter<StyledText> adapter = this.styledText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StyledText.class);
            this.styledText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedDefaultHeader value) throws IOException {
        // A null header writes a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("headerImage");
        // A null image writes the name and then nullValue, and a writer with serializeNulls off
        // drops both.
        if (value.headerImage() == null) {
            jsonWriter.nullValue();
        } else {
            feedHeaderImage_adapter().write(jsonWriter, value.headerImage());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            styledText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            styledText_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedDefaultHeader read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FeedDefaultHeader.Builder builder = FeedDefaultHeader.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so "title": null leaves title unset, just as a
            // missing key does.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "headerImage":
                    builder.headerImage(feedHeaderImage_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(styledText_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(styledText_adapter().read(jsonReader));
                    break;
                default:
                    // For an unknown name, the whole value is skipped.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For an empty object {} the loop never runs, and build receives a builder with no fields
        // set.
        return builder.build();
    }
}
