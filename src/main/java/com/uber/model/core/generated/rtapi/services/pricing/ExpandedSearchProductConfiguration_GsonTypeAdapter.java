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
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes ExpandedSearchProductConfiguration as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ExpandedSearchProductConfiguration_GsonTypeAdapter extends TypeAdapter<ExpandedSearchProductConfiguration> {
    private final Gson gson;
    private volatile TypeAdapter<ProductId> productId_adapter;
    private volatile TypeAdapter<FareId> fareId_adapter;
    private volatile TypeAdapter<ProductTypeId> productTypeId_adapter;

    public ExpandedSearchProductConfiguration_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductId> productId_adapter() {
        TypeAdapter<ProductId> adapter = this.productId_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductId.class);
            this.productId_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FareId> fareId_adapter() {
        TypeAdapter<FareId> adapter = this.fareId_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FareId.class);
            this.fareId_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductTypeId> productTypeId_adapter() {
        TypeAdapter<ProductTypeId> adapter = this.productTypeId_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductTypeId.class);
            this.productTypeId_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ExpandedSearchProductConfiguration value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("productId");
        if (value.getProductId() == null) {
            jsonWriter.nullValue();
        } else {
            productId_adapter().write(jsonWriter, value.getProductId());
        }
        jsonWriter.name("fareId");
        if (value.getFareId() == null) {
            jsonWriter.nullValue();
        } else {
            fareId_adapter().write(jsonWriter, value.getFareId());
        }
        jsonWriter.name("productTypeId");
        if (value.getProductTypeId() == null) {
            jsonWriter.nullValue();
        } else {
            productTypeId_adapter().write(jsonWriter, value.getProductTypeId());
        }
        jsonWriter.endObject();
    }

    @Override
    public ExpandedSearchProductConfiguration read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ExpandedSearchProductConfiguration.Builder builder = ExpandedSearchProductConfiguration.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "productId":
                    builder.productId(productId_adapter().read(jsonReader));
                    break;
                case "fareId":
                    builder.fareId(fareId_adapter().read(jsonReader));
                    break;
                case "productTypeId":
                    builder.productTypeId(productTypeId_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
