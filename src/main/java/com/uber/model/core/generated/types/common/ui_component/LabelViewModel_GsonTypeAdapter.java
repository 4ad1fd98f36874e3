/*
 * Converts LabelViewModel to and from a JSON object with four keys: textAlignment, style,
 * numberOfLines and content. Each non-null value is delegated to the adapter gson returns for its
 * type, so a nested style goes through whatever adapter gson holds for LabelViewModelStyle. write
 * emits every key in a fixed order. read starts from an empty Builder, sets each key it recognises
 * and builds once the object closes. The four delegate adapters are fetched on first use and
 * cached in fields shared by read and write.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes LabelViewModel as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LabelViewModel_GsonTypeAdapter extends TypeAdapter<LabelViewModel> {
    private final Gson gson;
    /**
     * Each cached adapter stays null until its field is first met with a non-null value; volatile
     * makes a lookup done on one thread visible to others.
     */
    private volatile TypeAdapter<LabelViewModelTextAlignment> textAlignment_adapter;
    private volatile TypeAdapter<LabelViewModelStyle> style_adapter;
    private volatile TypeAdapter<MaximumLines> numberOfLines_adapter;
    private volatile TypeAdapter<RichText> content_adapter;

    public LabelViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LabelViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written even for null fields, so a view model with only content set comes out
        // as {"textAlignment":null,"style":null,"numberOfLines":null,"content":...}.
        jsonWriter.beginObject();
        jsonWriter.name("textAlignment");
        if (value.textAlignment() == null) {
            jsonWriter.nullValue();
        } else {
            if (textAlignment_adapter == null) {
                textAlignment_adapter = gson.getAdapter(LabelViewModelTextAlignment.class);
            }
            textAlignment_adapter.write(jsonWriter, value.textAlignment());
        }
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(LabelViewModelStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        jsonWriter.name("numberOfLines");
        if (value.numberOfLines() == null) {
            jsonWriter.nullValue();
        } else {
            if (numberOfLines_adapter == null) {
                numberOfLines_adapter = gson.getAdapter(MaximumLines.class);
            }
            numberOfLines_adapter.write(jsonWriter, value.numberOfLines());
        }
        jsonWriter.name("content");
        if (value.content() == null) {
            jsonWriter.nullValue();
        } else {
            if (content_adapter == null) {
                content_adapter = gson.getAdapter(RichText.class);
            }
            content_adapter.write(jsonWriter, value.content());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LabelViewModel read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws if the value is neither null nor an object, for example a bare
        // string.
        jsonReader.beginObject();
        LabelViewModel.Builder builder = LabelViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are skipped here, so a delegate's own null handling is never reached
            // from this loop and that builder field is left untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "textAlignment":
                    if (textAlignment_adapter == null) {
                        textAlignment_adapter = gson.getAdapter(LabelViewModelTextAlignment.class);
                    }
                    builder.textAlignment(textAlignment_adapter.read(jsonReader));
                    break;
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(LabelViewModelStyle.class);
                    }
                    builder.style(style_adapter.read(jsonReader));
                    break;
                case "numberOfLines":
                    if (numberOfLines_adapter == null) {
                        numberOfLines_adapter = gson.getAdapter(MaximumLines.class);
                    }
                    builder.numberOfLines(numberOfLines_adapter.read(jsonReader));
                    break;
                case "content":
                    if (content_adapter == null) {
                        content_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.content(content_adapter.read(jsonReader));
                    break;
                // Unknown keys are skipped together with their whole value, so JSON that carries
                // extra keys still reads.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A missing key leaves its builder field untouched; nothing here requires any key to be
        // present.
        return builder.build();
    }
}
