/*
 * Converts a DeliveryPayload to and from a JSON object of seven keys. write emits each key in a
 * fixed order, and read passes each key it meets to a DeliveryPayload builder, building the value
 * once the object closes. Every field, the String UUID included, goes through an adapter from the
 * shared Gson. Each adapter is fetched inline on first use in write or read and cached in a
 * volatile field for its key.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_commonv2.AddressFieldKeyV2;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes DeliveryPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryPayload_GsonTypeAdapter extends TypeAdapter<DeliveryPayload> {
    private final Gson gson;
    /**
     * One adapter cache per key, shared by write and read; a null field means that key has not
     * been handled yet. A racing thread may fetch again and overwrite the field with an adapter
     * for the same type.
     */
    private volatile TypeAdapter<String> UUID_adapter;
    private volatile TypeAdapter<TimestampInMs> targetLocationTimestamp_adapter;
    private volatile TypeAdapter<InteractionTypeV2> selectedInteractionType_adapter;
    private volatile TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>> addressInfo_adapter;
    private volatile TypeAdapter<ImmutableMap<InteractionTypeV2, DeliveryInstruction>> deliveryInstructions_adapter;
    private volatile TypeAdapter<DeliveryPayloadType> type_adapter;
    private volatile TypeAdapter<ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>> deliveryInstructionMediaContent_adapter;

    public DeliveryPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes all seven names on every call, in the order UUID, targetLocationTimestamp,
     * selectedInteractionType, addressInfo, deliveryInstructions, type,
     * deliveryInstructionMediaContent.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DeliveryPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("UUID");
        // Unlike the six other keys, UUID has no null check, so a null UUID is handed to the
        // String adapter as is; the JSON then holds whatever that adapter writes for null.
        if (UUID_adapter == null) {
            UUID_adapter = gson.getAdapter(String.class);
        }
        UUID_adapter.write(jsonWriter, value.UUID());
        jsonWriter.name("targetLocationTimestamp");
        if (value.targetLocationTimestamp() == null) {
            jsonWriter.nullValue();
        } else {
            if (targetLocationTimestamp_adapter == null) {
                targetLocationTimestamp_adapter = gson.getAdapter(TimestampInMs.class);
            }
            targetLocationTimestamp_adapter.write(jsonWriter, value.targetLocationTimestamp());
        }
        jsonWriter.name("selectedInteractionType");
        if (value.selectedInteractionType() == null) {
            jsonWriter.nullValue();
        } else {
            if (selectedInteractionType_adapter == null) {
                selectedInteractionType_adapter = gson.getAdapter(InteractionTypeV2.class);
            }
            selectedInteractionType_adapter.write(jsonWriter, value.selectedInteractionType());
        }
        jsonWriter.name("addressInfo");
        if (value.addressInfo() == null) {
            jsonWriter.nullValue();
        } else {
            // getParameterized builds the full map type, AddressFieldKeyV2 keys to String values,
            // so Gson can pick an adapter for it, and the unchecked cast restores the static type.
            if (addressInfo_adapter == null) {
                addressInfo_adapter = (TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AddressFieldKeyV2.class, String.class));
            }
            addressInfo_adapter.write(jsonWriter, value.addressInfo());
        }
        jsonWriter.name("deliveryInstructions");
        if (value.deliveryInstructions() == null) {
            jsonWriter.nullValue();
        } else {
            if (deliveryInstructions_adapter == null) {
                deliveryInstructions_adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, DeliveryInstruction>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, DeliveryInstruction.class));
            }
            deliveryInstructions_adapter.write(jsonWriter, value.deliveryInstructions());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(DeliveryPayloadType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("deliveryInstructionMediaContent");
        if (value.deliveryInstructionMediaContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (deliveryInstructionMediaContent_adapter == null) {
                // The value type is itself generic, so the inner TypeToken for
                // ImmutableList<DeliveryInstructionMediaContent> is built first. Its getType()
                // then becomes the map's second type argument, keeping the list's element type.
                deliveryInstructionMediaContent_adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, TypeToken.getParameterized(ImmutableList.class, DeliveryInstructionMediaContent.class).getType()));
            }
            deliveryInstructionMediaContent_adapter.write(jsonWriter, value.deliveryInstructionMediaContent());
        }
        jsonWriter.endObject();
    }

    /**
     * Keys are read in any order; on a repeated key the setter runs again with the later value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public DeliveryPayload read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole payload returns null, mirroring what write emits for a null
        // payload.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DeliveryPayload.Builder builder = DeliveryPayload.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value for any key, UUID included, is consumed here and leaves that key unset
            // on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "UUID":
                if (UUID_adapter == null) {
                    UUID_adapter = gson.getAdapter(String.class);
                }
                    // The UUID is read through the String adapter rather than nextString, so it
                    // accepts whatever that adapter accepts.
                    builder.UUID(UUID_adapter.read(jsonReader));
                    break;
                case "targetLocationTimestamp":
                if (targetLocationTimestamp_adapter == null) {
                    targetLocationTimestamp_adapter = gson.getAdapter(TimestampInMs.class);
                }
                    builder.targetLocationTimestamp(targetLocationTimestamp_adapter.read(jsonReader));
                    break;
                case "selectedInteractionType":
                if (selectedInteractionType_adapter == null) {
                    selectedInteractionType_adapter = gson.getAdapter(InteractionTypeV2.class);
                }
                    builder.selectedInteractionType(selectedInteractionType_adapter.read(jsonReader));
                    break;
                case "addressInfo":
                if (addressInfo_adapter == null) {
                    addressInfo_adapter = (TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AddressFieldKeyV2.class, String.class));
                }
                    builder.addressInfo(addressInfo_adapter.read(jsonReader));
                    break;
                case "deliveryInstructions":
                if (deliveryInstructions_adapter == null) {
                    deliveryInstructions_adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, DeliveryInstruction>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, DeliveryInstruction.class));
                }
                    builder.deliveryInstructions(deliveryInstructions_adapter.read(jsonReader));
                    break;
                case "type":
                if (type_adapter == null) {
                    type_adapter = gson.getAdapter(DeliveryPayloadType.class);
                }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "deliveryInstructionMediaContent":
                if (deliveryInstructionMediaContent_adapter == null) {
                    // This builds the same nested TypeToken as write, so both directions use one
                    // cache field, filled by whichever runs first.
                    deliveryInstructionMediaContent_adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, TypeToken.getParameterized(ImmutableList.class, DeliveryInstructionMediaContent.class).getType()));
                }
                    builder.deliveryInstructionMediaContent(deliveryInstructionMediaContent_adapter.read(jsonReader));
                    break;
                // Skips an unknown name together with any nested value.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace; build() then sees only the setters called above.
        jsonReader.endObject();
        return builder.build();
    }
}
