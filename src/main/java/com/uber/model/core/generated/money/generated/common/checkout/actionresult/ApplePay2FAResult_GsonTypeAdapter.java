/*
 * Converts ApplePay2FAResult to and from a JSON object with two members, each handled by the
 * adapter Gson supplies for its type. bundleData holds an ApplePay2FABundleData and billingClient
 * holds an ApplePay2FAClient. Each of these adapters is fetched on first use and kept for later
 * reads and writes. read builds the result through a builder once the whole object has been
 * consumed.
 */
package com.uber.model.core.generated.money.generated.common.checkout.actionresult;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ApplePay2FAResult as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ApplePay2FAResult_GsonTypeAdapter extends TypeAdapter<ApplePay2FAResult> {
    private final Gson gson;
    /**
     * Fetched lazily and cached. volatile makes the cached adapter visible to other threads; at
     * worst a race repeats the lookup.
     */
    private volatile TypeAdapter<ApplePay2FABundleData> bundleData_adapter;
    private volatile TypeAdapter<ApplePay2FAClient> billingClient_adapter;

    public ApplePay2FAResult_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ApplePay2FAResult value) throws IOException {
        // A null result is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bundleData");
        // A missing bundleData writes null directly, so the nested adapter is not needed for it.
        if (value.bundleData() == null) {
            jsonWriter.nullValue();
        } else {
            if (bundleData_adapter == null) {
                bundleData_adapter = gson.getAdapter(ApplePay2FABundleData.class);
            }
            bundleData_adapter.write(jsonWriter, value.bundleData());
        }
        jsonWriter.name("billingClient");
        if (value.billingClient() == null) {
            jsonWriter.nullValue();
        } else {
            if (billingClient_adapter == null) {
                billingClient_adapter = gson.getAdapter(ApplePay2FAClient.class);
            }
            billingClient_adapter.write(jsonWriter, value.billingClient());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApplePay2FAResult read(JsonReader jsonReader) throws IOException {
        // Consumes a leading null and returns null. Anything else must be an object, or
        // beginObject throws IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ApplePay2FAResult.Builder builder = ApplePay2FAResult.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null members are consumed and skipped, so {"bundleData":null,"billingClient":null}
            // builds the same result as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "bundleData":
                    if (bundleData_adapter == null) {
                        bundleData_adapter = gson.getAdapter(ApplePay2FABundleData.class);
                    }
                    // The nested adapter reads the whole bundleData value and leaves the reader at
                    // the next name in this object.
                    builder.bundleData(bundleData_adapter.read(jsonReader));
                    break;
                case "billingClient":
                    if (billingClient_adapter == null) {
                        billingClient_adapter = gson.getAdapter(ApplePay2FAClient.class);
                    }
                    builder.billingClient(billingClient_adapter.read(jsonReader));
                    break;
                default:
                    // Unrecognised members are consumed whole, including any nested content.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
