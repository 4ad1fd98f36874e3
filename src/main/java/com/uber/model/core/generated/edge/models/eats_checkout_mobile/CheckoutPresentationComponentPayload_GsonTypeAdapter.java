/*
 * Turns a payload into a two-field JSON object, platformCard then type, and back again. Each field
 * is handed to an adapter that is looked up from the Gson instance the first time it is needed.
 * The card is a PlatformCardPack; the type is the union-type enum, whose strings the union-type
 * adapter maps. Reads fill a builder field by field in whatever order the JSON gives, and build is
 * called once the object closes.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.mobile.listmaker.platform.PlatformCardPack;
import java.io.IOException;

/**
 * Reads and writes CheckoutPresentationComponentPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CheckoutPresentationComponentPayload_GsonTypeAdapter extends TypeAdapter<CheckoutPresentationComponentPayload> {
    private final Gson gson;
    /**
     * Cached adapters stay null until first use and are volatile, so a value stored by one thread
     * is visible to others. Two threads arriving together may both look the adapter up, which only
     * repeats the Gson lookup.
     */
    private volatile TypeAdapter<PlatformCardPack> platformCardPack_adapter;
    private volatile TypeAdapter<CheckoutPresentationComponentPayloadUnionType> checkoutPresentationComponentPayloadUnionType_adapter;

    public CheckoutPresentationComponentPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformCardPack> platformCardPack_adapter() {
        TypeAdapter<PlatformCardPack> adapter = this.platformCardPack_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformCardPack.class);
            this.platformCardPack_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CheckoutPresentationComponentPayloadUnionType> checkoutPresentationComponentPayloadUnionType_adapter() {
        TypeAdapter<CheckoutPresentationComponentPayloadUnionType> adapter = this.checkoutPresentationComponentPayloadUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CheckoutPresentationComponentPayloadUnionType.class);
            this.checkoutPresentationComponentPayloadUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CheckoutPresentationComponentPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("platformCard");
        if (value.platformCard() == null) {
            jsonWriter.nullValue();
        } else {
            platformCardPack_adapter().write(jsonWriter, value.platformCard());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            checkoutPresentationComponentPayloadUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CheckoutPresentationComponentPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CheckoutPresentationComponentPayload.Builder builder = CheckoutPresentationComponentPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here matters because the enum adapter calls nextString, which
            // fails on a null token. So a "type": null entry must never reach it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "platformCard":
                    builder.platformCard(platformCardPack_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(checkoutPresentationComponentPayloadUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested objects and arrays
                    // included, so the next nextName lands on a name. Without it the next call in
                    // the loop would fail.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs after endObject, so a payload is returned only once its closing brace has
        // been consumed and the reader stands after it.
        return builder.build();
    }
}
