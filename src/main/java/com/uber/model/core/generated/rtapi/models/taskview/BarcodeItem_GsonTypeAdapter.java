/*
 * Converts BarcodeItem to and from JSON through its builder. write emits all seven keys in one
 * fixed order, and read walks the object's keys in whatever order they arrive, handing each
 * recognised value to the matching builder setter before build(). Five fields are nested model
 * types whose adapters come lazily from the shared Gson instance and are cached in volatile
 * fields. The two barcode strings are read and written directly with the reader's and writer's
 * string methods.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.general.barcode.BarcodeType;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import java.io.IOException;

/**
 * Reads and writes BarcodeItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BarcodeItem_GsonTypeAdapter extends TypeAdapter<BarcodeItem> {
    /**
     * The single source of every nested adapter; the getters below ask it only on first use.
     */
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its getter. volatile makes a stored adapter visible
     * to other threads; if two threads race, both look it up and the later store stays.
     */
    private volatile TypeAdapter<ExternalTaskUUID> externalTaskUUID_adapter;
    private volatile TypeAdapter<BarcodeType> barcodeType_adapter;
    private volatile TypeAdapter<StyledText> styledText_adapter;
    private volatile TypeAdapter<BarcodeItemFulfillment> barcodeItemFulfillment_adapter;
    private volatile TypeAdapter<OrderVerifyFulfillmentView> orderVerifyFulfillmentView_adapter;

    public BarcodeItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Deferring getAdapter to first use means the constructor asks Gson for nothing. The local
     * copy reads the volatile field once when the cache is already filled.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ExternalTaskUUID> externalTaskUUID_adapter() {
        TypeAdapter<ExternalTaskUUID> adapter = this.externalTaskUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ExternalTaskUUID.class);
            this.externalTaskUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BarcodeType> barcodeType_adapter() {
        TypeAdapter<BarcodeType> adapter = this.barcodeType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BarcodeType.class);
            this.barcodeType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StyledText> styledText_adapter() {
        TypeAdapter<StyledText> adapter = this.styledText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StyledText.class);
            this.styledText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BarcodeItemFulfillment> barcodeItemFulfillment_adapter() {
        TypeAdapter<BarcodeItemFulfillment> adapter = this.barcodeItemFulfillment_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BarcodeItemFulfillment.class);
            this.barcodeItemFulfillment_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderVerifyFulfillmentView> orderVerifyFulfillmentView_adapter() {
        TypeAdapter<OrderVerifyFulfillmentView> adapter = this.orderVerifyFulfillmentView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderVerifyFulfillmentView.class);
            this.orderVerifyFulfillmentView_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BarcodeItem value) throws IOException {
        // A null BarcodeItem becomes a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Unlike read, write emits a key for every field and writes unset ones as null, so an item
        // with nothing set produces seven keys all mapped to null.
        jsonWriter.name("externalTaskUUID");
        if (value.externalTaskUUID() == null) {
            jsonWriter.nullValue();
        } else {
            externalTaskUUID_adapter().write(jsonWriter, value.externalTaskUUID());
        }
        jsonWriter.name("barcodeType");
        if (value.barcodeType() == null) {
            jsonWriter.nullValue();
        } else {
            barcodeType_adapter().write(jsonWriter, value.barcodeType());
        }
        jsonWriter.name("expectedBarcodeValue");
        // JsonWriter.value(String) writes JSON null for a null string, so this field and
        // barcodeGroupID need no explicit null check.
        jsonWriter.value(value.expectedBarcodeValue());
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            styledText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("initialItemFulfillment");
        if (value.initialItemFulfillment() == null) {
            jsonWriter.nullValue();
        } else {
            barcodeItemFulfillment_adapter().write(jsonWriter, value.initialItemFulfillment());
        }
        jsonWriter.name("fulfillmentView");
        if (value.fulfillmentView() == null) {
            jsonWriter.nullValue();
        } else {
            orderVerifyFulfillmentView_adapter().write(jsonWriter, value.fulfillmentView());
        }
        jsonWriter.name("barcodeGroupID");
        jsonWriter.value(value.barcodeGroupID());
        jsonWriter.endObject();
    }

    @Override
    public BarcodeItem read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null rather than as an item with
        // nothing set.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BarcodeItem.Builder builder = BarcodeItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch, so no setter runs: {"title": null}
            // leaves title as the builder's default, exactly as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order, and a repeated key calls its setter again with the
            // later value.
            switch (name) {
                case "externalTaskUUID":
                    builder.externalTaskUUID(externalTaskUUID_adapter().read(jsonReader));
                    break;
                case "barcodeType":
                    builder.barcodeType(barcodeType_adapter().read(jsonReader));
                    break;
                case "expectedBarcodeValue":
                    // nextString also accepts a JSON number and returns its text, so 12345 arrives
                    // as "12345"; an object or array here makes it throw.
                    builder.expectedBarcodeValue(jsonReader.nextString());
                    break;
                case "title":
                    builder.title(styledText_adapter().read(jsonReader));
                    break;
                case "initialItemFulfillment":
                    builder.initialItemFulfillment(barcodeItemFulfillment_adapter().read(jsonReader));
                    break;
                case "fulfillmentView":
                    builder.fulfillmentView(orderVerifyFulfillmentView_adapter().read(jsonReader));
                    break;
                case "barcodeGroupID":
                    builder.barcodeGroupID(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // {"extra": {"a": [1]}} is passed over without upsetting the loop.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object leaves the reader just past it, where any parent adapter that called
        // read expects to continue.
        jsonReader.endObject();
        return builder.build();
    }
}
