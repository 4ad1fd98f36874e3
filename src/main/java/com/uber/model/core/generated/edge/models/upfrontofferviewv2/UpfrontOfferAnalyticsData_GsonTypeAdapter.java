/*
 * Converts UpfrontOfferAnalyticsData to and from a JSON object with a string id and a
 * ProductClassificationType value. The ProductClassificationType value goes through the Gson
 * adapter for that type, looked up on first use by a private getter and kept in a volatile field
 * that write and read share. read fills the model's builder key by key and returns builder.build()
 * after the closing brace.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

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
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes UpfrontOfferAnalyticsData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpfrontOfferAnalyticsData_GsonTypeAdapter extends TypeAdapter<UpfrontOfferAnalyticsData> {
    private final Gson gson;
    /**
     * Stays null until the getter below first runs. The constructor asks Gson for nothing.
     */
    private volatile TypeAdapter<ProductClassificationType> productClassificationType_adapter;

    public UpfrontOfferAnalyticsData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProductClassificationType> productClassificationType_adapter() {
        // Copying the volatile field into a local means it is read once on the fast path. Racing
        // callers may each fetch an adapter, and the later store replaces the earlier one.
        TypeAdapter<ProductClassificationType> adapter = this.productClassificationType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProductClassificationType.class);
            this.productClassificationType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpfrontOfferAnalyticsData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerAnalyticsId");
        jsonWriter.value(value.offerAnalyticsId());
        jsonWriter.name("productClassificationType");
        if (value.productClassificationType() == null) {
            jsonWriter.nullValue();
        } else {
            // Only non-null values reach the nested adapter. Null is written directly as JSON null
            // above.
            productClassificationType_adapter().write(jsonWriter, value.productClassificationType());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpfrontOfferAnalyticsData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder exists before beginObject runs. A string, number or array here makes
        // beginObject throw IllegalStateException, so no model is built.
        UpfrontOfferAnalyticsData.Builder builder = UpfrontOfferAnalyticsData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader on the next name. Without it, nextName would
            // throw on the pending value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "offerAnalyticsId":
                    // nextString also accepts a JSON number and returns its text, so 42 is stored
                    // as "42". An object or array value throws IllegalStateException.
                    builder.offerAnalyticsId(jsonReader.nextString());
                    break;
                case "productClassificationType":
                    builder.productClassificationType(productClassificationType_adapter().read(jsonReader));
                    break;
                default:
                    // An unrecognized key is skipped together with its whole value, however deeply
                    // nested.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
