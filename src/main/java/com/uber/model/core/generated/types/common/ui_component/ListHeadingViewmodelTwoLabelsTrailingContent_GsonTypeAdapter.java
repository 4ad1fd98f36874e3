/*
 * Maps ListHeadingViewmodelTwoLabelsTrailingContent, a pair of RichText values named label and
 * paragraph, to and from a JSON object. The RichText adapter for each key is fetched lazily from
 * the supplied Gson and cached per field. write emits label then paragraph, and read fills a
 * builder key by key before building the result.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ListHeadingViewmodelTwoLabelsTrailingContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListHeadingViewmodelTwoLabelsTrailingContent_GsonTypeAdapter extends TypeAdapter<ListHeadingViewmodelTwoLabelsTrailingContent> {
    private final Gson gson;
    /**
     * label and paragraph share the RichText type but are cached separately, so the first use of
     * each triggers its own getAdapter call.
     */
    private volatile TypeAdapter<RichText> label_adapter;
    private volatile TypeAdapter<RichText> paragraph_adapter;

    public ListHeadingViewmodelTwoLabelsTrailingContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListHeadingViewmodelTwoLabelsTrailingContent value) throws IOException {
        // A null pair is written as JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // When label is null, whether "label":null appears depends on the writer's serializeNulls
        // setting, because JsonWriter otherwise drops a name followed by nullValue.
        jsonWriter.name("label");
        if (value.label() == null) {
            jsonWriter.nullValue();
        } else {
            if (label_adapter == null) {
                label_adapter = gson.getAdapter(RichText.class);
            }
            label_adapter.write(jsonWriter, value.label());
        }
        jsonWriter.name("paragraph");
        if (value.paragraph() == null) {
            jsonWriter.nullValue();
        } else {
            if (paragraph_adapter == null) {
                paragraph_adapter = gson.getAdapter(RichText.class);
            }
            paragraph_adapter.write(jsonWriter, value.paragraph());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListHeadingViewmodelTwoLabelsTrailingContent read(JsonReader jsonReader) throws IOException {
        // JSON null for the whole value yields null without touching the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // A missing label or paragraph keeps the builder's starting value.
        ListHeadingViewmodelTwoLabelsTrailingContent.Builder builder = ListHeadingViewmodelTwoLabelsTrailingContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, so {"label":null} behaves like an absent
            // label.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may come in any order, and a repeated key overwrites the value set earlier.
            switch (name) {
                case "label":
                    if (label_adapter == null) {
                        label_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.label(label_adapter.read(jsonReader));
                    break;
                case "paragraph":
                    if (paragraph_adapter == null) {
                        paragraph_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.paragraph(paragraph_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are skipped whole, nested content included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The returned object carries only label and paragraph; skipped keys are not kept.
        return builder.build();
    }
}
