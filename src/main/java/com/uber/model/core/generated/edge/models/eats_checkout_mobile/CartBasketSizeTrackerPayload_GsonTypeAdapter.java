/*
 * Converts a payload wrapping one optional CartBasketSizeTracker, whose JSON form comes from the
 * adapter Gson returns for that class. The delegate is looked up when first needed and cached in a
 * volatile field. write emits a single key whether or not its value is null; read scans every key
 * but applies only cartBasketSizeTracker.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CartBasketSizeTrackerPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CartBasketSizeTrackerPayload_GsonTypeAdapter extends TypeAdapter<CartBasketSizeTrackerPayload> {
    private final Gson gson;
    private volatile TypeAdapter<CartBasketSizeTracker> cartBasketSizeTracker_adapter;

    public CartBasketSizeTrackerPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CartBasketSizeTracker> cartBasketSizeTracker_adapter() {
        TypeAdapter<CartBasketSizeTracker> adapter = this.cartBasketSizeTracker_adapter;
        if (adapter == null) {
            // A plain class lookup is enough here because the type has no type parameters, unlike
            // the list delegates that need a parameterized token.
            adapter = this.gson.getAdapter(CartBasketSizeTracker.class);
            this.cartBasketSizeTracker_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartBasketSizeTrackerPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cartBasketSizeTracker");
        if (value.cartBasketSizeTracker() == null) {
            jsonWriter.nullValue();
        } else {
            cartBasketSizeTracker_adapter().write(jsonWriter, value.cartBasketSizeTracker());
        }
        jsonWriter.endObject();
    }

    @Override
    public CartBasketSizeTrackerPayload read(JsonReader jsonReader) throws IOException {
        // Peeking before beginObject lets a JSON null return null; any other non-object token
        // makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CartBasketSizeTrackerPayload.Builder builder = CartBasketSizeTrackerPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumes the null so the reader sits at the next name; the builder keeps its default
            // for this field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cartBasketSizeTracker":
                    // If the key appears twice, each occurrence is passed to the builder in turn.
                    builder.cartBasketSizeTracker(cartBasketSizeTracker_adapter().read(jsonReader));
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
