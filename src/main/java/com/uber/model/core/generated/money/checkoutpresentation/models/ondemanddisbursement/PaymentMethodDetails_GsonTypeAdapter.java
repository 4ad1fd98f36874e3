/*
 * Streams PaymentMethodDetails to and from a JSON object with the keys paymentProfileUUID, title,
 * subtitle and actionableMessage; each value is handled by the Gson adapter for its type. Those
 * delegate adapters are fetched from the shared Gson only when a field first holds a value. They
 * are then cached in the fields below and shared by read and write. read fills a
 * PaymentMethodDetails.Builder key by key and builds once the closing brace is consumed. write
 * visits the keys in the fixed order above, whatever order they were read in.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

/**
 * Reads and writes PaymentMethodDetails as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentMethodDetails_GsonTypeAdapter extends TypeAdapter<PaymentMethodDetails> {
    private final Gson gson;
    /**
     * volatile makes a cached adapter visible across threads. Two threads that both see null both
     * fetch the adapter, and the later store replaces the earlier one.
     */
    private volatile TypeAdapter<UUID> paymentProfileUUID_adapter;
    private volatile TypeAdapter<StyledText> title_adapter;
    /**
     * subtitle keeps its own cache even though it holds the same StyledText adapter type as title.
     */
    private volatile TypeAdapter<StyledText> subtitle_adapter;
    private volatile TypeAdapter<ActionableMessage> actionableMessage_adapter;

    public PaymentMethodDetails_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentMethodDetails value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("paymentProfileUUID");
        if (value.paymentProfileUUID() == null) {
            // With the writer's serializeNulls off, JsonWriter drops the pending name along with
            // this null, so the key is left out rather than written as null.
            jsonWriter.nullValue();
        } else {
            if (paymentProfileUUID_adapter == null) {
                paymentProfileUUID_adapter = gson.getAdapter(UUID.class);
            }
            paymentProfileUUID_adapter.write(jsonWriter, value.paymentProfileUUID());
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
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(StyledText.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("actionableMessage");
        if (value.actionableMessage() == null) {
            jsonWriter.nullValue();
        } else {
            if (actionableMessage_adapter == null) {
                actionableMessage_adapter = gson.getAdapter(ActionableMessage.class);
            }
            actionableMessage_adapter.write(jsonWriter, value.actionableMessage());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentMethodDetails read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PaymentMethodDetails.Builder builder = PaymentMethodDetails.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed and the key passed over without calling a setter, so {"title":
            // null} builds the same as an object with no title key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively, so Title goes to the default branch. A
            // repeated key calls its setter again with the later value.
            switch (name) {
                case "paymentProfileUUID":
                    if (paymentProfileUUID_adapter == null) {
                        paymentProfileUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.paymentProfileUUID(paymentProfileUUID_adapter.read(jsonReader));
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                case "actionableMessage":
                    if (actionableMessage_adapter == null) {
                        actionableMessage_adapter = gson.getAdapter(ActionableMessage.class);
                    }
                    builder.actionableMessage(actionableMessage_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included,
                    // which keeps the reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace leaves an enclosing adapter at its own next token.
        jsonReader.endObject();
        return builder.build();
    }
}
