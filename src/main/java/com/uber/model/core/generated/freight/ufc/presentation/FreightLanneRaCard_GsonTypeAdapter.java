/*
 * Converts FreightLanneRaCard to and from a JSON object with one member, eaterMessage, whose value
 * is a ConsumerMessage from the eats presentation models. write always emits the member name,
 * followed by the value through the cached delegate or JSON null when the value is absent. read
 * returns null for a JSON null and skips null members and any other names. It then builds the card
 * from a FreightLanneRaCard.Builder once the object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ConsumerMessage;

import java.io.IOException;

/**
 * Custom TypeAdapter for {@link FreightLanneRaCard}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FreightLanneRaCard_GsonTypeAdapter extends TypeAdapter<FreightLanneRaCard> {
    /**
     * Used only to look up the ConsumerMessage delegate the first time it is needed.
     */
    private final Gson gson;
    /**
     * eaterMessage is written and read by whatever adapter gson holds for ConsumerMessage, so its
     * JSON shape is defined there, not here.
     */
    private volatile TypeAdapter<ConsumerMessage> eaterMessage_adapter;

    public FreightLanneRaCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FreightLanneRaCard value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("eaterMessage");
        // An absent eaterMessage is written as an explicit null member rather than being omitted
        // by this code.
        if (value.eaterMessage() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup runs only for the first non-null eaterMessage, whether that happens in
            // write or read, because both methods fill and reuse this one field.
            if (this.eaterMessage_adapter == null) {
                this.eaterMessage_adapter = this.gson.getAdapter(ConsumerMessage.class);
            }
            this.eaterMessage_adapter.write(jsonWriter, value.eaterMessage());
        }
        jsonWriter.endObject();
    }

    @Override
    public FreightLanneRaCard read(JsonReader jsonReader) throws IOException {
        String _name;
        FreightLanneRaCard.Builder builder = FreightLanneRaCard.builder();
        // A top-level JSON null yields a null card; the builder created above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            _name = jsonReader.nextName();
            // A null eaterMessage in the JSON is consumed and left unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // The hash comparison filters cheaply and equals confirms the name, so only
                // "eaterMessage" reaches index 0.
                if (_name.hashCode() == -2106680766 && _name.equals("eaterMessage")) {
                    index = 0;
                }
                switch (index) {
                    case 0:
                        if (this.eaterMessage_adapter == null) {
                            this.eaterMessage_adapter = this.gson.getAdapter(ConsumerMessage.class);
                        }
                        builder.eaterMessage(this.eaterMessage_adapter.read(jsonReader));
                        break;
                    default:
                        // Any other member is skipped so that its value, however deeply nested,
                        // does not disturb the reader.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
