/*
 * Converts a RemoveTruckReq to and from a JSON object whose only key, product, is serialized by
 * the Product adapter from the shared Gson. write always emits the key and writes null when the
 * product is absent. read fills RemoveTruckReq's builder from that key and skips any other keys.
 * The Product adapter is fetched lazily and cached for both write and read.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class RemoveTruckReq_GsonTypeAdapter extends TypeAdapter<RemoveTruckReq> {
    private final Gson gson;
    /**
     * Null until the first non-null product passes through, then reused so Gson is asked for the
     * adapter only on that first use.
     */
    private volatile TypeAdapter<Product> productAdapter;

    public RemoveTruckReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RemoveTruckReq removeTruckReq) throws IOException {
        if (removeTruckReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("product");
        // A null product yields "product": null; the nested adapter is reached only with a
        // non-null value.
        if (removeTruckReq.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productAdapter == null) {
                this.productAdapter = this.gson.getAdapter(Product.class);
            }
            this.productAdapter.write(jsonWriter, removeTruckReq.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public RemoveTruckReq read(JsonReader jsonReader) throws IOException {
        RemoveTruckReq.Builder builder = RemoveTruckReq.builder();
        // Peeking first lets a bare JSON null map to a null result instead of failing in
        // beginObject.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Both the hash and equals must match before the Product adapter consumes the
                // value; otherwise the value is skipped.
                if (nextName.hashCode() == -309474065 && nextName.equals("product")) {
                    if (this.productAdapter == null) {
                        this.productAdapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.productAdapter.read(jsonReader));
                } else {
                    // Unknown keys are skipped with their whole value, so the reader stays aligned
                    // on the next name.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
