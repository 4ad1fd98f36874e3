/*
 * Converts FeedCollapsibleHeader to and from JSON for Gson. write emits six fields in a fixed
 * order, and read dispatches each member by name into a FeedCollapsibleHeader builder.
 * collapsedTitle, title and subtitle share one cached StyledText adapter, while the image,
 * background and button fields each use their own. The four nested adapters are looked up from the
 * owning Gson on first use and kept in volatile fields that write and read share.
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
 * Reads and writes FeedCollapsibleHeader as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeedCollapsibleHeader_GsonTypeAdapter extends TypeAdapter<FeedCollapsibleHeader> {
    private final Gson gson;
    /**
     * Each field caches the adapter for one nested type and stays null until a non-null value of
     * that type is written or read.
     */
    private volatile TypeAdapter<FeedHeaderImage> feedHeaderImage_adapter;
    private volatile TypeAdapter<StyledText> styledText_adapter;
    private volatile TypeAdapter<FeedHeaderBackground> feedHeaderBackground_adapter;
    private volatile TypeAdapter<FeedHeaderButton> feedHeaderButton_adapter;

    /**
     * Lookups are deferred past construction, so creating this adapter does not resolve the nested
     * header types.
     */
    public FeedCollapsibleHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedHeaderImage> feedHeaderImage_adapter() {
        // The volatile field is read once into a local, so the check and the return use one
        // reference. Concurrent first calls may each fetch from Gson, and the later assignment is
        // kept.
        TypeAdapter<FeedHeaderImage> adapter = this.feedHeaderImage_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeedHeaderImage.class);
            this.feedHeaderImage_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StyledText> styledText_adapter() {
        // One StyledText adapter serves collapsedTitle, title and subtitle, so replacing it
        // changes the encoding of all three.
        TypeAdapter<StyledText> adapter = this.styledText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StyledText.class);
            this.styledText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedHeaderBackground> feedHeaderBackground_adapter() {
        TypeAdapter<FeedHeaderBackground> adapter = this.feedHeaderBackground_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeedHeaderBackground.class);
            this.feedHeaderBackground_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FeedHeaderButton> feedHeaderButton_adapter() {
        TypeAdapter<FeedHeaderButton> adapter = this.feedHeaderButton_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FeedHeaderButton.class);
            this.feedHeaderButton_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedCollapsibleHeader value) throws IOException {
        // A null header is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // These calls fix the field order in the output, whatever order read accepted the fields
        // in.
        jsonWriter.name("backgroundImage");
        // Each nested field writes its name and then either nullValue or the nested adapter's
        // output. When serializeNulls is off, the JsonWriter omits the name and the null together.
        if (value.backgroundImage() == null) {
            jsonWriter.nullValue();
        } else {
            feedHeaderImage_adapter().write(jsonWriter, value.backgroundImage());
        }
        jsonWriter.name("collapsedTitle");
        if (value.collapsedTitle() == null) {
            jsonWriter.nullValue();
        } else {
            styledText_adapter().write(jsonWriter, value.collapsedTitle());
        }
        jsonWriter.name("collapsedBackground");
        if (value.collapsedBackground() == null) {
            jsonWriter.nullValue();
        } else {
            feedHeaderBackground_adapter().write(jsonWriter, value.collapsedBackground());
        }
        jsonWriter.name("closeButton");
        if (value.closeButton() == null) {
            jsonWriter.nullValue();
        } else {
            feedHeaderButton_adapter().write(jsonWriter, value.closeButton());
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
    public FeedCollapsibleHeader read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and reads as a null header.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FeedCollapsibleHeader.Builder builder = FeedCollapsibleHeader.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed and treated as absent. The nested adapter never sees a
            // NULL token, and the builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Example: {"title":{...},"collapsedTitle":null,"foo":[1,2]} sets title through the
            // StyledText adapter, drops collapsedTitle at the null check, and skips the whole foo
            // array.
            switch (name) {
                case "backgroundImage":
                    builder.backgroundImage(feedHeaderImage_adapter().read(jsonReader));
                    break;
                case "collapsedTitle":
                    builder.collapsedTitle(styledText_adapter().read(jsonReader));
                    break;
                case "collapsedBackground":
                    builder.collapsedBackground(feedHeaderBackground_adapter().read(jsonReader));
                    break;
                case "closeButton":
                    builder.closeButton(feedHeaderButton_adapter().read(jsonReader));
                    break;
                case "title":
                    builder.title(styledText_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(styledText_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace must be consumed before build, so that a caller reading an enclosing
        // array or object stays aligned.
        jsonReader.endObject();
        return builder.build();
    }
}
