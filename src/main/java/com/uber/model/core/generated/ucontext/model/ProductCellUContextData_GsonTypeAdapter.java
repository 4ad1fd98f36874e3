/*
 * Converts ProductCellUContextData to and from a JSON object of eight keys. The ints, the booleans
 * and the productClassification string are written and read directly with JsonWriter and
 * JsonReader. productCellType goes through a ProductCellType adapter fetched from Gson on first
 * use and cached for both directions. write emits every key in a fixed order. read takes keys in
 * any order and hands each recognised non-null value to its builder setter.
 */
package com.uber.model.core.generated.ucontext.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ProductCellUContextData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ProductCellUContextData_GsonTypeAdapter extends TypeAdapter<ProductCellUContextData> {
    private final Gson gson;
    /**
     * Cached the first time write or read needs it. volatile publishes it across threads, and
     * simultaneous first use only repeats the lookup.
     */
    private volatile TypeAdapter<ProductCellType> productCellType_adapter;

    public ProductCellUContextData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProductCellUContextData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("vehicleViewId");
        // The JsonWriter overload is picked from the accessor's declared type. For a boxed null,
        // the Number, Boolean and String overloads all write JSON null.
        jsonWriter.value(value.vehicleViewId());
        jsonWriter.name("recommendationOrder");
        jsonWriter.value(value.recommendationOrder());
        jsonWriter.name("isDefaultSelection");
        jsonWriter.value(value.isDefaultSelection());
        jsonWriter.name("productCellType");
        if (value.productCellType() == null) {
            // Unlike the directly written fields, productCellType is null-checked so that the
            // nested adapter is only given a value.
            jsonWriter.nullValue();
        } else {
            if (productCellType_adapter == null) {
                productCellType_adapter = gson.getAdapter(ProductCellType.class);
            }
            productCellType_adapter.write(jsonWriter, value.productCellType());
        }
        jsonWriter.name("parentVehicleViewId");
        jsonWriter.value(value.parentVehicleViewId());
        jsonWriter.name("isSortable");
        jsonWriter.value(value.isSortable());
        jsonWriter.name("productClassification");
        jsonWriter.value(value.productClassification());
        jsonWriter.name("isSaverCell");
        jsonWriter.value(value.isSaverCell());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductCellUContextData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ProductCellUContextData.Builder builder = ProductCellUContextData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming nulls here keeps nextInt, nextBoolean and nextString below from meeting a
            // NULL token, on which they throw IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "vehicleViewId":
                    // nextInt also parses a quoted number, so "12" and 12 both give 12. A value
                    // such as 1.5 or "abc" throws NumberFormatException.
                    builder.vehicleViewId(jsonReader.nextInt());
                    break;
                case "recommendationOrder":
                    builder.recommendationOrder(jsonReader.nextInt());
                    break;
                case "isDefaultSelection":
                    // nextBoolean accepts only true or false tokens; the string "true" throws
                    // IllegalStateException.
                    builder.isDefaultSelection(jsonReader.nextBoolean());
                    break;
                case "productCellType":
                    if (productCellType_adapter == null) {
                        productCellType_adapter = gson.getAdapter(ProductCellType.class);
                    }
                    builder.productCellType(productCellType_adapter.read(jsonReader));
                    break;
                case "parentVehicleViewId":
                    // Read the same way as vehicleViewId, so a quoted integer is accepted and a
                    // fractional one fails.
                    builder.parentVehicleViewId(jsonReader.nextInt());
                    break;
                case "isSortable":
                    builder.isSortable(jsonReader.nextBoolean());
                    break;
                case "productClassification":
                    // nextString returns a number token as its text, so a bare 3 reads as "3".
                    builder.productClassification(jsonReader.nextString());
                    break;
                case "isSaverCell":
                    builder.isSaverCell(jsonReader.nextBoolean());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace so the caller's reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
