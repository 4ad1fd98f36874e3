/*
 * Converts LabelViewModelStyle to and from a JSON object with the keys font and textColor, handing
 * each non-null value to the adapter gson supplies for its type. write emits both keys every time,
 * in that order. read fills a fresh Builder key by key and builds at the end. The two per-type
 * adapters are looked up lazily and cached in fields that reading and writing share.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.uber.model.core.generated.types.common.ui.SemanticFont;
import com.uber.model.core.generated.types.common.ui.SemanticTextColor;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes LabelViewModelStyle as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LabelViewModelStyle_GsonTypeAdapter extends TypeAdapter<LabelViewModelStyle> {
    private final Gson gson;
    /**
     * Null until the first non-null font is written or read; volatile makes a value cached on one
     * thread visible to others.
     */
    private volatile TypeAdapter<SemanticFont> font_adapter;
    private volatile TypeAdapter<SemanticTextColor> textColor_adapter;

    public LabelViewModelStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, LabelViewModelStyle value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // A null font or textColor still gets its key with JSON null, so a style with neither set
        // is written as {"font":null,"textColor":null}.
        jsonWriter.beginObject();
        jsonWriter.name("font");
        if (value.font() == null) {
            jsonWriter.nullValue();
        } else {
            if (font_adapter == null) {
                font_adapter = gson.getAdapter(SemanticFont.class);
            }
            font_adapter.write(jsonWriter, value.font());
        }
        jsonWriter.name("textColor");
        if (value.textColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (textColor_adapter == null) {
                textColor_adapter = gson.getAdapter(SemanticTextColor.class);
            }
            textColor_adapter.write(jsonWriter, value.textColor());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public LabelViewModelStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        LabelViewModelStyle.Builder builder = LabelViewModelStyle.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped before the switch, so it leaves the builder's
            // field at null instead of being passed to a field adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // If a key appears twice, the later non-null value wins, because each builder setter
            // overwrites the earlier one.
            switch (name) {
                case "font":
                    if (font_adapter == null) {
                        font_adapter = gson.getAdapter(SemanticFont.class);
                    }
                    builder.font(font_adapter.read(jsonReader));
                    break;
                case "textColor":
                    if (textColor_adapter == null) {
                        textColor_adapter = gson.getAdapter(SemanticTextColor.class);
                    }
                    builder.textColor(textColor_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects included, so endObject
                    // below finds the reader at the closing brace.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
