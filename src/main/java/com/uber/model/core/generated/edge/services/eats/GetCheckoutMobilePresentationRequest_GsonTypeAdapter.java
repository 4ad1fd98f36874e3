/*
 * Converts a checkout-presentation request between its Java object and a JSON object through
 * Gson's streaming API. write emits every field in a fixed order. Strings and the flag go straight
 * to the writer, while the two typed lists and the sandbox value go to adapters fetched from the
 * shared Gson instance. read takes the names in any order, feeds each recognised value to a
 * builder, and builds once the closing brace is consumed. The three nested adapters are fetched
 * lazily and cached in volatile fields, so both directions reuse the same lookups after the first
 * call.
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
import com.uber.model.core.generated.delivery.base.sandbox.Sandbox;
import com.uber.model.core.generated.edge.models.eats_checkout_mobile.CheckoutPresentationPageType;
import com.uber.model.core.generated.edge.models.eats_checkout_mobile.CheckoutPresentationPayloadType;
import java.io.IOException;

/**
 * Reads and writes GetCheckoutMobilePresentationRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetCheckoutMobilePresentationRequest_GsonTypeAdapter extends TypeAdapter<GetCheckoutMobilePresentationRequest> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is set on first use by its getter below. volatile makes
     * a value stored by one thread visible to the others, and a race between two first calls at
     * most looks the adapter up twice and keeps the later one.
     */
    private volatile TypeAdapter<ImmutableList<CheckoutPresentationPayloadType>> immutableList__checkoutPresentationPayloadType_adapter;
    private volatile TypeAdapter<Sandbox> sandbox_adapter;
    private volatile TypeAdapter<ImmutableList<CheckoutPresentationPageType>> immutableList__checkoutPresentationPageType_adapter;

    public GetCheckoutMobilePresentationRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the field once into a local so the null test and the return see the same value.
     * TypeToken.getParameterized builds the full ImmutableList<CheckoutPresentationPayloadType>
     * type, so Gson picks an adapter for that element type rather than for untyped entries. The
     * cast is needed because getAdapter returns a wildcard-typed adapter for the built
     * TypeToken<?>.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<CheckoutPresentationPayloadType>> immutableList__checkoutPresentationPayloadType_adapter() {
        TypeAdapter<ImmutableList<CheckoutPresentationPayloadType>> adapter = this.immutableList__checkoutPresentationPayloadType_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<CheckoutPresentationPayloadType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CheckoutPresentationPayloadType.class));
            this.immutableList__checkoutPresentationPayloadType_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Same lazy pattern for a plain class: getAdapter(Class) already returns TypeAdapter<Sandbox>,
     * so no cast is needed.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<Sandbox> sandbox_adapter() {
        TypeAdapter<Sandbox> adapter = this.sandbox_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Sandbox.class);
            this.sandbox_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Same pattern as the payload-type list getter, keyed on the page-type element class.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<CheckoutPresentationPageType>> immutableList__checkoutPresentationPageType_adapter() {
        TypeAdapter<ImmutableList<CheckoutPresentationPageType>> adapter = this.immutableList__checkoutPresentationPageType_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<CheckoutPresentationPageType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CheckoutPresentationPageType.class));
            this.immutableList__checkoutPresentationPageType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetCheckoutMobilePresentationRequest value) throws IOException {
        // A null request becomes a bare JSON null rather than an empty object, and read turns that
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("draftOrderUUID");
        // Scalar fields go straight to JsonWriter.value, which writes a null String or boxed value
        // as JSON null by itself, so only the nested types below need an explicit check. Whether a
        // named null appears in the output at all follows the writer's serializeNulls setting.
        jsonWriter.value(value.draftOrderUUID());
        jsonWriter.name("payloadTypes");
        // The check runs before the getter, so a request with a null list never triggers the
        // adapter lookup.
        if (value.payloadTypes() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__checkoutPresentationPayloadType_adapter().write(jsonWriter, value.payloadTypes());
        }
        jsonWriter.name("eaterUUID");
        jsonWriter.value(value.eaterUUID());
        jsonWriter.name("addTipInEntityPayments");
        jsonWriter.value(value.addTipInEntityPayments());
        jsonWriter.name("surfaceName");
        jsonWriter.value(value.surfaceName());
        jsonWriter.name("bundleGroupUUID");
        jsonWriter.value(value.bundleGroupUUID());
        jsonWriter.name("workflowUUID");
        jsonWriter.value(value.workflowUUID());
        jsonWriter.name("sandbox");
        if (value.sandbox() == null) {
            jsonWriter.nullValue();
        } else {
            sandbox_adapter().write(jsonWriter, value.sandbox());
        }
        jsonWriter.name("presentationPageTypes");
        if (value.presentationPageTypes() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__checkoutPresentationPageType_adapter().write(jsonWriter, value.presentationPageTypes());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetCheckoutMobilePresentationRequest read(JsonReader jsonReader) throws IOException {
        // A literal null in place of the object must be consumed with nextNull before returning,
        // or the reader would stay on that token for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetCheckoutMobilePresentationRequest.Builder builder = GetCheckoutMobilePresentationRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its name skipped, so the builder keeps its default, and
            // an explicit null gives the same result as a missing key. A name sent twice calls its
            // setter twice, and the later value wins.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "draftOrderUUID":
                    // nextString also accepts a JSON number and returns its text, so 12 arrives as
                    // "12". A boolean, array or object here throws IllegalStateException.
                    builder.draftOrderUUID(jsonReader.nextString());
                    break;
                case "payloadTypes":
                    builder.payloadTypes(immutableList__checkoutPresentationPayloadType_adapter().read(jsonReader));
                    break;
                case "eaterUUID":
                    builder.eaterUUID(jsonReader.nextString());
                    break;
                case "addTipInEntityPayments":
                    // nextBoolean accepts only true or false tokens; a quoted "true" or a number
                    // throws IllegalStateException.
                    builder.addTipInEntityPayments(jsonReader.nextBoolean());
                    break;
                case "surfaceName":
                    builder.surfaceName(jsonReader.nextString());
                    break;
                case "bundleGroupUUID":
                    builder.bundleGroupUUID(jsonReader.nextString());
                    break;
                case "workflowUUID":
                    builder.workflowUUID(jsonReader.nextString());
                    break;
                case "sandbox":
                    builder.sandbox(sandbox_adapter().read(jsonReader));
                    break;
                case "presentationPageTypes":
                    builder.presentationPageTypes(immutableList__checkoutPresentationPageType_adapter().read(jsonReader));
                    break;
                // skipValue consumes the whole value, including nested arrays and objects, so the
                // loop resumes at the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace before build, leaving the reader just past this
        // object for whatever encloses it.
        jsonReader.endObject();
        return builder.build();
    }
}
