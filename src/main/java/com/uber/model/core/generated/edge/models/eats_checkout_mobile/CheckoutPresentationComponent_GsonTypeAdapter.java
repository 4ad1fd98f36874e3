/*
 * Serialises one presentation component: its type object, its payload, its metadata and its list
 * of actions, written in that fixed order. Each field goes through a nested adapter that is
 * resolved lazily from the Gson instance and cached in its own volatile field. A component that
 * never carries a given field therefore never asks Gson for that adapter. On read the builder
 * collects whichever of the four keys appear, in any order, and build is called once after the
 * object's end has been consumed.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CheckoutPresentationComponent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CheckoutPresentationComponent_GsonTypeAdapter extends TypeAdapter<CheckoutPresentationComponent> {
    private final Gson gson;
    /**
     * There are four cached adapters, one per field type, each null until its accessor first runs.
     * Each accessor reads its field once into a local, so the null test and the return see the
     * same value.
     */
    private volatile TypeAdapter<CheckoutPresentationComponentType> checkoutPresentationComponentType_adapter;
    private volatile TypeAdapter<CheckoutPresentationComponentPayload> checkoutPresentationComponentPayload_adapter;
    private volatile TypeAdapter<CheckoutPresentationComponentMetadata> checkoutPresentationComponentMetadata_adapter;
    private volatile TypeAdapter<ImmutableList<CheckoutPresentationComponentAction>> immutableList__checkoutPresentationComponentAction_adapter;

    public CheckoutPresentationComponent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CheckoutPresentationComponentType> checkoutPresentationComponentType_adapter() {
        TypeAdapter<CheckoutPresentationComponentType> adapter = this.checkoutPresentationComponentType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CheckoutPresentationComponentType.class);
            this.checkoutPresentationComponentType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CheckoutPresentationComponentPayload> checkoutPresentationComponentPayload_adapter() {
        TypeAdapter<CheckoutPresentationComponentPayload> adapter = this.checkoutPresentationComponentPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CheckoutPresentationComponentPayload.class);
            this.checkoutPresentationComponentPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CheckoutPresentationComponentMetadata> checkoutPresentationComponentMetadata_adapter() {
        TypeAdapter<CheckoutPresentationComponentMetadata> adapter = this.checkoutPresentationComponentMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CheckoutPresentationComponentMetadata.class);
            this.checkoutPresentationComponentMetadata_adapter = adapter;
        }
        return adapter;
    }

    /**
     * The list adapter is looked up through a parameterized TypeToken so that Gson resolves the
     * adapter for an ImmutableList of actions rather than for the raw class. getAdapter then
     * returns an adapter of a wildcard type, which is why this accessor needs the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<CheckoutPresentationComponentAction>> immutableList__checkoutPresentationComponentAction_adapter() {
        TypeAdapter<ImmutableList<CheckoutPresentationComponentAction>> adapter = this.immutableList__checkoutPresentationComponentAction_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<CheckoutPresentationComponentAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CheckoutPresentationComponentAction.class));
            this.immutableList__checkoutPresentationComponentAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CheckoutPresentationComponent value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All four keys are written in this order even when a field is null. For example, a
        // component with only metadata set still writes presentationComponentType and
        // presentationComponentPayload before it and presentationComponentActions after it, each
        // as null.
        jsonWriter.beginObject();
        jsonWriter.name("presentationComponentType");
        if (value.presentationComponentType() == null) {
            jsonWriter.nullValue();
        } else {
            checkoutPresentationComponentType_adapter().write(jsonWriter, value.presentationComponentType());
        }
        jsonWriter.name("presentationComponentPayload");
        if (value.presentationComponentPayload() == null) {
            jsonWriter.nullValue();
        } else {
            checkoutPresentationComponentPayload_adapter().write(jsonWriter, value.presentationComponentPayload());
        }
        jsonWriter.name("presentationComponentMetadata");
        if (value.presentationComponentMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            checkoutPresentationComponentMetadata_adapter().write(jsonWriter, value.presentationComponentMetadata());
        }
        jsonWriter.name("presentationComponentActions");
        if (value.presentationComponentActions() == null) {
            jsonWriter.nullValue();
        } else {
            // The whole list is handed to the list adapter; the elements are never visited here.
            immutableList__checkoutPresentationComponentAction_adapter().write(jsonWriter, value.presentationComponentActions());
        }
        jsonWriter.endObject();
    }

    @Override
    public CheckoutPresentationComponent read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CheckoutPresentationComponent.Builder builder = CheckoutPresentationComponent.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and skipped before the switch. So
            // "presentationComponentPayload": null leaves the payload unset instead of calling the
            // builder with null, and no nested adapter ever sees a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "presentationComponentType":
                    // Each case reads exactly one value, however deeply nested, so the reader is
                    // back at the next name or the closing brace when the loop tests hasNext.
                    builder.presentationComponentType(checkoutPresentationComponentType_adapter().read(jsonReader));
                    break;
                case "presentationComponentPayload":
                    builder.presentationComponentPayload(checkoutPresentationComponentPayload_adapter().read(jsonReader));
                    break;
                case "presentationComponentMetadata":
                    builder.presentationComponentMetadata(checkoutPresentationComponentMetadata_adapter().read(jsonReader));
                    break;
                case "presentationComponentActions":
                    builder.presentationComponentActions(immutableList__checkoutPresentationComponentAction_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key is skipped together with its whole value. So
                    // {"presentationComponentPayload": {...}, "extra": [1, 2]} reads the payload
                    // and discards the array.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace.
        return builder.build();
    }
}
