/*
 * Converts a checkout-presentation response between its Java object and JSON using Gson's
 * streaming API. All four fields are nested values, so write and read both go through adapters
 * supplied by the shared Gson instance. One adapter handles the payloads object and three handle
 * typed ImmutableLists. Each adapter is looked up on first use and cached in a volatile field.
 * read fills a builder name by name and builds once the object closes.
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
import com.uber.model.core.generated.edge.models.eats_checkout_mobile.CheckoutPresentationPage;
import com.uber.model.core.generated.edge.models.eats_checkout_mobile.CheckoutPresentationPayloads;
import java.io.IOException;

/**
 * Reads and writes GetCheckoutMobilePresentationResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetCheckoutMobilePresentationResponse_GsonTypeAdapter extends TypeAdapter<GetCheckoutMobilePresentationResponse> {
    private final Gson gson;
    /**
     * Each field starts null and is filled by its getter on first use. volatile publishes the
     * stored adapter to other threads, and two racing first calls at most look it up twice, the
     * later store winning.
     */
    private volatile TypeAdapter<CheckoutPresentationPayloads> checkoutPresentationPayloads_adapter;
    private volatile TypeAdapter<ImmutableList<OrderValidationError>> immutableList__orderValidationError_adapter;
    private volatile TypeAdapter<ImmutableList<DraftOrder>> immutableList__draftOrder_adapter;
    private volatile TypeAdapter<ImmutableList<CheckoutPresentationPage>> immutableList__checkoutPresentationPage_adapter;

    public GetCheckoutMobilePresentationResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The lazy lookup means the constructor asks Gson for nothing, so an adapter is fetched only
     * when a response with that field is actually written or read. The local copy keeps the null
     * test and the return on one read of the field.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<CheckoutPresentationPayloads> checkoutPresentationPayloads_adapter() {
        TypeAdapter<CheckoutPresentationPayloads> adapter = this.checkoutPresentationPayloads_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CheckoutPresentationPayloads.class);
            this.checkoutPresentationPayloads_adapter = adapter;
        }
        return adapter;
    }

    /**
     * getParameterized carries OrderValidationError as the element type, so each list entry is
     * decoded as that type instead of as an untyped value. The unchecked cast narrows the wildcard
     * adapter that getAdapter returns for a built TypeToken<?>.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<OrderValidationError>> immutableList__orderValidationError_adapter() {
        TypeAdapter<ImmutableList<OrderValidationError>> adapter = this.immutableList__orderValidationError_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<OrderValidationError>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderValidationError.class));
            this.immutableList__orderValidationError_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Same pattern for the DraftOrder list, whose element type lives in this package.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<DraftOrder>> immutableList__draftOrder_adapter() {
        TypeAdapter<ImmutableList<DraftOrder>> adapter = this.immutableList__draftOrder_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<DraftOrder>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DraftOrder.class));
            this.immutableList__draftOrder_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<CheckoutPresentationPage>> immutableList__checkoutPresentationPage_adapter() {
        TypeAdapter<ImmutableList<CheckoutPresentationPage>> adapter = this.immutableList__checkoutPresentationPage_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<CheckoutPresentationPage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CheckoutPresentationPage.class));
            this.immutableList__checkoutPresentationPage_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetCheckoutMobilePresentationResponse value) throws IOException {
        // A null response is written as a bare JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("checkoutPayloads");
        // Every field here is nested, so each gets its own null check. Checking before the getter
        // call means a response with a null field never fetches that field's adapter.
        if (value.checkoutPayloads() == null) {
            jsonWriter.nullValue();
        } else {
            checkoutPresentationPayloads_adapter().write(jsonWriter, value.checkoutPayloads());
        }
        jsonWriter.name("validationErrors");
        if (value.validationErrors() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__orderValidationError_adapter().write(jsonWriter, value.validationErrors());
        }
        jsonWriter.name("draftOrders");
        if (value.draftOrders() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__draftOrder_adapter().write(jsonWriter, value.draftOrders());
        }
        jsonWriter.name("presentationPages");
        if (value.presentationPages() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__checkoutPresentationPage_adapter().write(jsonWriter, value.presentationPages());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetCheckoutMobilePresentationResponse read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed with nextNull so the reader moves past it before null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetCheckoutMobilePresentationResponse.Builder builder = GetCheckoutMobilePresentationResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped, so an explicit null and an absent key both
            // leave the builder's field untouched. For example, {"draftOrders":null} builds the
            // same object as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "checkoutPayloads":
                    // The nested adapter consumes the whole value, so the loop is back at the next
                    // name when it returns. An unexpected token shape surfaces as that adapter's
                    // exception.
                    builder.checkoutPayloads(checkoutPresentationPayloads_adapter().read(jsonReader));
                    break;
                case "validationErrors":
                    builder.validationErrors(immutableList__orderValidationError_adapter().read(jsonReader));
                    break;
                case "draftOrders":
                    builder.draftOrders(immutableList__draftOrder_adapter().read(jsonReader));
                    break;
                case "presentationPages":
                    builder.presentationPages(immutableList__checkoutPresentationPage_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown names are skipped with their entire value, nested structures
                    // included, so newer server fields do not break reading.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace must be consumed before build so the reader ends just past this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
