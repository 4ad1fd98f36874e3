/*
 * Converts a RingMessageFieldsDataBindingElement to and from a JSON object with the keys messages,
 * expectedField, identifier and traceID. write emits the keys in that order. It hands the message
 * list to a Gson adapter for ImmutableList<RingPresentableMessage> and the expected field to the
 * RingMessageField adapter. read takes the keys in any order and passes recognized, non-null
 * values to the builder. Both nested adapters are fetched from the shared Gson on first need and
 * cached in volatile fields that write and read reuse.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class RingMessageFieldsDataBindingElement_GsonTypeAdapter extends TypeAdapter<RingMessageFieldsDataBindingElement> {
    private final Gson gson;
    /**
     * Holds the adapter for the full parameterized list type rather than for single messages;
     * volatile so that a stored reference is seen across threads.
     */
    private volatile TypeAdapter<ImmutableList<RingPresentableMessage>> immutableList__ringPresentableMessage_adapter;
    private volatile TypeAdapter<RingMessageField> ringMessageField_adapter;
    
    public RingMessageFieldsDataBindingElement_GsonTypeAdapter(final Gson gson) {
        super();
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter writer, final RingMessageFieldsDataBindingElement element) throws IOException {
        if(element == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        writer.name("messages");
        if(element.messages() == null) {
            writer.nullValue();
        }
        else {
            // The nested adapters are resolved lazily on first use.
            if(this.immutableList__ringPresentableMessage_adapter == null) {
                // getParameterized builds the ImmutableList<RingPresentableMessage> type at
                // runtime, and the lookup returns a wildcard-typed adapter, hence the cast.
                this.immutableList__ringPresentableMessage_adapter = (TypeAdapter<ImmutableList<RingPresentableMessage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RingPresentableMessage.class));
            }

            this.immutableList__ringPresentableMessage_adapter.write(writer, element.messages());
        }

        writer.name("expectedField");
        // As with messages, a null expectedField goes to nullValue instead of the enum adapter.
        if(element.expectedField() == null) {
            writer.nullValue();
        }
        else {
            if(this.ringMessageField_adapter == null) {
                this.ringMessageField_adapter = this.gson.getAdapter(RingMessageField.class);
            }

            this.ringMessageField_adapter.write(writer, element.expectedField());
        }

        // identifier and traceID are written as plain values after the two nested ones.
        writer.name("identifier");
        writer.value(element.identifier());
        writer.name("traceID");
        writer.value(element.traceID());
        writer.endObject();
    }

    @Override
    public RingMessageFieldsDataBindingElement read(final JsonReader reader) throws IOException {
        RingMessageFieldsDataBindingElement.Builder builder = RingMessageFieldsDataBindingElement.builder();
        // Tested before beginObject, which throws on a NULL token; a JSON null input returns a
        // null element.
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            int index = -1;
            // Nulls are consumed before matching, so no nested adapter or nextString receives a
            // NULL token.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            }
            else {
                // Index numbers follow the write order, not the order of these cases: "traceID"
                // gives 3 and "messages" gives 0.
                switch(name) {
                    case "identifier": {
                        index = 2;
                        break;
                    }
                    case "traceID": {
                        index = 3;
                        break;
                    }
                    case "messages": {
                        index = 0;
                        break;
                    }
                    case "expectedField": {
                        index = 1;
                        break;
                    }
                    default: {
                        break;
                    }
                }

                switch(index) {
                    case 0: {
                        if(this.immutableList__ringPresentableMessage_adapter == null) {
                            this.immutableList__ringPresentableMessage_adapter = (TypeAdapter<ImmutableList<RingPresentableMessage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RingPresentableMessage.class));
                        }

                        builder.messages(this.immutableList__ringPresentableMessage_adapter.read(reader));
                        break;
                    }
                    case 1: {
                        if(this.ringMessageField_adapter == null) {
                            this.ringMessageField_adapter = this.gson.getAdapter(RingMessageField.class);
                        }

                        // A null result is not passed to the builder; if the lookup yields
                        // RingMessageField_GsonTypeAdapter, an unknown name such as "SUBTITLE"
                        // reads as TITLE, so expectedField is still set.
                        RingMessageField field = this.ringMessageField_adapter.read(reader);
                        if(field != null) {
                            builder.expectedField(field);
                        }

                        break;
                    }
                    case 2: {
                        builder.identifier(reader.nextString());
                        break;
                    }
                    case 3: {
                        builder.traceID(reader.nextString());
                        break;
                    }
                    default: {
                        // Unrecognized keys are skipped along with their whole value, however
                        // deeply nested.
                        reader.skipValue();
                    }
                }
            }
        }

        reader.endObject();
        // Keys absent from the input never touch the builder; for example, {"identifier":"a"} sets
        // only identifier.
        return builder.build();
    }
}
