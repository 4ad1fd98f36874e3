/*
 * Converts an OrderSummaryPayload to and from a JSON object of thirteen keys. For a non-null
 * payload, write emits all thirteen names in one fixed order: four plain strings go straight to
 * the JsonWriter, and the other nine values go through nested adapters, four of them for
 * ImmutableList element types. read accepts the keys in any order, sets each one found on a
 * builder, and calls build() once the object closes. The nine nested adapters are resolved from
 * the shared Gson on first use and cached in volatile fields, so writing a payload whose nested
 * fields are all null never triggers a lookup.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes OrderSummaryPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderSummaryPayload_GsonTypeAdapter extends TypeAdapter<OrderSummaryPayload> {
    private final Gson gson;
    /**
     * Each adapter field below starts null and is filled by the getter of the same name; volatile
     * lets a filled value be seen by other threads without locking.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<RestaurantPayload> restaurantPayload_adapter;
    /**
     * Lists need a parameterized type, so these four fields hold adapters for ImmutableList of a
     * specific element type rather than for a plain class.
     */
    private volatile TypeAdapter<ImmutableList<ActiveOrderItem>> immutableList__activeOrderItem_adapter;
    private volatile TypeAdapter<ImmutableList<Badge>> immutableList__badge_adapter;
    private volatile TypeAdapter<ImmutableList<OrderDetail>> immutableList__orderDetail_adapter;
    private volatile TypeAdapter<ImmutableList<ActiveOrderItemSection>> immutableList__activeOrderItemSection_adapter;
    private volatile TypeAdapter<PriceAdjustmentPayload> priceAdjustmentPayload_adapter;
    private volatile TypeAdapter<AutonomousDeliveryOrderSummaryPayload> autonomousDeliveryOrderSummaryPayload_adapter;
    private volatile TypeAdapter<OrderSummaryLaunchStoreButton> orderSummaryLaunchStoreButton_adapter;

    public OrderSummaryPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        // A single read of the volatile field keeps the check and the return on one value. If two
        // threads arrive first together, both may call getAdapter and store the result; either
        // result works, since both come from the same Gson for UUID.
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RestaurantPayload> restaurantPayload_adapter() {
        TypeAdapter<RestaurantPayload> adapter = this.restaurantPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RestaurantPayload.class);
            this.restaurantPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ActiveOrderItem>> immutableList__activeOrderItem_adapter() {
        TypeAdapter<ImmutableList<ActiveOrderItem>> adapter = this.immutableList__activeOrderItem_adapter;
        if (adapter == null) {
            // getParameterized yields a TypeToken<?> for ImmutableList<ActiveOrderItem>, so
            // getAdapter returns a wildcard-typed adapter. This cast, covered by the unchecked
            // suppression, restores the element type.
            adapter = (TypeAdapter<ImmutableList<ActiveOrderItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderItem.class));
            this.immutableList__activeOrderItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Badge>> immutableList__badge_adapter() {
        TypeAdapter<ImmutableList<Badge>> adapter = this.immutableList__badge_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<Badge>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Badge.class));
            this.immutableList__badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<OrderDetail>> immutableList__orderDetail_adapter() {
        TypeAdapter<ImmutableList<OrderDetail>> adapter = this.immutableList__orderDetail_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<OrderDetail>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderDetail.class));
            this.immutableList__orderDetail_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ActiveOrderItemSection>> immutableList__activeOrderItemSection_adapter() {
        TypeAdapter<ImmutableList<ActiveOrderItemSection>> adapter = this.immutableList__activeOrderItemSection_adapter;
        if (adapter == null) {
            // Each list adapter is cached in its own field, so the four list getters never share a
            // cache even though all four wrap ImmutableList.
            adapter = (TypeAdapter<ImmutableList<ActiveOrderItemSection>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActiveOrderItemSection.class));
            this.immutableList__activeOrderItemSection_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PriceAdjustmentPayload> priceAdjustmentPayload_adapter() {
        TypeAdapter<PriceAdjustmentPayload> adapter = this.priceAdjustmentPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PriceAdjustmentPayload.class);
            this.priceAdjustmentPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AutonomousDeliveryOrderSummaryPayload> autonomousDeliveryOrderSummaryPayload_adapter() {
        TypeAdapter<AutonomousDeliveryOrderSummaryPayload> adapter = this.autonomousDeliveryOrderSummaryPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AutonomousDeliveryOrderSummaryPayload.class);
            this.autonomousDeliveryOrderSummaryPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderSummaryLaunchStoreButton> orderSummaryLaunchStoreButton_adapter() {
        TypeAdapter<OrderSummaryLaunchStoreButton> adapter = this.orderSummaryLaunchStoreButton_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderSummaryLaunchStoreButton.class);
            this.orderSummaryLaunchStoreButton_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderSummaryPayload value) throws IOException {
        // A null payload is written as a bare null rather than an object with null fields,
        // mirroring read's early return of null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cartUUID");
        if (value.cartUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.cartUUID());
        }
        jsonWriter.name("title");
        // JsonWriter.value(String) writes a JSON null when given null, so plain string fields need
        // no branch of their own; the same holds for total, storeInstructions and totalLabel
        // below.
        jsonWriter.value(value.title());
        jsonWriter.name("restaurantInfo");
        if (value.restaurantInfo() == null) {
            jsonWriter.nullValue();
        } else {
            restaurantPayload_adapter().write(jsonWriter, value.restaurantInfo());
        }
        jsonWriter.name("items");
        if (value.items() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__activeOrderItem_adapter().write(jsonWriter, value.items());
        }
        jsonWriter.name("total");
        jsonWriter.value(value.total());
        jsonWriter.name("storeInstructions");
        jsonWriter.value(value.storeInstructions());
        jsonWriter.name("totalLabel");
        jsonWriter.value(value.totalLabel());
        jsonWriter.name("orderDetails");
        if (value.orderDetails() == null) {
            jsonWriter.nullValue();
        } else {
            // orderDetails carries Badge elements, while orderDetailsV2 below carries OrderDetail
            // elements; the two keys use different list adapters and are set independently.
            immutableList__badge_adapter().write(jsonWriter, value.orderDetails());
        }
        jsonWriter.name("orderDetailsV2");
        if (value.orderDetailsV2() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__orderDetail_adapter().write(jsonWriter, value.orderDetailsV2());
        }
        jsonWriter.name("itemSections");
        if (value.itemSections() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__activeOrderItemSection_adapter().write(jsonWriter, value.itemSections());
        }
        jsonWriter.name("priceAdjustmentPayload");
        if (value.priceAdjustmentPayload() == null) {
            jsonWriter.nullValue();
        } else {
            priceAdjustmentPayload_adapter().write(jsonWriter, value.priceAdjustmentPayload());
        }
        // The key string here must match the case label in read. write and read keep their own
        // copies of each name, so changing one without the other makes a round trip drop the
        // field.
        jsonWriter.name("autonomousDeliveryPayload");
        if (value.autonomousDeliveryPayload() == null) {
            jsonWriter.nullValue();
        } else {
            autonomousDeliveryOrderSummaryPayload_adapter().write(jsonWriter, value.autonomousDeliveryPayload());
        }
        jsonWriter.name("launchStoreButton");
        if (value.launchStoreButton() == null) {
            jsonWriter.nullValue();
        } else {
            orderSummaryLaunchStoreButton_adapter().write(jsonWriter, value.launchStoreButton());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderSummaryPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder per call keeps the values from one JSON object out of the next, which
        // lets one adapter instance read many payloads.
        OrderSummaryPayload.Builder builder = OrderSummaryPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so every setter below only ever receives a
            // non-null value. For example, {"title":"Cart","items":null,"extra":{"a":1}} calls
            // only builder.title("Cart"), leaves items unset and skips extra whole.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cartUUID":
                    builder.cartUUID(uUID_adapter().read(jsonReader));
                    break;
                case "title":
                    // title is read straight from the reader with no adapter, matching write,
                    // which emits it with value().
                    builder.title(jsonReader.nextString());
                    break;
                case "restaurantInfo":
                    builder.restaurantInfo(restaurantPayload_adapter().read(jsonReader));
                    break;
                case "items":
                    builder.items(immutableList__activeOrderItem_adapter().read(jsonReader));
                    break;
                case "total":
                    // nextString also accepts a JSON number and returns its text, so {"total":
                    // 12.5} sets total to "12.5"; an object or array here makes nextString throw
                    // IllegalStateException.
                    builder.total(jsonReader.nextString());
                    break;
                case "storeInstructions":
                    builder.storeInstructions(jsonReader.nextString());
                    break;
                case "totalLabel":
                    builder.totalLabel(jsonReader.nextString());
                    break;
                case "orderDetails":
                    builder.orderDetails(immutableList__badge_adapter().read(jsonReader));
                    break;
                case "orderDetailsV2":
                    builder.orderDetailsV2(immutableList__orderDetail_adapter().read(jsonReader));
                    break;
                case "itemSections":
                    builder.itemSections(immutableList__activeOrderItemSection_adapter().read(jsonReader));
                    break;
                case "priceAdjustmentPayload":
                    builder.priceAdjustmentPayload(priceAdjustmentPayload_adapter().read(jsonReader));
                    break;
                case "autonomousDeliveryPayload":
                    builder.autonomousDeliveryPayload(autonomousDeliveryOrderSummaryPayload_adapter().read(jsonReader));
                    break;
                case "launchStoreButton":
                    builder.launchStoreButton(orderSummaryLaunchStoreButton_adapter().read(jsonReader));
                    break;
                default:
                    // The value of an unrecognised key is skipped entirely, however deeply nested,
                    // so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs after endObject, so the instance reflects every key in the object, with a
        // later repeated non-null key overriding an earlier one.
        return builder.build();
    }
}
