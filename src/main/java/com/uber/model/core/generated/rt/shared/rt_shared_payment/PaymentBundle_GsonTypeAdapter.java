/*
 * Converts PaymentBundle to and from JSON with three nested sub-objects. token, client and
 * paymentMethod each go through an adapter fetched from the shared Gson on first use and cached in
 * a field reused by write and read. isUserModified and annotationError are handled directly.
 * Output names follow a fixed order; read takes them in any order and assembles the result with a
 * builder.
 */
package com.uber.model.core.generated.rt.shared.rt_shared_payment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes PaymentBundle as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PaymentBundle_GsonTypeAdapter extends TypeAdapter<PaymentBundle> {
    /**
     * Used only to look up the three nested adapters.
     */
    private final Gson gson;
    /**
     * Each starts null and is filled on first need; volatile so a cached adapter set on one thread
     * is seen on others, a race only repeating the lookup.
     */
    private volatile TypeAdapter<PaymentBundleToken> token_adapter;
    private volatile TypeAdapter<PaymentBundleClient> client_adapter;
    private volatile TypeAdapter<PaymentBundlePaymentMethod> paymentMethod_adapter;

    public PaymentBundle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PaymentBundle value) throws IOException {
        // A null bundle writes JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name goes out first, so a null token appears as "token": null unless the writer
        // drops nulls.
        jsonWriter.name("token");
        if (value.token() == null) {
            jsonWriter.nullValue();
        } else {
            if (token_adapter == null) {
                token_adapter = gson.getAdapter(PaymentBundleToken.class);
            }
            token_adapter.write(jsonWriter, value.token());
        }
        jsonWriter.name("client");
        if (value.client() == null) {
            jsonWriter.nullValue();
        } else {
            if (client_adapter == null) {
                client_adapter = gson.getAdapter(PaymentBundleClient.class);
            }
            client_adapter.write(jsonWriter, value.client());
        }
        jsonWriter.name("isUserModified");
        jsonWriter.value(value.isUserModified());
        jsonWriter.name("annotationError");
        jsonWriter.value(value.annotationError());
        jsonWriter.name("paymentMethod");
        if (value.paymentMethod() == null) {
            jsonWriter.nullValue();
        } else {
            if (paymentMethod_adapter == null) {
                paymentMethod_adapter = gson.getAdapter(PaymentBundlePaymentMethod.class);
            }
            paymentMethod_adapter.write(jsonWriter, value.paymentMethod());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaymentBundle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Throws IllegalStateException unless the token starts an object.
        jsonReader.beginObject();
        PaymentBundle.Builder builder = PaymentBundle.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, so no nested adapter is called for them and
            // their builder fields stay as the builder holds them.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "token":
                    if (token_adapter == null) {
                        token_adapter = gson.getAdapter(PaymentBundleToken.class);
                    }
                    // The token adapter reads the whole nested object, leaving the reader at the
                    // next name in this one.
                    builder.token(token_adapter.read(jsonReader));
                    break;
                case "client":
                    if (client_adapter == null) {
                        client_adapter = gson.getAdapter(PaymentBundleClient.class);
                    }
                    builder.client(client_adapter.read(jsonReader));
                    break;
                case "isUserModified":
                    // nextBoolean accepts only JSON true or false; a quoted "true" throws
                    // IllegalStateException.
                    builder.isUserModified(jsonReader.nextBoolean());
                    break;
                case "annotationError":
                    builder.annotationError(jsonReader.nextString());
                    break;
                case "paymentMethod":
                    if (paymentMethod_adapter == null) {
                        paymentMethod_adapter = gson.getAdapter(PaymentBundlePaymentMethod.class);
                    }
                    builder.paymentMethod(paymentMethod_adapter.read(jsonReader));
                    break;
                default:
                    // Unknown names have their whole value skipped, so {"token":null,"x":[1]}
                    // yields a bundle with no fields set by this loop.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
