/*
 * Converts a CollectionMessage to and from a JSON object with four keys: messageType, title,
 * description and actionButton. Each key is handled by a delegate adapter obtained from the shared
 * Gson. write always emits all four keys in that fixed order. read accepts the keys in any order,
 * sends each value to its delegate, and collects the results in a builder that is built after the
 * closing brace. Each delegate is fetched on first use and cached in its own volatile field, which
 * write and read share.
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
 * Reads and writes CollectionMessage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CollectionMessage_GsonTypeAdapter extends TypeAdapter<CollectionMessage> {
    private final Gson gson;
    private volatile TypeAdapter<CollectionMessageType> messageType_adapter;
    /**
     * title and description both hold StyledText but keep separate cache fields. Each field's
     * lookup asks Gson for the same type, so either field may be filled first.
     */
    private volatile TypeAdapter<StyledText> title_adapter;
    private volatile TypeAdapter<StyledText> description_adapter;
    private volatile TypeAdapter<CollectionMessageButton> actionButton_adapter;

    public CollectionMessage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CollectionMessage value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("messageType");
        if (value.messageType() == null) {
            jsonWriter.nullValue();
        } else {
            // On a race between threads, getAdapter may run twice; either result is kept and used.
            if (messageType_adapter == null) {
                messageType_adapter = gson.getAdapter(CollectionMessageType.class);
            }
            messageType_adapter.write(jsonWriter, value.messageType());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(StyledText.class);
            }
            title_adapter.write(jsonWriter, value.title());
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
        jsonWriter.name("actionButton");
        if (value.actionButton() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionButton_adapter == null) {
                // The nested button is written by whatever adapter Gson returns for
                // CollectionMessageButton, so its keys come from that adapter, not from this
                // class.
                actionButton_adapter = gson.getAdapter(CollectionMessageButton.class);
            }
            actionButton_adapter.write(jsonWriter, value.actionButton());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CollectionMessage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CollectionMessage.Builder builder = CollectionMessage.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping the null here means no delegate is asked to read a null token, and the
            // field stays at its builder default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys match case-sensitively, so "Title" falls to the default branch and is skipped.
            switch (name) {
                case "messageType":
                    if (messageType_adapter == null) {
                        messageType_adapter = gson.getAdapter(CollectionMessageType.class);
                    }
                    // The delegate decodes a string token into a CollectionMessageType. A JSON
                    // null never reaches it because of the skip above.
                    builder.messageType(messageType_adapter.read(jsonReader));
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "description":
                    if (description_adapter == null) {
                        description_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.description(description_adapter.read(jsonReader));
                    break;
                case "actionButton":
                    if (actionButton_adapter == null) {
                        actionButton_adapter = gson.getAdapter(CollectionMessageButton.class);
                    }
                    // If a key repeats, the later value replaces the earlier one, since each
                    // builder setter overwrites.
                    builder.actionButton(actionButton_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace so an enclosing adapter, such as a list adapter,
        // resumes at the next element.
        jsonReader.endObject();
        return builder.build();
    }
}
