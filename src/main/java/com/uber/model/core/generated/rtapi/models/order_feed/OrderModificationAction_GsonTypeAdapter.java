/*
 * Converts an OrderModificationAction to and from a JSON object with the keys "type", "storeUUID",
 * "workflowId" and "payload". Each value is delegated to the adapter the shared Gson instance
 * supplies for its type: the enum adapter, UUID, WorkflowId, or OrderModificationActionPayload,
 * which in turn nests its own delegate. Delegates are fetched on first use and cached in volatile
 * fields that write and read share. Reading accumulates values on a builder in any key order and
 * builds once the object is closed.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderModificationAction_GsonTypeAdapter extends TypeAdapter<OrderModificationAction> {
    private final Gson gson;
    private volatile TypeAdapter<OrderModificationActionPayload> orderModificationActionPayload_adapter;
    private volatile TypeAdapter<OrderModificationActionType> orderModificationActionType_adapter;
    /**
     * There is one cached adapter per nested type. Each is volatile so a value cached by one
     * thread is seen by others, and a simultaneous first fetch by two threads only overwrites the
     * reference.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<WorkflowId> workflowId_adapter;

    public OrderModificationAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderModificationAction orderModificationAction) throws IOException {
        if (orderModificationAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in a fixed order (type, storeUUID, workflowId, payload) regardless of
        // which members are null.
        jsonWriter.beginObject();
        jsonWriter.name("type");
        if (orderModificationAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderModificationActionType_adapter == null) {
                this.orderModificationActionType_adapter = this.gson.getAdapter(OrderModificationActionType.class);
            }
            this.orderModificationActionType_adapter.write(jsonWriter, orderModificationAction.type());
        }
        jsonWriter.name("storeUUID");
        if (orderModificationAction.storeUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, orderModificationAction.storeUUID());
        }
        jsonWriter.name("workflowId");
        if (orderModificationAction.workflowId() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.workflowId_adapter == null) {
                this.workflowId_adapter = this.gson.getAdapter(WorkflowId.class);
            }
            this.workflowId_adapter.write(jsonWriter, orderModificationAction.workflowId());
        }
        jsonWriter.name("payload");
        if (orderModificationAction.payload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderModificationActionPayload_adapter == null) {
                this.orderModificationActionPayload_adapter = this.gson.getAdapter(OrderModificationActionPayload.class);
            }
            this.orderModificationActionPayload_adapter.write(jsonWriter, orderModificationAction.payload());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderModificationAction read(JsonReader jsonReader) throws IOException {
        // Index of the matched key: 0 for type, 1 for storeUUID, 2 for workflowId, 3 for payload,
        // and 65535 for unknown. The case labels list these in a different order, so the numbers,
        // not the label order, decide which branch runs.
        char c;
        OrderModificationAction.Builder builder = OrderModificationAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed without touching the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The string switch compares by exact content, so keys are case-sensitive: "Type"
                // falls to 65535 and is skipped.
                switch (nextName) {
                    case "type":
                        c = 0;
                        break;
                    case "workflowId":
                        c = 2;
                        break;
                    case "storeUUID":
                        c = 1;
                        break;
                    case "payload":
                        c = 3;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                // Tracing {"type":"X","extra":[1],"payload":null}: type goes through the enum
                // adapter and becomes ORDER_MODIFICATION_ACTION_TYPE_UNKNOWN if X is not a known
                // name; extra is skipped whole, array included; payload's null is consumed. Only
                // type is set on the builder.
                if (c == 0) {
                    if (this.orderModificationActionType_adapter == null) {
                        this.orderModificationActionType_adapter = this.gson.getAdapter(OrderModificationActionType.class);
                    }
                    builder.type(this.orderModificationActionType_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.storeUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.workflowId_adapter == null) {
                        this.workflowId_adapter = this.gson.getAdapter(WorkflowId.class);
                    }
                    builder.workflowId(this.workflowId_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.orderModificationActionPayload_adapter == null) {
                        this.orderModificationActionPayload_adapter = this.gson.getAdapter(OrderModificationActionPayload.class);
                    }
                    builder.payload(this.orderModificationActionPayload_adapter.read(jsonReader));
                }
            }
        }
        // The closing brace must be consumed before building, so the parent reader resumes at its
        // own next token.
        jsonReader.endObject();
        return builder.build();
    }
}
