/*
 * Converts a ButtonGroupIconButton to and from JSON. Writing emits both keys, icon then
 * accessibilityLabel, in that fixed order. Reading feeds each recognised key into the model's
 * builder, and build() produces the result. The icon is delegated to whatever adapter the shared
 * Gson instance supplies for RichIllustration, fetched on first use and kept in a field, while the
 * label is handled as a plain string. Keys may arrive in any order on read.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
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
 * Reads and writes ButtonGroupIconButton as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonGroupIconButton_GsonTypeAdapter extends TypeAdapter<ButtonGroupIconButton> {
    private final Gson gson;
    /**
     * Null until the first icon is written or read. It is volatile so a value stored by one thread
     * is visible to others; a race can cause the adapter to be fetched more than once before one
     * result stays in the field.
     */
    private volatile TypeAdapter<RichIllustration> icon_adapter;

    public ButtonGroupIconButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonGroupIconButton value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(RichIllustration.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.name("accessibilityLabel");
        jsonWriter.value(value.accessibilityLabel());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonGroupIconButton read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonGroupIconButton.Builder builder = ButtonGroupIconButton.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed and skipped, so the builder keeps whatever it
            // had for that field; e.g. {"icon":null,"accessibilityLabel":"Close"} sets only the
            // label.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                case "accessibilityLabel":
                    builder.accessibilityLabel(jsonReader.nextString());
                    break;
                // skipValue consumes the whole value, nested objects and arrays included, so the
                // loop resumes at the next key.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
