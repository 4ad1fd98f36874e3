/*
 * Converts ExpandedSearchProductConfiguration to and from a JSON object with the keys productId,
 * fareId and productTypeId. Each key's value type has its own adapter field. Both write and read
 * fill that field from Gson at the point of use, so an adapter is only looked up once a non-null
 * value of that kind is met. write always emits all three keys in that fixed order. read accepts
 * them in any order.
 */
package com.uber.model.core.generated.rtapi.services.pricing;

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
import com.uber.model.core.generated.data.schemas.entities.FareId;
import com.uber.model.core.generated.data.schemas.entities.ProductId;
import com.uber.model.core.generated.data.schemas.entities.ProductTypeId;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ExpandedSearchProductConfiguration as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ExpandedSearchProductConfiguration_GsonTypeAdapter extends TypeAdapter<ExpandedSearchProductConfiguration> {
    private final Gson gson;
    /**
     * The three cached adapters stay null until a non-null value of their type is written or read.
     * After that, write and read share them.
     */
    private volatile TypeAdapter<ProductId> productId_adapter;
    private volatile TypeAdapter<FareId> fareId_adapter;
    private volatile TypeAdapter<ProductTypeId> productTypeId_adapter;

    public ExpandedSearchProductConfiguration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ExpandedSearchProductConfiguration value) throws IOException {
        // A null configuration is written as a bare JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("productId");
        // A null productId still writes its key, followed by JSON null.
        if (value.productId() == null) {
            jsonWriter.nullValue();
        } else {
            // The check and the store run without a lock. Two threads may both call getAdapter,
            // and either resulting adapter for ProductId can be used.
            if (productId_adapter == null) {
                productId_adapter = gson.getAdapter(ProductId.class);
            }
            productId_adapter.write(jsonWriter, value.productId());
        }
        jsonWriter.name("fareId");
        // The same null-or-delegate pattern as productId, with the FareId adapter.
        if (value.fareId() == null) {
            jsonWriter.nullValue();
        } else {
            if (fareId_adapter == null) {
                fareId_adapter = gson.getAdapter(FareId.class);
            }
            fareId_adapter.write(jsonWriter, value.fareId());
        }
        jsonWriter.name("productTypeId");
        // The same pattern again for productTypeId, which is the last key before the object
        // closes.
        if (value.productTypeId() == null) {
            jsonWriter.nullValue();
        } else {
            if (productTypeId_adapter == null) {
                productTypeId_adapter = gson.getAdapter(ProductTypeId.class);
            }
            productTypeId_adapter.write(jsonWriter, value.productTypeId());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExpandedSearchProductConfiguration read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as a null configuration.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Here the object is opened before the builder is created. The order has no effect,
        // because creating the builder does not touch the reader.
        jsonReader.beginObject();
        ExpandedSearchProductConfiguration.Builder builder = ExpandedSearchProductConfiguration.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed and skipped, so for example {"fareId":null} leaves
            // fareId unset, just as if the key were missing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each case consumes exactly one value. So for {"extra":[1,2],"productId":…}, "extra"
            // is skipped whole and productId is still read correctly.
            switch (name) {
                case "productId":
                    if (productId_adapter == null) {
                        productId_adapter = gson.getAdapter(ProductId.class);
                    }
                    builder.productId(productId_adapter.read(jsonReader));
                    break;
                case "fareId":
                    if (fareId_adapter == null) {
                        fareId_adapter = gson.getAdapter(FareId.class);
                    }
                    builder.fareId(fareId_adapter.read(jsonReader));
                    break;
                case "productTypeId":
                    // The adapter is fetched here, on first use, if write has not already cached
                    // it.
                    if (productTypeId_adapter == null) {
                        productTypeId_adapter = gson.getAdapter(ProductTypeId.class);
                    }
                    builder.productTypeId(productTypeId_adapter.read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped whole, so fields added later on the server do not
                    // break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject above has already checked that the object closed, so build only assembles what
        // the builder collected.
        return builder.build();
    }
}
