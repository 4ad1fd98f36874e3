/*
 * Converts StyledStringRichTextBinding to and from a JSON object with the keys sourceString,
 * textColor and textStyle. The source text is a StringBinding. Color and font are SemanticColor
 * and SemanticFont values, whose JSON form belongs to the adapters the Gson instance supplies for
 * those types. Each nested adapter is fetched on first use and cached in its own volatile field,
 * which write and read share.
 */
package com.uber.model.core.generated.bindings.model;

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
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import com.uber.model.core.generated.types.common.ui.SemanticFont;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes StyledStringRichTextBinding as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StyledStringRichTextBinding_GsonTypeAdapter extends TypeAdapter<StyledStringRichTextBinding> {
    private final Gson gson;
    private volatile TypeAdapter<StringBinding> sourceString_adapter;
    /**
     * Cached SemanticColor adapter; whether a color is encoded as a string or an object is decided
     * by Gson's adapter for that type, not here.
     */
    private volatile TypeAdapter<SemanticColor> textColor_adapter;
    private volatile TypeAdapter<SemanticFont> textStyle_adapter;

    public StyledStringRichTextBinding_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StyledStringRichTextBinding value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sourceString");
        if (value.sourceString() == null) {
            // When the writer has serializeNulls off, JsonWriter discards the pending name with
            // this null, so a missing source string leaves no key.
            jsonWriter.nullValue();
        } else {
            if (sourceString_adapter == null) {
                sourceString_adapter = gson.getAdapter(StringBinding.class);
            }
            sourceString_adapter.write(jsonWriter, value.sourceString());
        }
        jsonWriter.name("textColor");
        if (value.textColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (textColor_adapter == null) {
                textColor_adapter = gson.getAdapter(SemanticColor.class);
            }
            // The same lazy fetch appears in read, so whichever of write or read runs first fills
            // this cache for both.
            textColor_adapter.write(jsonWriter, value.textColor());
        }
        jsonWriter.name("textStyle");
        if (value.textStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (textStyle_adapter == null) {
                textStyle_adapter = gson.getAdapter(SemanticFont.class);
            }
            textStyle_adapter.write(jsonWriter, value.textStyle());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StyledStringRichTextBinding read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives null rather than a binding with every field unset.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StyledStringRichTextBinding.Builder builder = StyledStringRichTextBinding.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull consumes a null field so that the following nextName lands on a name;
            // without it the reader would throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sourceString":
                    if (sourceString_adapter == null) {
                        sourceString_adapter = gson.getAdapter(StringBinding.class);
                    }
                    builder.sourceString(sourceString_adapter.read(jsonReader));
                    break;
                case "textColor":
                    if (textColor_adapter == null) {
                        textColor_adapter = gson.getAdapter(SemanticColor.class);
                    }
                    // Keys are routed by name and not by position, so textColor arriving before
                    // sourceString still reaches the right builder setter.
                    builder.textColor(textColor_adapter.read(jsonReader));
                    break;
                case "textStyle":
                    if (textStyle_adapter == null) {
                        textStyle_adapter = gson.getAdapter(SemanticFont.class);
                    }
                    builder.textStyle(textStyle_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key is skipped in full, nested content included, so additional
                    // fields do not break this reader.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
