/*
 * Converts TextElement to and from a JSON object, with text handled by a StyledText adapter and
 * predefinedDecorations by an adapter for ImmutableList of PredefinedTextDecoration. Both adapters
 * are fetched lazily from the Gson passed to the constructor. They are then cached in volatile
 * fields that write and read share. write emits both keys in a fixed order. read fills
 * TextElement.builder() from whichever keys appear.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes TextElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TextElement_GsonTypeAdapter extends TypeAdapter<TextElement> {
    private final Gson gson;
    /**
     * Stays null until a non-null text is first written or read; a racing second fetch from the
     * same Gson just overwrites it.
     */
    private volatile TypeAdapter<StyledText> text_adapter;
    private volatile TypeAdapter<ImmutableList<PredefinedTextDecoration>> predefinedDecorations_adapter;

    public TextElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TextElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are always written, so a TextElement with no decorations still emits
        // "predefinedDecorations":null.
        jsonWriter.beginObject();
        jsonWriter.name("text");
        if (value.text() == null) {
            jsonWriter.nullValue();
        } else {
            if (text_adapter == null) {
                text_adapter = gson.getAdapter(StyledText.class);
            }
            text_adapter.write(jsonWriter, value.text());
        }
        jsonWriter.name("predefinedDecorations");
        if (value.predefinedDecorations() == null) {
            jsonWriter.nullValue();
        } else {
            if (predefinedDecorations_adapter == null) {
                // A TypeToken is needed so that the element type reaches Gson; getAdapter returns
                // an adapter typed only by that token, so it is cast, which the method's
                // SuppressWarnings covers.
                predefinedDecorations_adapter = (TypeAdapter<ImmutableList<PredefinedTextDecoration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PredefinedTextDecoration.class));
            }
            predefinedDecorations_adapter.write(jsonWriter, value.predefinedDecorations());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TextElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TextElement.Builder builder = TextElement.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch, so a JSON null list never reaches the
            // list adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "text":
                    if (text_adapter == null) {
                        text_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.text(text_adapter.read(jsonReader));
                    break;
                case "predefinedDecorations":
                    if (predefinedDecorations_adapter == null) {
                        predefinedDecorations_adapter = (TypeAdapter<ImmutableList<PredefinedTextDecoration>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PredefinedTextDecoration.class));
                    }
                    // The builder takes any List; build passes this one through
                    // ImmutableList.copyOf again before storing it.
                    builder.predefinedDecorations(predefinedDecorations_adapter.read(jsonReader));
                    break;
                default:
                    // Consumes the whole unknown value, nested objects included, so the next
                    // nextName lands on a key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
