/*
 * Converts ActionableTileLabels to and from a JSON object with the keys primaryText, secondaryText
 * and chevron. The two RichText fields are delegated to adapters taken from the Gson instance on
 * first use. Each is cached in its own volatile field, even though both hold the same type.
 * chevron is read and written directly as a JSON boolean. read collects values into an
 * ActionableTileLabels.Builder and calls build() only once the object ends.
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
 * Reads and writes ActionableTileLabels as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActionableTileLabels_GsonTypeAdapter extends TypeAdapter<ActionableTileLabels> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> primaryText_adapter;
    private volatile TypeAdapter<RichText> secondaryText_adapter;

    public ActionableTileLabels_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ActionableTileLabels value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are always written; primaryText and secondaryText become JSON null when
        // their value is null.
        jsonWriter.beginObject();
        jsonWriter.name("primaryText");
        if (value.primaryText() == null) {
            jsonWriter.nullValue();
        } else {
            if (primaryText_adapter == null) {
                primaryText_adapter = gson.getAdapter(RichText.class);
            }
            primaryText_adapter.write(jsonWriter, value.primaryText());
        }
        jsonWriter.name("secondaryText");
        if (value.secondaryText() == null) {
            jsonWriter.nullValue();
        } else {
            if (secondaryText_adapter == null) {
                secondaryText_adapter = gson.getAdapter(RichText.class);
            }
            secondaryText_adapter.write(jsonWriter, value.secondaryText());
        }
        jsonWriter.name("chevron");
        // chevron has no null branch of its own; its value is handed straight to JsonWriter.value.
        jsonWriter.value(value.chevron());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActionableTileLabels read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws for anything but an object, such as a bare string or an array.
        jsonReader.beginObject();
        ActionableTileLabels.Builder builder = ActionableTileLabels.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key, chevron included, is consumed and skipped, so the builder
            // keeps whatever that field held before.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "primaryText":
                    if (primaryText_adapter == null) {
                        primaryText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.primaryText(primaryText_adapter.read(jsonReader));
                    break;
                case "secondaryText":
                    if (secondaryText_adapter == null) {
                        secondaryText_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.secondaryText(secondaryText_adapter.read(jsonReader));
                    break;
                case "chevron":
                    // nextBoolean accepts only true or false, so a quoted "true" or a number
                    // throws IllegalStateException.
                    builder.chevron(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue consumes the whole value under an unrecognised name, including any
                    // nested objects or arrays, so parsing resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
