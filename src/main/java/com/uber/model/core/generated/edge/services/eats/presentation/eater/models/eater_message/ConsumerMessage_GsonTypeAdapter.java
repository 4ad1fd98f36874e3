/*
 * Streams ConsumerMessage to and from a JSON object with a "uuid" key and a "payload" key. Each
 * value goes to the adapter Gson returns for UUID or MessagePayload. The two nested adapters are
 * fetched lazily and cached in volatile fields, and read and write reach them through the same
 * getters. Reading collects fields in a builder and builds only after the closing brace, so either
 * key may come first or be missing.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats.common.UUID;
import java.io.IOException;

/**
 * Reads and writes ConsumerMessage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ConsumerMessage_GsonTypeAdapter extends TypeAdapter<ConsumerMessage> {
    private final Gson gson;
    /**
     * Both cached adapters start null; the getters below fill each one on first use.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<MessagePayload> messagePayload_adapter;

    public ConsumerMessage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MessagePayload> messagePayload_adapter() {
        TypeAdapter<MessagePayload> adapter = this.messagePayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MessagePayload.class);
            this.messagePayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConsumerMessage value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are always emitted; a missing uuid or payload becomes an explicit JSON null
        // rather than an omitted key.
        jsonWriter.name("uuid");
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.uuid());
        }
        jsonWriter.name("payload");
        if (value.payload() == null) {
            jsonWriter.nullValue();
        } else {
            messagePayload_adapter().write(jsonWriter, value.payload());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConsumerMessage read(JsonReader jsonReader) throws IOException {
        // A JSON null standing for the whole message returns null after consuming the token, so
        // the caller's reader advances past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ConsumerMessage.Builder builder = ConsumerMessage.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are skipped before the switch, so the nested adapters never get a NULL
            // token. The field is left as the builder has it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    // How the UUID token becomes a value is up to the UUID adapter; this method
                    // only routes the token to it.
                    builder.uuid(uUID_adapter().read(jsonReader));
                    break;
                case "payload":
                    builder.payload(messagePayload_adapter().read(jsonReader));
                    break;
                default:
                    // The value of an unrecognised key is skipped whole, whether it is a scalar or
                    // a nested structure.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For {"payload":{...},"uuid":"abc"}, the builder receives payload and then uuid, and
        // build runs once, after endObject.
        return builder.build();
    }
}
