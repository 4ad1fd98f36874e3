/*
 * Converts a CheckoutActionsRequiredPayload to and from a JSON object with a single key,
 * checkoutActionParams. Its value is handled by the SerializedCheckoutActionParameters adapter,
 * which is fetched from the shared Gson instance on first use and cached for both directions. Null
 * payloads map to JSON null, and any other key read from the input is skipped.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.money.generated.common.checkout.checkoutactions.SerializedCheckoutActionParameters;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CheckoutActionsRequiredPayload_GsonTypeAdapter extends TypeAdapter<CheckoutActionsRequiredPayload> {
    /**
     * Starts null and is filled on first use. volatile lets other threads see the stored adapter.
     */
    private volatile TypeAdapter<SerializedCheckoutActionParameters> serializedCheckoutActionParameters_adapter;
    private final Gson gson;

    public CheckoutActionsRequiredPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null field is written through nullValue after its key, so the key appears only when the
     * writer serializes nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, CheckoutActionsRequiredPayload checkoutActionsRequiredPayload) throws IOException {
        if (checkoutActionsRequiredPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("checkoutActionParams");
        if (checkoutActionsRequiredPayload.checkoutActionParams() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.serializedCheckoutActionParameters_adapter == null) {
                this.serializedCheckoutActionParameters_adapter = this.gson.getAdapter(SerializedCheckoutActionParameters.class);
            }
            this.serializedCheckoutActionParameters_adapter.write(jsonWriter, checkoutActionsRequiredPayload.checkoutActionParams());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a top-level JSON null. An object without checkoutActionParams, or with it
     * set to null, builds a payload with that field unset.
     */
    @Override
    public CheckoutActionsRequiredPayload read(JsonReader jsonReader) throws IOException {
        CheckoutActionsRequiredPayload.Builder builder = CheckoutActionsRequiredPayload.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -915911742 || !nextName.equals("checkoutActionParams")) {
                jsonReader.skipValue();
            } else {
                if (this.serializedCheckoutActionParameters_adapter == null) {
                    this.serializedCheckoutActionParameters_adapter = this.gson.getAdapter(SerializedCheckoutActionParameters.class);
                }
                builder.checkoutActionParams(this.serializedCheckoutActionParameters_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
