/*
 * Converts StyledText between JSON and the model. text is written and read as a plain string on
 * the stream, while color and font go through adapters looked up from the held Gson the first time
 * each is needed and cached afterwards. write emits all three keys in a fixed order. read fills a
 * builder in whatever order the keys arrive, so a model read from JSON has empty unknownItems.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticFont;
import com.uber.model.core.generated.types.common.ui.SemanticTextColor;

import java.io.IOException;

/**
 * Reads and writes StyledText as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StyledText_GsonTypeAdapter extends TypeAdapter<StyledText> {
    private final Gson gson;
    /**
     * Volatile, so a cached adapter is seen by other threads; a race only repeats the getAdapter
     * call.
     */
    private volatile TypeAdapter<SemanticTextColor> color_adapter;
    private volatile TypeAdapter<SemanticFont> font_adapter;

    public StyledText_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StyledText value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // JsonWriter.value writes a null string as JSON null, so text needs no separate null
        // branch.
        jsonWriter.value(value.text());
        jsonWriter.name("color");
        if (value.color() == null) {
            jsonWriter.nullValue();
        } else {
            if (color_adapter == null) {
                color_adapter = gson.getAdapter(SemanticTextColor.class);
            }
            color_adapter.write(jsonWriter, value.color());
        }
        jsonWriter.name("font");
        if (value.font() == null) {
            jsonWriter.nullValue();
        } else {
            if (font_adapter == null) {
                font_adapter = gson.getAdapter(SemanticFont.class);
            }
            font_adapter.write(jsonWriter, value.font());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StyledText read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StyledText.Builder builder = StyledText.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here, so {"text":null} leaves text unset, the same as
            // omitting the key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "text":
                    // nextString also accepts a number token and returns its text, so 12 becomes
                    // "12".
                    builder.text(jsonReader.nextString());
                    break;
                case "color":
                    if (color_adapter == null) {
                        color_adapter = gson.getAdapter(SemanticTextColor.class);
                    }
                    builder.color(color_adapter.read(jsonReader));
                    break;
                case "font":
                    if (font_adapter == null) {
                        font_adapter = gson.getAdapter(SemanticFont.class);
                    }
                    builder.font(font_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped with its whole value, which keeps the reader
                    // aligned for the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
