/*
 * Converts an OrderTrackingDeliveryNotesActionElement to and from a JSON object with the keys
 * orderUuid, instructions and deliveryType. Each field is delegated to its own adapter, which is
 * fetched from the shared Gson instance the first time write or read needs it and then kept in a
 * volatile field. Writing emits the three keys in a fixed order, with explicit nulls for absent
 * values. Reading fills a builder key by key, skips nulls and unknown keys, and builds only after
 * the object closes.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OrderTrackingDeliveryNotesActionElement_GsonTypeAdapter extends TypeAdapter<OrderTrackingDeliveryNotesActionElement> {
    /**
     * The three adapter caches start null and are filled independently, so an element that never
     * carries a deliveryType never looks up the DeliveryType adapter.
     */
    private volatile TypeAdapter<DeliveryType> deliveryType_adapter;
    private volatile TypeAdapter<Instructions> instructions_adapter;
    private volatile TypeAdapter<OrderUuid> orderUuid_adapter;
    /**
     * Shared source of the nested adapters for both directions.
     */
    private final Gson gson;

    public OrderTrackingDeliveryNotesActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderTrackingDeliveryNotesActionElement orderTrackingDeliveryNotesActionElement) throws IOException {
        // A null element becomes a bare JSON null, which read maps back to null.
        if (orderTrackingDeliveryNotesActionElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Key order on output is orderUuid, instructions, deliveryType. Read matches keys by name,
        // so it accepts them in any order.
        jsonWriter.name("orderUuid");
        if (orderTrackingDeliveryNotesActionElement.orderUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderUuid_adapter == null) {
                this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
            }
            this.orderUuid_adapter.write(jsonWriter, orderTrackingDeliveryNotesActionElement.orderUuid());
        }
        jsonWriter.name("instructions");
        // Same pattern as orderUuid: the name is always written, and a null value becomes an
        // explicit null that a writer with serializeNulls off drops together with the name.
        if (orderTrackingDeliveryNotesActionElement.instructions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.instructions_adapter == null) {
                this.instructions_adapter = this.gson.getAdapter(Instructions.class);
            }
            this.instructions_adapter.write(jsonWriter, orderTrackingDeliveryNotesActionElement.instructions());
        }
        jsonWriter.name("deliveryType");
        if (orderTrackingDeliveryNotesActionElement.deliveryType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deliveryType_adapter == null) {
                this.deliveryType_adapter = this.gson.getAdapter(DeliveryType.class);
            }
            this.deliveryType_adapter.write(jsonWriter, orderTrackingDeliveryNotesActionElement.deliveryType());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderTrackingDeliveryNotesActionElement read(JsonReader jsonReader) throws IOException {
        OrderTrackingDeliveryNotesActionElement.Builder builder = OrderTrackingDeliveryNotesActionElement.builder();
        // The builder already exists at this point, but a null token returns null without building
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and ignored, so the builder keeps whatever it held for that
            // field before.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // For nextName "deliveryType", only the branch testing equals("deliveryType") can
                // set fieldIndex to 2, and the DeliveryType adapter then reads the value. For a
                // key such as "notes", no branch sets an index, so it stays -1 and reaches the
                // default skip.
                int hashCode = nextName.hashCode();
                if (hashCode != -391538647) {
                    if (hashCode != 681968974) {
                        if (hashCode == 757376421) {
                            if (nextName.equals("instructions")) {
                                fieldIndex = 1;
                            }
                        }
                    } else if (nextName.equals("deliveryType")) {
                        fieldIndex = 2;
                    }
                } else if (nextName.equals("orderUuid")) {
                    fieldIndex = 0;
                }
                // The index chosen above picks which builder setter receives the value. Each case
                // reads exactly one value so the reader stays aligned with the next name.
                switch (fieldIndex) {
                    case 0:
                        if (this.orderUuid_adapter == null) {
                            this.orderUuid_adapter = this.gson.getAdapter(OrderUuid.class);
                        }
                        builder.orderUuid(this.orderUuid_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.instructions_adapter == null) {
                            this.instructions_adapter = this.gson.getAdapter(Instructions.class);
                        }
                        builder.instructions(this.instructions_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.deliveryType_adapter == null) {
                            this.deliveryType_adapter = this.gson.getAdapter(DeliveryType.class);
                        }
                        builder.deliveryType(this.deliveryType_adapter.read(jsonReader));
                        break;
                    // Unrecognised keys must still consume their value, or the next nextName call
                    // would fail on a value token.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closes the object before building, so only keys inside this object reach the builder.
        jsonReader.endObject();
        return builder.build();
    }
}
