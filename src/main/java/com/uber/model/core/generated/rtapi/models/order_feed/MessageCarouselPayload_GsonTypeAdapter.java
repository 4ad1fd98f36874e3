/*
 * Converts a MessageCarouselPayload to and from a JSON object whose only known key is
 * eaterMessage. write wraps that one value in an object. read loops over every key, passes
 * eaterMessage to the builder and discards the rest before build() runs. The EaterMessage adapter
 * is looked up from the Gson instance the first time it is needed and then reused from a volatile
 * field.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_message.EaterMessage;
import java.io.IOException;

/**
 * Reads and writes MessageCarouselPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MessageCarouselPayload_GsonTypeAdapter extends TypeAdapter<MessageCarouselPayload> {
    private final Gson gson;
    private volatile TypeAdapter<EaterMessage> eaterMessage_adapter;

    public MessageCarouselPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EaterMessage> eaterMessage_adapter() {
        // Reading the volatile field once lets the check and the return agree. Concurrent first
        // calls may both look the adapter up and store it, and each stored value comes from the
        // same Gson for the same type.
        TypeAdapter<EaterMessage> adapter = this.eaterMessage_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EaterMessage.class);
            this.eaterMessage_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MessageCarouselPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("eaterMessage");
        if (value.eaterMessage() == null) {
            jsonWriter.nullValue();
        } else {
            eaterMessage_adapter().write(jsonWriter, value.eaterMessage());
        }
        jsonWriter.endObject();
    }

    @Override
    public MessageCarouselPayload read(JsonReader jsonReader) throws IOException {
        // Returning null here keeps read the inverse of write, which emits a bare null for a null
        // payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MessageCarouselPayload.Builder builder = MessageCarouselPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull must consume an explicit null before continue, or the next nextName would
            // throw on the unread value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "eaterMessage":
                    builder.eaterMessage(eaterMessage_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
