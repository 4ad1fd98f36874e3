/*
 * Converts an OrderItemFoundDataModel to and from a JSON object with eight keys. Two of them,
 * quantity and categoryType, are plain values read and written directly on the stream. The other
 * six are nested values handed to adapters from the shared Gson instance. Each nested adapter is
 * fetched lazily into a volatile field the first time a value of its type is written or its key is
 * read. read fills the builder from OrderItemFoundDataModel.builder() and then calls build().
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.basic.Decimal;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import java.io.IOException;

/**
 * Reads and writes OrderItemFoundDataModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemFoundDataModel_GsonTypeAdapter extends TypeAdapter<OrderItemFoundDataModel> {
    /**
     * Used only for nested adapter lookups, matching the count 1 in the class annotation.
     */
    private final Gson gson;
    /**
     * These caches stay null until needed: a model written or read without a barcode never makes
     * Gson resolve the OrderVerifyBarcode adapter.
     */
    private volatile TypeAdapter<OrderVerifyBarcode> orderVerifyBarcode_adapter;
    /**
     * Decimal and CurrencyAmount live in other packages but are looked up the same way, by class,
     * from the same Gson instance.
     */
    private volatile TypeAdapter<Decimal> decimal_adapter;
    private volatile TypeAdapter<OrderItemFulfillmentFlowType> orderItemFulfillmentFlowType_adapter;
    private volatile TypeAdapter<OrderItemQuantity> orderItemQuantity_adapter;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<OrderItemType> orderItemType_adapter;

    public OrderItemFoundDataModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderVerifyBarcode> orderVerifyBarcode_adapter() {
        // Reads the volatile field once, so the check and the return agree even if another thread
        // stores an adapter in between.
        TypeAdapter<OrderVerifyBarcode> adapter = this.orderVerifyBarcode_adapter;
        if (adapter == null) {
            // There is no lock, so concurrent first calls may each look the adapter up; the field
            // keeps the last one stored and both serve the same type.
            adapter = this.gson.getAdapter(OrderVerifyBarcode.class);
            this.orderVerifyBarcode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Decimal> decimal_adapter() {
        TypeAdapter<Decimal> adapter = this.decimal_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Decimal.class);
            this.decimal_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderItemFulfillmentFlowType> orderItemFulfillmentFlowType_adapter() {
        TypeAdapter<OrderItemFulfillmentFlowType> adapter = this.orderItemFulfillmentFlowType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderItemFulfillmentFlowType.class);
            this.orderItemFulfillmentFlowType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderItemQuantity> orderItemQuantity_adapter() {
        TypeAdapter<OrderItemQuantity> adapter = this.orderItemQuantity_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderItemQuantity.class);
            this.orderItemQuantity_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CurrencyAmount> currencyAmount_adapter() {
        TypeAdapter<CurrencyAmount> adapter = this.currencyAmount_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CurrencyAmount.class);
            this.currencyAmount_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderItemType> orderItemType_adapter() {
        TypeAdapter<OrderItemType> adapter = this.orderItemType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderItemType.class);
            this.orderItemType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemFoundDataModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("quantity");
        // quantity has no null branch and goes straight to the stream; read takes it back with
        // nextDouble.
        jsonWriter.value(value.quantity());
        jsonWriter.name("barcode");
        if (value.barcode() == null) {
            jsonWriter.nullValue();
        } else {
            orderVerifyBarcode_adapter().write(jsonWriter, value.barcode());
        }
        jsonWriter.name("priceableQuantity");
        if (value.priceableQuantity() == null) {
            jsonWriter.nullValue();
        } else {
            decimal_adapter().write(jsonWriter, value.priceableQuantity());
        }
        jsonWriter.name("fulfillmentFlowType");
        if (value.fulfillmentFlowType() == null) {
            jsonWriter.nullValue();
        } else {
            orderItemFulfillmentFlowType_adapter().write(jsonWriter, value.fulfillmentFlowType());
        }
        jsonWriter.name("itemQuantity");
        if (value.itemQuantity() == null) {
            jsonWriter.nullValue();
        } else {
            // itemQuantity is separate from quantity: quantity is a plain number, while
            // itemQuantity is a nested OrderItemQuantity handled by its own adapter.
            orderItemQuantity_adapter().write(jsonWriter, value.itemQuantity());
        }
        jsonWriter.name("categoryType");
        // categoryType is written directly with JsonWriter.value and read back with nextString,
        // without a nested adapter.
        jsonWriter.value(value.categoryType());
        jsonWriter.name("price");
        if (value.price() == null) {
            jsonWriter.nullValue();
        } else {
            currencyAmount_adapter().write(jsonWriter, value.price());
        }
        jsonWriter.name("itemType");
        if (value.itemType() == null) {
            jsonWriter.nullValue();
        } else {
            orderItemType_adapter().write(jsonWriter, value.itemType());
        }
        // All eight keys are always present in the output, in this order, with null for absent
        // nested fields.
        jsonWriter.endObject();
    }

    @Override
    public OrderItemFoundDataModel read(JsonReader jsonReader) throws IOException {
        // Consumes a root JSON null and returns null, mirroring write's handling of a null value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        OrderItemFoundDataModel.Builder builder = OrderItemFoundDataModel.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Without this skip, a JSON null under quantity or categoryType would reach nextDouble
            // or nextString, which throw on a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Example: {"price":null,"quantity":3,"foo":{}} consumes the null price and leaves it
            // unset, sets quantity to 3.0, skips foo, and builds with only quantity set.
            switch (name) {
                case "quantity":
                    // nextDouble also parses a quoted number, so "quantity":"2.5" gives 2.5;
                    // non-numeric text throws NumberFormatException.
                    builder.quantity(jsonReader.nextDouble());
                    break;
                case "barcode":
                    builder.barcode(orderVerifyBarcode_adapter().read(jsonReader));
                    break;
                case "priceableQuantity":
                    builder.priceableQuantity(decimal_adapter().read(jsonReader));
                    break;
                case "fulfillmentFlowType":
                    builder.fulfillmentFlowType(orderItemFulfillmentFlowType_adapter().read(jsonReader));
                    break;
                case "itemQuantity":
                    builder.itemQuantity(orderItemQuantity_adapter().read(jsonReader));
                    break;
                case "categoryType":
                    // nextString also accepts a number token, so "categoryType":7 is stored as the
                    // text "7".
                    builder.categoryType(jsonReader.nextString());
                    break;
                case "price":
                    builder.price(currencyAmount_adapter().read(jsonReader));
                    break;
                case "itemType":
                    builder.itemType(orderItemType_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's whole value, nested or not, is consumed so the loop
                    // continues at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build receives only the fields that had non-null JSON values; the rest keep whatever the
        // builder starts with.
        return builder.build();
    }
}
