/*
 * Converts a LaunchStoreWithAddOnOfferPayload to and from a JSON object. write emits storeUUID,
 * countdownPayload and addOnOfferContext in that fixed order and hands each non-null value to the
 * adapter for its type. read takes the names in whatever order they arrive, feeds each value to
 * the matching builder setter, and calls build() once the object closes. The three nested adapters
 * are fetched from the shared Gson on first use and cached in volatile fields, so one instance can
 * serve many calls.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.ue.types.eater_message.AddOnOfferContext;
import java.io.IOException;

/**
 * Reads and writes LaunchStoreWithAddOnOfferPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LaunchStoreWithAddOnOfferPayload_GsonTypeAdapter extends TypeAdapter<LaunchStoreWithAddOnOfferPayload> {
    private final Gson gson;
    /**
     * Stays null until uUID_adapter() first runs; volatile so that a value stored by one thread is
     * seen whole by others without locking.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private volatile TypeAdapter<CountdownPayload> countdownPayload_adapter;
    private volatile TypeAdapter<AddOnOfferContext> addOnOfferContext_adapter;

    public LaunchStoreWithAddOnOfferPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        // The field is read once into a local so the null test and the return see the same value
        // even if another thread stores meanwhile. Two threads racing here may each call
        // getAdapter and store the result; either result serves, since both come from the same
        // Gson for the same type.
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CountdownPayload> countdownPayload_adapter() {
        TypeAdapter<CountdownPayload> adapter = this.countdownPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CountdownPayload.class);
            this.countdownPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AddOnOfferContext> addOnOfferContext_adapter() {
        TypeAdapter<AddOnOfferContext> adapter = this.addOnOfferContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AddOnOfferContext.class);
            this.addOnOfferContext_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, LaunchStoreWithAddOnOfferPayload value) throws IOException {
        // A null payload becomes a bare JSON null instead of an object, which matches the null
        // that read returns for one.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("storeUUID");
        if (value.storeUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.storeUUID());
        }
        jsonWriter.name("countdownPayload");
        if (value.countdownPayload() == null) {
            jsonWriter.nullValue();
        } else {
            countdownPayload_adapter().write(jsonWriter, value.countdownPayload());
        }
        jsonWriter.name("addOnOfferContext");
        if (value.addOnOfferContext() == null) {
            jsonWriter.nullValue();
        } else {
            addOnOfferContext_adapter().write(jsonWriter, value.addOnOfferContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public LaunchStoreWithAddOnOfferPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LaunchStoreWithAddOnOfferPayload.Builder builder = LaunchStoreWithAddOnOfferPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is dropped before the switch, so no nested adapter sees it. With
            // {"storeUUID": X, "storeUUID": null} the first value stays on the builder, while a
            // repeated non-null name calls the setter again and the last one wins.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "storeUUID":
                    builder.storeUUID(uUID_adapter().read(jsonReader));
                    break;
                case "countdownPayload":
                    builder.countdownPayload(countdownPayload_adapter().read(jsonReader));
                    break;
                case "addOnOfferContext":
                    builder.addOnOfferContext(addOnOfferContext_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next nextName lands on the following key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace; without it the caller's reader would still be inside this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
