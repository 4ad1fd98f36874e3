/*
 * Converts OrderDetailsTaskData to and from a JSON object for Gson. write emits items, sender,
 * recipient, orderId and remark in that order. The item list, the two entity fields and the remark
 * go through adapters taken lazily from the Gson instance, while orderId is written as a plain
 * string. read walks the object's keys in any order into an OrderDetailsTaskData builder and
 * builds it at the closing brace.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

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
final class OrderDetailsTaskData_GsonTypeAdapter extends TypeAdapter<OrderDetailsTaskData> {
    private final Gson gson;
    /**
     * Shared by sender and recipient because both are DeliveryEntity values; whichever is
     * processed first fills it.
     */
    private volatile TypeAdapter<DeliveryEntity> deliveryEntity_adapter;
    private volatile TypeAdapter<DeliveryRemark> deliveryRemark_adapter;
    /**
     * ImmutableList<DeliveryItem> cannot be named as a class literal, so this adapter is fetched
     * through a parameterized TypeToken. That call returns a wildcard-typed adapter, hence the
     * unchecked cast where the field is filled.
     */
    private volatile TypeAdapter<ImmutableList<DeliveryItem>> immutableList__deliveryItem_adapter;

    public OrderDetailsTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderDetailsTaskData orderDetailsTaskData) throws IOException {
        if (orderDetailsTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("items");
        if (orderDetailsTaskData.items() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<DeliveryItem>> itemsAdapter = this.immutableList__deliveryItem_adapter;
            if (itemsAdapter == null) {
                // TypeToken.getParameterized builds the runtime type ImmutableList<DeliveryItem>,
                // so Gson resolves an adapter for that exact generic type rather than for a raw
                // list.
                itemsAdapter = (TypeAdapter<ImmutableList<DeliveryItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DeliveryItem.class));
                this.immutableList__deliveryItem_adapter = itemsAdapter;
            }
            itemsAdapter.write(jsonWriter, orderDetailsTaskData.items());
        }
        jsonWriter.name("sender");
        if (orderDetailsTaskData.sender() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DeliveryEntity> senderAdapter = this.deliveryEntity_adapter;
            if (senderAdapter == null) {
                senderAdapter = this.gson.getAdapter(DeliveryEntity.class);
                this.deliveryEntity_adapter = senderAdapter;
            }
            senderAdapter.write(jsonWriter, orderDetailsTaskData.sender());
        }
        jsonWriter.name("recipient");
        if (orderDetailsTaskData.recipient() == null) {
            jsonWriter.nullValue();
        } else {
            // Reads the same cache the sender branch may already have filled, so writing a model
            // that has both parties fetches the adapter once.
            TypeAdapter<DeliveryEntity> recipientAdapter = this.deliveryEntity_adapter;
            if (recipientAdapter == null) {
                recipientAdapter = this.gson.getAdapter(DeliveryEntity.class);
                this.deliveryEntity_adapter = recipientAdapter;
            }
            recipientAdapter.write(jsonWriter, orderDetailsTaskData.recipient());
        }
        jsonWriter.name("orderId");
        // orderId is a plain string; JsonWriter writes a null one as JSON null.
        jsonWriter.value(orderDetailsTaskData.orderId());
        jsonWriter.name("remark");
        if (orderDetailsTaskData.remark() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DeliveryRemark> remarkAdapter = this.deliveryRemark_adapter;
            if (remarkAdapter == null) {
                remarkAdapter = this.gson.getAdapter(DeliveryRemark.class);
                this.deliveryRemark_adapter = remarkAdapter;
            }
            remarkAdapter.write(jsonWriter, orderDetailsTaskData.remark());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderDetailsTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OrderDetailsTaskData.Builder builder = OrderDetailsTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without a setter call, leaving that builder property at its
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stands for an unknown key, which ends in skipValue. For example, "eta"
                // keeps 65535, fails the tests for 0 through 3, passes fieldIndex != 4 and is
                // skipped along with its whole value.
                char fieldIndex = 65535;
                switch (nextName) {
                    case "recipient":
                        fieldIndex = 2;
                        break;
                    case "items":
                        fieldIndex = 0;
                        break;
                    case "sender":
                        fieldIndex = 1;
                        break;
                    case "orderId":
                        fieldIndex = 3;
                        break;
                    case "remark":
                        fieldIndex = 4;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    if (this.immutableList__deliveryItem_adapter == null) {
                        this.immutableList__deliveryItem_adapter = (TypeAdapter<ImmutableList<DeliveryItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DeliveryItem.class));
                    }
                    builder.items(this.immutableList__deliveryItem_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.deliveryEntity_adapter == null) {
                        this.deliveryEntity_adapter = this.gson.getAdapter(DeliveryEntity.class);
                    }
                    builder.sender(this.deliveryEntity_adapter.read(jsonReader));
                } else if (fieldIndex == 2) {
                    if (this.deliveryEntity_adapter == null) {
                        this.deliveryEntity_adapter = this.gson.getAdapter(DeliveryEntity.class);
                    }
                    builder.recipient(this.deliveryEntity_adapter.read(jsonReader));
                } else if (fieldIndex == 3) {
                    builder.orderId(jsonReader.nextString());
                } else if (fieldIndex != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.deliveryRemark_adapter == null) {
                        this.deliveryRemark_adapter = this.gson.getAdapter(DeliveryRemark.class);
                    }
                    builder.remark(this.deliveryRemark_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs after endObject, so the closing brace is consumed and the reader sits just
        // past this object for the caller.
        return builder.build();
    }
}
