/*
 * Serializes a request that updates the delivery location of an active order, using five keys:
 * orderUUID, deliveryInstruction, addressInfo, deliveryInstructionMediaContent and
 * deliveryInstructionMediaContentParams. Each branch of write and read checks its volatile adapter
 * field inline and asks Gson for the adapter while the field is still null, so the same cached
 * adapter serves both directions. Three fields are immutable maps whose key and value types are
 * given to Gson through parameterized type tokens, and one of them nests a list type inside the
 * map's value. read collects values into a builder and returns what it builds.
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
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes UpdateActiveOrderDeliveryLocationRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpdateActiveOrderDeliveryLocationRequest_GsonTypeAdapter extends TypeAdapter<UpdateActiveOrderDeliveryLocationRequest> {
    private final Gson gson;
    /**
     * Even the plain string orderUUID goes through a Gson adapter, so whatever Gson is configured
     * to use for String applies to it.
     */
    private volatile TypeAdapter<String> orderUUID_adapter;
    private volatile TypeAdapter<DeliveryInstruction> deliveryInstruction_adapter;
    /**
     * The map's keys are AddressFieldKeyV2 values and its values are plain strings. How an enum
     * key becomes a JSON name is left to the adapter Gson supplies for the map.
     */
    private volatile TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>> addressInfo_adapter;
    /**
     * Maps each interaction type to a list of media content items. The list type is the value's
     * full type, not its element type.
     */
    private volatile TypeAdapter<ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>> deliveryInstructionMediaContent_adapter;
    private volatile TypeAdapter<ImmutableMap<InteractionTypeV2, DeliveryInstructionMediaContentParams>> deliveryInstructionMediaContentParams_adapter;

    public UpdateActiveOrderDeliveryLocationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UpdateActiveOrderDeliveryLocationRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orderUUID");
        if (value.orderUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is fetched only when a non-null orderUUID is written, so writing a
            // request whose fields are all null never asks Gson for any adapter.
            if (orderUUID_adapter == null) {
                orderUUID_adapter = gson.getAdapter(String.class);
            }
            orderUUID_adapter.write(jsonWriter, value.orderUUID());
        }
        jsonWriter.name("deliveryInstruction");
        if (value.deliveryInstruction() == null) {
            jsonWriter.nullValue();
        } else {
            if (deliveryInstruction_adapter == null) {
                deliveryInstruction_adapter = gson.getAdapter(DeliveryInstruction.class);
            }
            deliveryInstruction_adapter.write(jsonWriter, value.deliveryInstruction());
        }
        jsonWriter.name("addressInfo");
        if (value.addressInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (addressInfo_adapter == null) {
                // getParameterized with two type arguments builds the
                // ImmutableMap<AddressFieldKeyV2, String> type. The cast is unchecked because the
                // token's type argument is unknown at compile time.
                addressInfo_adapter = (TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AddressFieldKeyV2.class, String.class));
            }
            addressInfo_adapter.write(jsonWriter, value.addressInfo());
        }
        jsonWriter.name("deliveryInstructionMediaContent");
        if (value.deliveryInstructionMediaContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (deliveryInstructionMediaContent_adapter == null) {
                // The inner getParameterized call builds
                // ImmutableList<DeliveryInstructionMediaContent>, and getType() passes it in as
                // the map's value type. Together they give ImmutableMap<InteractionTypeV2,
                // ImmutableList<DeliveryInstructionMediaContent>>.
                deliveryInstructionMediaContent_adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, TypeToken.getParameterized(ImmutableList.class, DeliveryInstructionMediaContent.class).getType()));
            }
            deliveryInstructionMediaContent_adapter.write(jsonWriter, value.deliveryInstructionMediaContent());
        }
        jsonWriter.name("deliveryInstructionMediaContentParams");
        // Params are keyed by the same InteractionTypeV2 as the media content map, but each key
        // holds one params object rather than a list.
        if (value.deliveryInstructionMediaContentParams() == null) {
            jsonWriter.nullValue();
        } else {
            if (deliveryInstructionMediaContentParams_adapter == null) {
                deliveryInstructionMediaContentParams_adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, DeliveryInstructionMediaContentParams>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, DeliveryInstructionMediaContentParams.class));
            }
            deliveryInstructionMediaContentParams_adapter.write(jsonWriter, value.deliveryInstructionMediaContentParams());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpdateActiveOrderDeliveryLocationRequest read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Opening the object before creating the builder has no effect on the result. Any token
        // other than an object here makes beginObject throw.
        jsonReader.beginObject();
        UpdateActiveOrderDeliveryLocationRequest.Builder builder = UpdateActiveOrderDeliveryLocationRequest.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed and dropped, so {"orderUUID": null} builds the
            // same request as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "orderUUID":
                // The same lazy fetch as in write fills the shared field, so whichever direction
                // runs first caches the adapter for the other.
                if (orderUUID_adapter == null) {
                    orderUUID_adapter = gson.getAdapter(String.class);
                }
                    builder.orderUUID(orderUUID_adapter.read(jsonReader));
                    break;
                case "deliveryInstruction":
                if (deliveryInstruction_adapter == null) {
                    deliveryInstruction_adapter = gson.getAdapter(DeliveryInstruction.class);
                }
                    builder.deliveryInstruction(deliveryInstruction_adapter.read(jsonReader));
                    break;
                case "addressInfo":
                if (addressInfo_adapter == null) {
                    addressInfo_adapter = (TypeAdapter<ImmutableMap<AddressFieldKeyV2, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, AddressFieldKeyV2.class, String.class));
                }
                    builder.addressInfo(addressInfo_adapter.read(jsonReader));
                    break;
                case "deliveryInstructionMediaContent":
                // This is built from the same nested type token as in write, so both directions
                // reach the adapter Gson returns for that map type.
                if (deliveryInstructionMediaContent_adapter == null) {
                    deliveryInstructionMediaContent_adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, ImmutableList<DeliveryInstructionMediaContent>>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, TypeToken.getParameterized(ImmutableList.class, DeliveryInstructionMediaContent.class).getType()));
                }
                    builder.deliveryInstructionMediaContent(deliveryInstructionMediaContent_adapter.read(jsonReader));
                    break;
                case "deliveryInstructionMediaContentParams":
                if (deliveryInstructionMediaContentParams_adapter == null) {
                    deliveryInstructionMediaContentParams_adapter = (TypeAdapter<ImmutableMap<InteractionTypeV2, DeliveryInstructionMediaContentParams>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, InteractionTypeV2.class, DeliveryInstructionMediaContentParams.class));
                }
                    builder.deliveryInstructionMediaContentParams(deliveryInstructionMediaContentParams_adapter.read(jsonReader));
                    break;
                default:
                    // An unrecognised key's value is skipped whole, including any nested object or
                    // array, so the next name read is the following sibling.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
