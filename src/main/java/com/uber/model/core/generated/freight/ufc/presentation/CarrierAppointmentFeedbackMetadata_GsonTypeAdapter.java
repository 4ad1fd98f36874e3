/*
 * Converts a CarrierAppointmentFeedbackMetadata to and from a JSON object whose one member,
 * product, is handled by the Product adapter from the shared Gson instance. That adapter is
 * fetched the first time either write or read needs it and kept in a volatile field for later
 * calls. A null product is written as JSON null and ignored when read, and unknown members are
 * skipped.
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
final class CarrierAppointmentFeedbackMetadata_GsonTypeAdapter extends TypeAdapter<CarrierAppointmentFeedbackMetadata> {
    /**
     * Stays null until a non-null product is written or a product member is read.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private final Gson gson;

    public CarrierAppointmentFeedbackMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CarrierAppointmentFeedbackMetadata value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("product");
        if (value.product() == null) {
            out.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(out, value.product());
        }
        out.endObject();
    }

    @Override
    public CarrierAppointmentFeedbackMetadata read(JsonReader in) throws IOException {
        CarrierAppointmentFeedbackMetadata.Builder builder = CarrierAppointmentFeedbackMetadata.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // With one known name, c is 0 for product and stays at the marker 65535 otherwise.
                // For {"product":{...},"note":"x"}, the first value goes to the builder and the
                // second is skipped.
                char c = 65535;
                if (nextName.hashCode() == -309474065 && nextName.equals("product")) {
                    c = 0;
                }
                if (c != 0) {
                    in.skipValue();
                } else {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
