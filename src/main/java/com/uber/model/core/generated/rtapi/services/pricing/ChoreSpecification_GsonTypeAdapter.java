/*
 * Converts a ChoreSpecification to a one-key JSON object and back. write reads productTypeId from
 * the value, and read collects it into ChoreSpecification.builder() before build(). Both
 * directions get the ProductTypeId adapter through productTypeId_adapter(), which asks the
 * constructor's Gson for it once and caches it. read expects the reader to sit on either an object
 * or a null token.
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
import com.uber.model.core.generated.data.schemas.entities.ProductTypeId;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes ChoreSpecification as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ChoreSpecification_GsonTypeAdapter extends TypeAdapter<ChoreSpecification> {
    private final Gson gson;
    /**
     * Null until the first read or write that needs it. After that it holds the adapter that both
     * directions share.
     */
    private volatile TypeAdapter<ProductTypeId> productTypeId_adapter;

    public ChoreSpecification_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductTypeId> productTypeId_adapter() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value. If two threads race, both fetch an adapter for the same class, and the later
        // store stays.
        TypeAdapter<ProductTypeId> adapter = this.productTypeId_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductTypeId.class);
            this.productTypeId_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ChoreSpecification value) throws IOException {
        // A null value becomes a bare JSON null rather than an empty object. read turns that token
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("productTypeId");
        // The key is written on every call. A null field shows up as "productTypeId": null, not as
        // a missing key.
        if (value.productTypeId() == null) {
            jsonWriter.nullValue();
        } else {
            productTypeId_adapter().write(jsonWriter, value.productTypeId());
        }
        jsonWriter.endObject();
    }

    @Override
    public ChoreSpecification read(JsonReader jsonReader) throws IOException {
        // The null token is consumed before returning so the enclosing reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ChoreSpecification.Builder builder = ChoreSpecification.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed and the key skipped, so {"productTypeId":null} builds
            // the same value as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "productTypeId":
                    builder.productTypeId(productTypeId_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value of an unknown key, nested objects and
                    // arrays included, so the next nextName call lands on the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Whatever the builder requires of an unset productTypeId is decided inside build().
        return builder.build();
    }
}
