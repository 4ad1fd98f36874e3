/*
 * Reads and writes OrderItemAlternateReplacementApprovedDataModel as a JSON object with
 * alternateReplacementItem, handled by the OrderItem adapter, and barcode, handled by the
 * OrderVerifyBarcode adapter. Both adapters come from the shared Gson the first time either method
 * needs them and are cached in volatile fields. write always outputs both keys, using JSON null
 * for missing values. read ignores nulls and unknown keys and returns whatever the builder builds
 * from the rest.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemAlternateReplacementApprovedDataModel_GsonTypeAdapter extends TypeAdapter<OrderItemAlternateReplacementApprovedDataModel> {
    private final Gson gson;
    /**
     * Cache for the OrderItem adapter; it stays null until a non-null alternateReplacementItem is
     * read or written, and both methods fill and reuse it.
     */
    private volatile TypeAdapter<OrderItem> orderItem_adapter;
    private volatile TypeAdapter<OrderVerifyBarcode> orderVerifyBarcode_adapter;

    public OrderItemAlternateReplacementApprovedDataModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemAlternateReplacementApprovedDataModel orderItemAlternateReplacementApprovedDataModel) throws IOException {
        if (orderItemAlternateReplacementApprovedDataModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("alternateReplacementItem");
        // A missing item is written as an explicit null, not left out of the object.
        if (orderItemAlternateReplacementApprovedDataModel.alternateReplacementItem() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderItem_adapter == null) {
                this.orderItem_adapter = this.gson.getAdapter(OrderItem.class);
            }
            this.orderItem_adapter.write(jsonWriter, orderItemAlternateReplacementApprovedDataModel.alternateReplacementItem());
        }
        jsonWriter.name("barcode");
        if (orderItemAlternateReplacementApprovedDataModel.barcode() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderVerifyBarcode_adapter == null) {
                this.orderVerifyBarcode_adapter = this.gson.getAdapter(OrderVerifyBarcode.class);
            }
            this.orderVerifyBarcode_adapter.write(jsonWriter, orderItemAlternateReplacementApprovedDataModel.barcode());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderItemAlternateReplacementApprovedDataModel read(JsonReader jsonReader) throws IOException {
        OrderItemAlternateReplacementApprovedDataModel.Builder builder = OrderItemAlternateReplacementApprovedDataModel.builder();
        // A top-level JSON null yields a null model, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed so the loop can move to the next name, and the
            // builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Sentinel index that no branch below handles; unless a name check replaces it,
                // the value is skipped.
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                // Names are tested by hash first and by equals second; for example "barcode"
                // reaches index 1 only if both its hash and its text match, so "Barcode" fails and
                // is skipped.
                if (hashCode != -333584256) {
                    if (hashCode == -40626069 && nextName.equals("alternateReplacementItem")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("barcode")) {
                    fieldIndex = 1;
                }
                switch(fieldIndex) {
                    case 0:
                        if (this.orderItem_adapter == null) {
                            this.orderItem_adapter = this.gson.getAdapter(OrderItem.class);
                        }
                        builder.alternateReplacementItem(this.orderItem_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.orderVerifyBarcode_adapter == null) {
                            this.orderVerifyBarcode_adapter = this.gson.getAdapter(OrderVerifyBarcode.class);
                        }
                        builder.barcode(this.orderVerifyBarcode_adapter.read(jsonReader));
                        break;
                    // Unrecognized names, and any name whose text did not match, have their value
                    // skipped whole.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
