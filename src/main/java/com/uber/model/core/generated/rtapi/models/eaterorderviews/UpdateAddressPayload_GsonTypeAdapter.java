/*
 * Converts UpdateAddressPayload to and from JSON for the Gson instance given to the constructor.
 * write emits interactionType, deliveryInstruction and deliveryInstructionMediaContent in that
 * order. read accepts them in any order, applies each to an UpdateAddressPayload builder and
 * builds after the closing brace. The two nested adapters, one for InteractionTypeV2 and one for a
 * whole ImmutableList of media content, are looked up from Gson only on first use and cached in
 * volatile fields.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.DeliveryInstructionMediaContent;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2.InteractionTypeV2;
import java.io.IOException;

/**
 * Reads and writes UpdateAddressPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpdateAddressPayload_GsonTypeAdapter extends TypeAdapter<UpdateAddressPayload> {
    private final Gson gson;
    private volatile TypeAdapter<InteractionTypeV2> interactionTypeV2_adapter;
    private volatile TypeAdapter<ImmutableList<DeliveryInstructionMediaContent>> immutableList__deliveryInstructionMediaContent_adapter;

    public UpdateAddressPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<InteractionTypeV2> interactionTypeV2_adapter() {
        // The field is read once into a local so the null test and the return agree even if
        // another thread stores at the same time. Without a lock, two first calls may both query
        // Gson.
        TypeAdapter<InteractionTypeV2> adapter = this.interactionTypeV2_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(InteractionTypeV2.class);
            this.interactionTypeV2_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<DeliveryInstructionMediaContent>> immutableList__deliveryInstructionMediaContent_adapter() {
        TypeAdapter<ImmutableList<DeliveryInstructionMediaContent>> adapter = this.immutableList__deliveryInstructionMediaContent_adapter;
        if (adapter == null) {
            // The parameterized TypeToken carries the element type, so Gson returns an adapter for
            // ImmutableList<DeliveryInstructionMediaContent> and the array's elements are handled
            // as that type. The cast from the wildcard result is what needs the suppression above.
            adapter = (TypeAdapter<ImmutableList<DeliveryInstructionMediaContent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DeliveryInstructionMediaContent.class));
            this.immutableList__deliveryInstructionMediaContent_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateAddressPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("interactionType");
        if (value.interactionType() == null) {
            jsonWriter.nullValue();
        } else {
            interactionTypeV2_adapter().write(jsonWriter, value.interactionType());
        }
        jsonWriter.name("deliveryInstruction");
        // deliveryInstruction is a plain string, written with no adapter or null branch and read
        // back with nextString.
        jsonWriter.value(value.deliveryInstruction());
        jsonWriter.name("deliveryInstructionMediaContent");
        if (value.deliveryInstructionMediaContent() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__deliveryInstructionMediaContent_adapter().write(jsonWriter, value.deliveryInstructionMediaContent());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpdateAddressPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        UpdateAddressPayload.Builder builder = UpdateAddressPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Dropping nulls before the switch keeps nextString from seeing a NULL token, where it
            // would throw, and leaves the field unset instead.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "interactionType":
                    builder.interactionType(interactionTypeV2_adapter().read(jsonReader));
                    break;
                case "deliveryInstruction":
                    // nextString returns a JSON number as its text, so 5 becomes "5"; an object or
                    // array value throws and aborts the read.
                    builder.deliveryInstruction(jsonReader.nextString());
                    break;
                case "deliveryInstructionMediaContent":
                    builder.deliveryInstructionMediaContent(immutableList__deliveryInstructionMediaContent_adapter().read(jsonReader));
                    break;
                default:
                    // Skips the full value of an unrecognized key, nested structures included, so
                    // the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
