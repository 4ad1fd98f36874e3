/*
 * Converts OrderInfo to and from JSON for the Gson instance passed to the constructor. Writing
 * emits every key in one fixed order and hands each nested value to a per-type adapter. Reading
 * walks the object's keys in whatever order they arrive and feeds each one into an OrderInfo
 * builder, which builds the result once the object closes. The nine nested adapters are fetched
 * from the Gson instance on first use and kept in volatile fields, so later calls on any thread
 * reuse the adapter already fetched.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats_common.GiftInfo;
import java.io.IOException;

/**
 * Reads and writes OrderInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderInfo_GsonTypeAdapter extends TypeAdapter<OrderInfo> {
    private final Gson gson;
    /**
     * Each of these fields starts null and is filled by its accessor method below on first use;
     * write and read go only through the accessors, so reading a field directly may still give
     * null.
     */
    private volatile TypeAdapter<OrderPhase> orderPhase_adapter;
    private volatile TypeAdapter<StoreInfo> storeInfo_adapter;
    private volatile TypeAdapter<OrderCategory> orderCategory_adapter;
    private volatile TypeAdapter<GiftInfo> giftInfo_adapter;
    private volatile TypeAdapter<GroupOrderInfo> groupOrderInfo_adapter;
    private volatile TypeAdapter<HandledHighCapacityOrderInfo> handledHighCapacityOrderInfo_adapter;
    private volatile TypeAdapter<LeaveAtDoorOrderInfo> leaveAtDoorOrderInfo_adapter;
    private volatile TypeAdapter<BundleInfo> bundleInfo_adapter;
    private volatile TypeAdapter<AutonomousVehicleState> autonomousVehicleState_adapter;

    /**
     * Only stores the Gson instance and looks up no adapter, so building this adapter makes no
     * getAdapter calls.
     */
    public OrderInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderPhase> orderPhase_adapter() {
        // Reads the volatile field once into a local so the null check and the return use the same
        // value. There is no lock, so two threads that both see null each ask Gson and each store
        // their result, and later callers get whichever was stored. The other eight accessors
        // follow the same steps.
        TypeAdapter<OrderPhase> adapter = this.orderPhase_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderPhase.class);
            this.orderPhase_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StoreInfo> storeInfo_adapter() {
        TypeAdapter<StoreInfo> adapter = this.storeInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StoreInfo.class);
            this.storeInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderCategory> orderCategory_adapter() {
        TypeAdapter<OrderCategory> adapter = this.orderCategory_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderCategory.class);
            this.orderCategory_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GiftInfo> giftInfo_adapter() {
        TypeAdapter<GiftInfo> adapter = this.giftInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GiftInfo.class);
            this.giftInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GroupOrderInfo> groupOrderInfo_adapter() {
        TypeAdapter<GroupOrderInfo> adapter = this.groupOrderInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GroupOrderInfo.class);
            this.groupOrderInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HandledHighCapacityOrderInfo> handledHighCapacityOrderInfo_adapter() {
        TypeAdapter<HandledHighCapacityOrderInfo> adapter = this.handledHighCapacityOrderInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HandledHighCapacityOrderInfo.class);
            this.handledHighCapacityOrderInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LeaveAtDoorOrderInfo> leaveAtDoorOrderInfo_adapter() {
        TypeAdapter<LeaveAtDoorOrderInfo> adapter = this.leaveAtDoorOrderInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LeaveAtDoorOrderInfo.class);
            this.leaveAtDoorOrderInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BundleInfo> bundleInfo_adapter() {
        TypeAdapter<BundleInfo> adapter = this.bundleInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BundleInfo.class);
            this.bundleInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AutonomousVehicleState> autonomousVehicleState_adapter() {
        TypeAdapter<AutonomousVehicleState> adapter = this.autonomousVehicleState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AutonomousVehicleState.class);
            this.autonomousVehicleState_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderInfo value) throws IOException {
        // A null OrderInfo becomes a bare JSON null rather than an empty object, and read turns
        // that back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys always go out in this order. An OrderInfo with only eaterUUID set still writes
        // every other key, with the nested ones as null.
        jsonWriter.beginObject();
        jsonWriter.name("orderPhase");
        if (value.orderPhase() == null) {
            jsonWriter.nullValue();
        } else {
            orderPhase_adapter().write(jsonWriter, value.orderPhase());
        }
        jsonWriter.name("storeInfo");
        if (value.storeInfo() == null) {
            jsonWriter.nullValue();
        } else {
            storeInfo_adapter().write(jsonWriter, value.storeInfo());
        }
        jsonWriter.name("orderCategory");
        if (value.orderCategory() == null) {
            jsonWriter.nullValue();
        } else {
            orderCategory_adapter().write(jsonWriter, value.orderCategory());
        }
        jsonWriter.name("isSingleOrderUpdate");
        // Written straight through JsonWriter with no null branch or adapter, unlike the nested
        // fields; read takes it back with nextBoolean.
        jsonWriter.value(value.isSingleOrderUpdate());
        jsonWriter.name("giftInfo");
        if (value.giftInfo() == null) {
            jsonWriter.nullValue();
        } else {
            giftInfo_adapter().write(jsonWriter, value.giftInfo());
        }
        jsonWriter.name("eaterUUID");
        jsonWriter.value(value.eaterUUID());
        jsonWriter.name("groupOrderInfo");
        if (value.groupOrderInfo() == null) {
            jsonWriter.nullValue();
        } else {
            groupOrderInfo_adapter().write(jsonWriter, value.groupOrderInfo());
        }
        jsonWriter.name("handledHighCapacityOrderInfo");
        if (value.handledHighCapacityOrderInfo() == null) {
            jsonWriter.nullValue();
        } else {
            handledHighCapacityOrderInfo_adapter().write(jsonWriter, value.handledHighCapacityOrderInfo());
        }
        jsonWriter.name("leaveAtDoorOrderInfo");
        if (value.leaveAtDoorOrderInfo() == null) {
            jsonWriter.nullValue();
        } else {
            leaveAtDoorOrderInfo_adapter().write(jsonWriter, value.leaveAtDoorOrderInfo());
        }
        jsonWriter.name("bundleInfo");
        if (value.bundleInfo() == null) {
            jsonWriter.nullValue();
        } else {
            bundleInfo_adapter().write(jsonWriter, value.bundleInfo());
        }
        jsonWriter.name("autonomousVehicleState");
        if (value.autonomousVehicleState() == null) {
            jsonWriter.nullValue();
        } else {
            autonomousVehicleState_adapter().write(jsonWriter, value.autonomousVehicleState());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderInfo read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null OrderInfo without creating a builder, which mirrors
        // the null branch of write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderInfo.Builder builder = OrderInfo.builder();
        jsonReader.beginObject();
        // hasNext turns false at the object's closing brace, so each key is handled once in
        // arrival order. A key that appears twice calls its builder setter twice, and the later
        // value is passed last.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null value is consumed and its key dropped before the switch, so no nested
            // adapter, nextBoolean or nextString ever sees a NULL token; nextBoolean would throw
            // on one. As a result the builder cannot tell an explicit null from a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // For example, {"eaterUUID":"e1","orderPhase":null,"extra":[1,2]} sets eaterUUID to
            // "e1", drops orderPhase at the null check, skips the whole extra array in the default
            // branch, and leaves every other field unset.
            switch (name) {
                case "orderPhase":
                    builder.orderPhase(orderPhase_adapter().read(jsonReader));
                    break;
                case "storeInfo":
                    builder.storeInfo(storeInfo_adapter().read(jsonReader));
                    break;
                case "orderCategory":
                    builder.orderCategory(orderCategory_adapter().read(jsonReader));
                    break;
                case "isSingleOrderUpdate":
                    // nextBoolean accepts only a JSON true or false. Any other token, such as the
                    // string "true", makes it throw, and the whole read fails.
                    builder.isSingleOrderUpdate(jsonReader.nextBoolean());
                    break;
                case "giftInfo":
                    builder.giftInfo(giftInfo_adapter().read(jsonReader));
                    break;
                case "eaterUUID":
                    // nextString also returns a JSON number as its text, so 123 becomes "123"; an
                    // object or array value makes it throw.
                    builder.eaterUUID(jsonReader.nextString());
                    break;
                case "groupOrderInfo":
                    builder.groupOrderInfo(groupOrderInfo_adapter().read(jsonReader));
                    break;
                case "handledHighCapacityOrderInfo":
                    builder.handledHighCapacityOrderInfo(handledHighCapacityOrderInfo_adapter().read(jsonReader));
                    break;
                case "leaveAtDoorOrderInfo":
                    builder.leaveAtDoorOrderInfo(leaveAtDoorOrderInfo_adapter().read(jsonReader));
                    break;
                case "bundleInfo":
                    builder.bundleInfo(bundleInfo_adapter().read(jsonReader));
                    break;
                case "autonomousVehicleState":
                    builder.autonomousVehicleState(autonomousVehicleState_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader lands on the next key and unknown keys do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader sits just past this object for whatever
        // encloses it; build runs only after every key has been applied.
        jsonReader.endObject();
        return builder.build();
    }
}
