/*
 * Converts CreateDraftOrderResponse to and from JSON by streaming tokens. It keeps the Gson
 * instance it was built with and resolves adapters for its three nested field types only when a
 * field first needs one. write emits five names in a fixed order, sending strings straight to the
 * writer and nested values to the cached adapters. read takes names in whatever order they arrive,
 * passes each recognised value to the matching builder setter and builds once the object closes.
 * The cached adapters are the only state shared between calls, so one instance can serve many
 * reads and writes.
 */
package com.uber.model.core.generated.edge.services.eats;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats_checkout_errors.OrderValidationError;
import java.io.IOException;

/**
 * Reads and writes CreateDraftOrderResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CreateDraftOrderResponse_GsonTypeAdapter extends TypeAdapter<CreateDraftOrderResponse> {
    private final Gson gson;
    /**
     * Holds the adapter for the validation error list. It stays null until
     * immutableList__orderValidationError_adapter() first runs, and it is volatile so a reference
     * stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<ImmutableList<OrderValidationError>> immutableList__orderValidationError_adapter;
    private volatile TypeAdapter<DraftOrder> draftOrder_adapter;
    private volatile TypeAdapter<DraftOrderPresentationResponse> draftOrderPresentationResponse_adapter;

    /**
     * Stores Gson without resolving any nested adapter, so building this adapter does no lookups;
     * each lookup waits for the first field that needs it.
     */
    public CreateDraftOrderResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<OrderValidationError>> immutableList__orderValidationError_adapter() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value. Two threads arriving together may both look the adapter up; each stores a
        // usable adapter, and later calls take whichever was stored last.
        TypeAdapter<ImmutableList<OrderValidationError>> adapter = this.immutableList__orderValidationError_adapter;
        if (adapter == null) {
            // The parameterized token keeps OrderValidationError as the element type, so Gson is
            // asked for an adapter of a list of errors rather than a raw list. getAdapter returns
            // a wildcard-typed adapter, hence the cast.
            adapter = (TypeAdapter<ImmutableList<OrderValidationError>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderValidationError.class));
            this.immutableList__orderValidationError_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DraftOrder> draftOrder_adapter() {
        TypeAdapter<DraftOrder> adapter = this.draftOrder_adapter;
        if (adapter == null) {
            // Same lazy lookup as above, keyed by the plain class because DraftOrder takes no type
            // parameters.
            adapter = this.gson.getAdapter(DraftOrder.class);
            this.draftOrder_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DraftOrderPresentationResponse> draftOrderPresentationResponse_adapter() {
        TypeAdapter<DraftOrderPresentationResponse> adapter = this.draftOrderPresentationResponse_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DraftOrderPresentationResponse.class);
            this.draftOrderPresentationResponse_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateDraftOrderResponse value) throws IOException {
        // A null response becomes a bare JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("draftOrderUUID");
        // JsonWriter.value(String) writes JSON null by itself when the UUID is null, so string
        // fields need no explicit check.
        jsonWriter.value(value.draftOrderUUID());
        jsonWriter.name("validationErrors");
        // After name() the writer needs a value before the next name, which is why the null branch
        // writes nullValue instead of skipping.
        if (value.validationErrors() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__orderValidationError_adapter().write(jsonWriter, value.validationErrors());
        }
        jsonWriter.name("draftOrder");
        if (value.draftOrder() == null) {
            jsonWriter.nullValue();
        } else {
            draftOrder_adapter().write(jsonWriter, value.draftOrder());
        }
        jsonWriter.name("guestOrderSessionID");
        jsonWriter.value(value.guestOrderSessionID());
        jsonWriter.name("draftOrderPresentationResponse");
        if (value.draftOrderPresentationResponse() == null) {
            jsonWriter.nullValue();
        } else {
            draftOrderPresentationResponse_adapter().write(jsonWriter, value.draftOrderPresentationResponse());
        }
        jsonWriter.endObject();
    }

    @Override
    public CreateDraftOrderResponse read(JsonReader jsonReader) throws IOException {
        // Consumes the top-level null so the reader moves past it, then returns null without
        // creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CreateDraftOrderResponse.Builder builder = CreateDraftOrderResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A per-field null is consumed here, so no setter is called and the builder keeps its
            // default. For example, {"draftOrderUUID":null,"guestOrderSessionID":"g1"} sets only
            // guestOrderSessionID.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "draftOrderUUID":
                    // nextString also accepts a JSON number and returns its text, but a boolean,
                    // object or array here throws IllegalStateException.
                    builder.draftOrderUUID(jsonReader.nextString());
                    break;
                case "validationErrors":
                    // The list adapter consumes the whole array, leaving the reader on the next
                    // name.
                    builder.validationErrors(immutableList__orderValidationError_adapter().read(jsonReader));
                    break;
                case "draftOrder":
                    builder.draftOrder(draftOrder_adapter().read(jsonReader));
                    break;
                case "guestOrderSessionID":
                    builder.guestOrderSessionID(jsonReader.nextString());
                    break;
                case "draftOrderPresentationResponse":
                    builder.draftOrderPresentationResponse(draftOrderPresentationResponse_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, nested objects and arrays included, so
                    // the loop stays aligned on the next name. A key that appears twice reaches
                    // its case twice and calls the setter again.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // An empty object reaches this point with nothing set, so build() receives only what the
        // loop passed in.
        return builder.build();
    }
}
