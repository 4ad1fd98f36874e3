/*
 * Converts CollectionInfoMessage to and from JSON with two StyledText fields, badgeText and
 * description. Each field has its own volatile adapter slot, filled from the shared Gson the first
 * time write or read meets a non-null value and reused afterwards. Read collects recognised keys
 * into the model's builder in whatever order they appear and builds after the closing brace.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

/**
 * Reads and writes CollectionInfoMessage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CollectionInfoMessage_GsonTypeAdapter extends TypeAdapter<CollectionInfoMessage> {
    private final Gson gson;
    private volatile TypeAdapter<StyledText> badgeText_adapter;
    /**
     * Same type as badgeText_adapter but cached separately, so the Gson lookup can happen once per
     * field.
     */
    private volatile TypeAdapter<StyledText> description_adapter;

    public CollectionInfoMessage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CollectionInfoMessage value) throws IOException {
        // A null message is written as a bare JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are written every time, badgeText first, with JSON null for an absent value.
        jsonWriter.beginObject();
        jsonWriter.name("badgeText");
        if (value.badgeText() == null) {
            jsonWriter.nullValue();
        } else {
            if (badgeText_adapter == null) {
                badgeText_adapter = gson.getAdapter(StyledText.class);
            }
            badgeText_adapter.write(jsonWriter, value.badgeText());
        }
        jsonWriter.name("description");
        if (value.description() == null) {
            jsonWriter.nullValue();
        } else {
            if (description_adapter == null) {
                description_adapter = gson.getAdapter(StyledText.class);
            }
            description_adapter.write(jsonWriter, value.description());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CollectionInfoMessage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CollectionInfoMessage.Builder builder = CollectionInfoMessage.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its setter skipped, so the StyledText adapter never has
            // to handle a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "badgeText":
                    if (badgeText_adapter == null) {
                        badgeText_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.badgeText(badgeText_adapter.read(jsonReader));
                    break;
                case "description":
                    if (description_adapter == null) {
                        description_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.description(description_adapter.read(jsonReader));
                    break;
                default:
                    // An unrecognised key's value is skipped whole, nested content included, so
                    // later keys still parse.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; the builder then produces the message.
        jsonReader.endObject();
        return builder.build();
    }
}
