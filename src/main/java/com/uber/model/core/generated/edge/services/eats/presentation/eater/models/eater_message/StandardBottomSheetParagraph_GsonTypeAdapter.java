/*
 * Converts StandardBottomSheetParagraph to and from JSON for the Gson instance given to the
 * constructor. Write and read both go through two cached accessors. The Markdown adapter serves
 * title and subtitle, and the TextColor adapter serves both color fields. leadingIconURL is read
 * and written as a plain value on the stream. Write always emits five names in one fixed order,
 * while read accepts any order and any subset.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes StandardBottomSheetParagraph as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StandardBottomSheetParagraph_GsonTypeAdapter extends TypeAdapter<StandardBottomSheetParagraph> {
    private final Gson gson;
    /**
     * There is one adapter per nested type, not per field, so title and subtitle share this one.
     */
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private volatile TypeAdapter<TextColor> textColor_adapter;

    public StandardBottomSheetParagraph_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Markdown> markdown_adapter() {
        // The volatile field is read once into a local. If two threads race here, each fetches
        // from Gson and stores its own result, and both are Markdown adapters. The lookup waits
        // until first use, so constructing this adapter does not make Gson build the nested ones.
        TypeAdapter<Markdown> adapter = this.markdown_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Markdown.class);
            this.markdown_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TextColor> textColor_adapter() {
        // Same on-demand lookup as markdown_adapter; both color fields share the result.
        TypeAdapter<TextColor> adapter = this.textColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TextColor.class);
            this.textColor_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, StandardBottomSheetParagraph value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            markdown_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("titleTextColor");
        if (value.titleTextColor() == null) {
            jsonWriter.nullValue();
        } else {
            textColor_adapter().write(jsonWriter, value.titleTextColor());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            // Subtitle reuses the title's Markdown adapter, so both fields have the same JSON
            // shape.
            markdown_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("subtitleTextColor");
        if (value.subtitleTextColor() == null) {
            jsonWriter.nullValue();
        } else {
            textColor_adapter().write(jsonWriter, value.subtitleTextColor());
        }
        jsonWriter.name("leadingIconURL");
        jsonWriter.value(value.leadingIconURL());
        jsonWriter.endObject();
    }

    @Override
    public StandardBottomSheetParagraph read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        StandardBottomSheetParagraph.Builder builder = StandardBottomSheetParagraph.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and skipped. For example, {"subtitle": null} leaves subtitle
            // unset, and the Markdown adapter never sees a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    builder.title(markdown_adapter().read(jsonReader));
                    break;
                case "titleTextColor":
                    builder.titleTextColor(textColor_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(markdown_adapter().read(jsonReader));
                    break;
                case "subtitleTextColor":
                    builder.subtitleTextColor(textColor_adapter().read(jsonReader));
                    break;
                case "leadingIconURL":
                    // nextString also accepts a JSON number and returns its text. It throws on an
                    // object or an array, which ends the read.
                    builder.leadingIconURL(jsonReader.nextString());
                    break;
                default:
                    // Skipping the unknown value leaves the reader on the next name; without it,
                    // nextName would throw. A repeated known name calls its setter again.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that the caller's reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
