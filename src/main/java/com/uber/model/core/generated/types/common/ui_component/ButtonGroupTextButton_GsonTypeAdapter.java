/*
 * Converts ButtonGroupTextButton to and from a JSON object holding a RichText text, leading and
 * trailing RichIllustration icons, and an accessibility string. Writing emits text, leadingIcon,
 * trailingIcon and accessibilityLabel in that fixed order. Reading accepts them in any order and
 * passes each non-null value to the builder, whose build() produces the result. RichText and
 * RichIllustration values go to adapters supplied by the shared Gson instance; each adapter is
 * fetched the first time its key is seen and then cached.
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
 * Reads and writes ButtonGroupTextButton as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonGroupTextButton_GsonTypeAdapter extends TypeAdapter<ButtonGroupTextButton> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> text_adapter;
    /**
     * leadingIcon and trailingIcon keep separate cache fields even though both hold an adapter for
     * RichIllustration; each is filled independently on first use of its own key.
     */
    private volatile TypeAdapter<RichIllustration> leadingIcon_adapter;
    private volatile TypeAdapter<RichIllustration> trailingIcon_adapter;

    public ButtonGroupTextButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonGroupTextButton value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // Every key is emitted on each write, so a button with only text set still carries
        // "leadingIcon":null and "trailingIcon":null in its output.
        if (value.text() == null) {
            jsonWriter.nullValue();
        } else {
            if (text_adapter == null) {
                text_adapter = gson.getAdapter(RichText.class);
            }
            text_adapter.write(jsonWriter, value.text());
        }
        jsonWriter.name("leadingIcon");
        if (value.leadingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (leadingIcon_adapter == null) {
                leadingIcon_adapter = gson.getAdapter(RichIllustration.class);
            }
            leadingIcon_adapter.write(jsonWriter, value.leadingIcon());
        }
        jsonWriter.name("trailingIcon");
        if (value.trailingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (trailingIcon_adapter == null) {
                trailingIcon_adapter = gson.getAdapter(RichIllustration.class);
            }
            trailingIcon_adapter.write(jsonWriter, value.trailingIcon());
        }
        jsonWriter.name("accessibilityLabel");
        jsonWriter.value(value.accessibilityLabel());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonGroupTextButton read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonGroupTextButton.Builder builder = ButtonGroupTextButton.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed here before the switch, so the adapters and nextString
            // below never see a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "text":
                    if (text_adapter == null) {
                        text_adapter = gson.getAdapter(RichText.class);
                    }
                    // The RichText adapter consumes the whole nested value, leaving the reader
                    // positioned at the next key.
                    builder.text(text_adapter.read(jsonReader));
                    break;
                case "leadingIcon":
                    if (leadingIcon_adapter == null) {
                        leadingIcon_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.leadingIcon(leadingIcon_adapter.read(jsonReader));
                    break;
                case "trailingIcon":
                    if (trailingIcon_adapter == null) {
                        trailingIcon_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.trailingIcon(trailingIcon_adapter.read(jsonReader));
                    break;
                case "accessibilityLabel":
                    // nextString also accepts a JSON number and returns its text, but an object or
                    // array here makes it throw.
                    builder.accessibilityLabel(jsonReader.nextString());
                    break;
                default:
                    // Unrecognised keys are skipped with their whole value, so extra fields do not
                    // break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
