/*
 * Serializes DeliveryJobLOBData as a JSON object with an UberMerchantType and a paymentMode
 * string, and rebuilds it through the type's builder. The UberMerchantType value is delegated to
 * the adapter Gson supplies for that type, which is looked up on first need and cached for later
 * calls. Reading accepts keys in any order, leaves null keys unset and skips unknown ones.
 */
package com.uber.model.core.generated.money.paymentintegration;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.core_services.common.UberMerchantType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class DeliveryJobLOBData_GsonTypeAdapter
extends TypeAdapter<DeliveryJobLOBData> {
    private final Gson gson;
    /**
     * Null until write or read first meets a non-null merchant type, then reused. It is volatile
     * so a value stored by one thread is visible to others.
     */
    private volatile TypeAdapter<UberMerchantType> uberMerchantType_adapter;

    public DeliveryJobLOBData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryJobLOBData deliveryJobLOBData) throws IOException {
        if (deliveryJobLOBData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uberMerchantType");
        // Checking for null before the lookup means a null merchant type writes JSON null without
        // ever resolving the delegate adapter.
        if (deliveryJobLOBData.uberMerchantType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uberMerchantType_adapter == null) {
                this.uberMerchantType_adapter = this.gson.getAdapter(UberMerchantType.class);
            }
            this.uberMerchantType_adapter.write(jsonWriter, deliveryJobLOBData.uberMerchantType());
        }
        jsonWriter.name("paymentMode");
        // value(String) writes JSON null for a null paymentMode, or drops the key if the writer is
        // set not to serialize nulls.
        jsonWriter.value(deliveryJobLOBData.paymentMode());
        jsonWriter.endObject();
    }

    @Override
    public DeliveryJobLOBData read(JsonReader jsonReader) throws IOException {
        DeliveryJobLOBData.Builder builder = DeliveryJobLOBData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a JSON null here means the delegate adapter never receives a null token,
            // and the builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Unknown field names keep -1 and are skipped.
            int fieldIndex = -1;
            // Each case value is paired with an equals check, so only the exact keys
            // uberMerchantType and paymentMode reach indexes 0 and 1. "PaymentMode", which differs
            // in case, keeps -1 and is skipped.
            switch (name.hashCode()) {
                case -11697604: {
                    if (!name.equals("uberMerchantType")) break;
                    fieldIndex = 0;
                    break;
                }
                case -1540592439: {
                    if (!name.equals("paymentMode")) break;
                    fieldIndex = 1;
                    break;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    if (this.uberMerchantType_adapter == null) {
                        this.uberMerchantType_adapter = this.gson.getAdapter(UberMerchantType.class);
                    }
                    // The token uberMerchantType accepts, and the result for a value that adapter
                    // does not recognise, are both decided by the adapter Gson supplies for
                    // UberMerchantType.
                    builder.uberMerchantType(this.uberMerchantType_adapter.read(jsonReader));
                    continue;
                }
                case 1: {
                    builder.paymentMode(jsonReader.nextString());
                    continue;
                }
            }
            // skipValue consumes unrecognised values whole, including nested objects or arrays, so
            // the loop resumes at the next key.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return builder.build();
    }
}
