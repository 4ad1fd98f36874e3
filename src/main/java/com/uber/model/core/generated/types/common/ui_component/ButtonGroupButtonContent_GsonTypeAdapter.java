/*
 * Converts ButtonGroupButtonContent to and from a JSON object with keys text, icon and type, each
 * handled by an adapter the shared Gson instance supplies. The three adapters are fetched lazily
 * and cached in volatile fields shared by write and read. write emits the names in the order text,
 * icon, type; read collects whichever keys are present into a ButtonGroupButtonContent.Builder and
 * returns its build result.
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
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes ButtonGroupButtonContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonGroupButtonContent_GsonTypeAdapter extends TypeAdapter<ButtonGroupButtonContent> {
    private final Gson gson;
    private volatile TypeAdapter<ButtonGroupTextButton> text_adapter;
    private volatile TypeAdapter<ButtonGroupIconButton> icon_adapter;
    private volatile TypeAdapter<ButtonGroupButtonContentUnionType> type_adapter;

    public ButtonGroupButtonContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonGroupButtonContent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        if (value.text() == null) {
            jsonWriter.nullValue();
        } else {
            // Looked up on the first non-null text, so values without text never trigger this
            // lookup during write.
            if (text_adapter == null) {
                text_adapter = gson.getAdapter(ButtonGroupTextButton.class);
            }
            text_adapter.write(jsonWriter, value.text());
        }
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(ButtonGroupIconButton.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.name("type");
        // type follows the same rule as the other two fields: a null type goes out as a JSON null,
        // not as UNKNOWN.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ButtonGroupButtonContentUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonGroupButtonContent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // The builder is created after beginObject, so a non-object value fails before any builder
        // exists.
        ButtonGroupButtonContent.Builder builder = ButtonGroupButtonContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is dropped before the switch, so {"text": null, "icon": {...}} sets
            // only icon.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order; each case consumes exactly one value, which keeps the
            // loop aligned with the object's name and value pairs.
            switch (name) {
                case "text":
                    if (text_adapter == null) {
                        text_adapter = gson.getAdapter(ButtonGroupTextButton.class);
                    }
                    builder.text(text_adapter.read(jsonReader));
                    break;
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(ButtonGroupIconButton.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ButtonGroupButtonContentUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's value whole, so the next nextName call
                    // lands on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
