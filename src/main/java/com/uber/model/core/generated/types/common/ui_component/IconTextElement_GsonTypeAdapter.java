/*
 * Converts IconTextElement, with its icon, alignment and font fields, to and from JSON for Gson.
 * write emits the three keys in that order, and read accepts them in any order. read passes each
 * value to IconTextElement's builder and returns the build result. The adapter for each nested
 * type is fetched from the Gson instance the first time a non-null value of that field is seen,
 * then kept in a field shared by write and read.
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
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui.SemanticFont;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes IconTextElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IconTextElement_GsonTypeAdapter extends TypeAdapter<IconTextElement> {
    private final Gson gson;
    /**
     * Each of these stays null until its field is first met with a non-null value; after that the
     * stored adapter is reused instead of asking Gson again.
     */
    private volatile TypeAdapter<StyledIcon> icon_adapter;
    private volatile TypeAdapter<RichTextElementAlignmentType> alignment_adapter;
    private volatile TypeAdapter<SemanticFont> font_adapter;

    public IconTextElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IconTextElement value) throws IOException {
        // A null element writes JSON null, which read returns as null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        // Every key is written even when its value is null, e.g.
        // {"icon":null,"alignment":...,"font":...}.
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(StyledIcon.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.name("alignment");
        if (value.alignment() == null) {
            jsonWriter.nullValue();
        } else {
            if (alignment_adapter == null) {
                // The alignment type is resolved through Gson like the others, so its JSON form is
                // whatever adapter Gson holds for it.
                alignment_adapter = gson.getAdapter(RichTextElementAlignmentType.class);
            }
            alignment_adapter.write(jsonWriter, value.alignment());
        }
        jsonWriter.name("font");
        if (value.font() == null) {
            jsonWriter.nullValue();
        } else {
            if (font_adapter == null) {
                // SemanticFont comes from another package and is likewise looked up from the same
                // Gson instance.
                font_adapter = gson.getAdapter(SemanticFont.class);
            }
            font_adapter.write(jsonWriter, value.font());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IconTextElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IconTextElement.Builder builder = IconTextElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null value is consumed and ignored, leaving the builder's value for that key
            // unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(StyledIcon.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                case "alignment":
                    if (alignment_adapter == null) {
                        alignment_adapter = gson.getAdapter(RichTextElementAlignmentType.class);
                    }
                    builder.alignment(alignment_adapter.read(jsonReader));
                    break;
                case "font":
                    if (font_adapter == null) {
                        font_adapter = gson.getAdapter(SemanticFont.class);
                    }
                    builder.font(font_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are skipped along with their value, nested objects
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A repeated key keeps its last value; {} yields an element built with nothing set.
        return builder.build();
    }
}
