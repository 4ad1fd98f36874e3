/*
 * Converts an ActionableMessage to and from a JSON object with six keys. Strings are handled
 * directly, and the nested types (message type, action list, icon, illustration) are handed to
 * adapters taken from the shared Gson instance. Those adapters are fetched lazily and cached in
 * fields that read and write share, so whichever path runs first fills the cache. Reading accepts
 * keys in any order and skips unknown ones, while writing emits every key in one fixed order.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionableMessage_GsonTypeAdapter extends TypeAdapter<ActionableMessage> {
    /**
     * Each nested adapter is null until first needed. The volatile fields let other threads see a
     * cached adapter, and two threads that race only fetch it from gson twice.
     */
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private volatile TypeAdapter<ImmutableList<DisplayAction>> immutableList__displayAction_adapter;
    private final Gson gson;
    private volatile TypeAdapter<MessageType> messageType_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;

    public ActionableMessage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ActionableMessage read(JsonReader reader) throws IOException {
        ActionableMessage.Builder builder = ActionableMessage.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // Dispatch runs in two steps: the key is first turned into an index, and the index
                // picks the field. Unknown keys keep -1 and fall to the default case, which skips
                // the value.
                int i = -1;
                switch (nextName) {
                    case "messageType":
                        i = 0;
                        break;
                    case "title":
                        i = 1;
                        break;
                    case "message":
                        i = 2;
                        break;
                    case "actions":
                        i = 3;
                        break;
                    case "icon":
                        i = 4;
                        break;
                    case "illustration":
                        i = 5;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.messageType_adapter == null) {
                            this.messageType_adapter = this.gson.getAdapter(MessageType.class);
                        }
                        // The MessageType adapter can return null. Only a non-null result reaches
                        // the builder, so in that case the builder keeps whatever it already held.
                        MessageType messageType = this.messageType_adapter.read(reader);
                        if (messageType != null) {
                            builder.messageType(messageType);
                        }
                        break;
                    case 1:
                        // nextString also accepts a JSON number and returns its text, but it
                        // throws on booleans, arrays or objects.
                        builder.title(reader.nextString());
                        break;
                    case 2:
                        builder.message(reader.nextString());
                        break;
                    case 3:
                        if (this.immutableList__displayAction_adapter == null) {
                            // getParameterized builds the ImmutableList<DisplayAction> type at
                            // runtime, so getAdapter returns a wildcard-typed adapter, and the raw
                            // cast lets it be stored in the typed field.
                            this.immutableList__displayAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DisplayAction.class));
                        }
                        // Unlike messageType, the list adapter's result is passed to the builder
                        // even when it is null.
                        builder.actions(this.immutableList__displayAction_adapter.read(reader));
                        break;
                    case 4:
                        if (this.styledIcon_adapter == null) {
                            this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                        }
                        builder.icon(this.styledIcon_adapter.read(reader));
                        break;
                    case 5:
                        if (this.platformIllustration_adapter == null) {
                            this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
                        }
                        builder.illustration(this.platformIllustration_adapter.read(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter writer, ActionableMessage actionableMessage) throws IOException {
        if (actionableMessage == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Every key is written on each call, in this order, whatever order the input had. A null
        // field becomes writer.nullValue(), and Gson's serializeNulls setting decides whether that
        // pair appears.
        writer.name("messageType");
        if (actionableMessage.messageType() == null) {
            writer.nullValue();
        } else {
            if (this.messageType_adapter == null) {
                this.messageType_adapter = this.gson.getAdapter(MessageType.class);
            }
            this.messageType_adapter.write(writer, actionableMessage.messageType());
        }
        writer.name("title");
        // title and message are written as plain strings, so a null goes through the same
        // JsonWriter null handling.
        writer.value(actionableMessage.title());
        writer.name("message");
        writer.value(actionableMessage.message());
        writer.name("actions");
        if (actionableMessage.actions() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__displayAction_adapter == null) {
                // This is the same lazy fetch as on the read path, so it uses the same cache
                // field.
                this.immutableList__displayAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DisplayAction.class));
            }
            this.immutableList__displayAction_adapter.write(writer, actionableMessage.actions());
        }
        writer.name("icon");
        if (actionableMessage.icon() == null) {
            writer.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(writer, actionableMessage.icon());
        }
        writer.name("illustration");
        if (actionableMessage.illustration() == null) {
            writer.nullValue();
        } else {
            if (this.platformIllustration_adapter == null) {
                this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
            }
            this.platformIllustration_adapter.write(writer, actionableMessage.illustration());
        }
        writer.endObject();
    }
}
