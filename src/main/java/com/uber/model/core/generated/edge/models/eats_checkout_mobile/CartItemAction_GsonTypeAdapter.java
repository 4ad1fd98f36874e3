/*
 * Converts a cart item action with three optional nested fields (a button view model, an action
 * type and action metadata), each through its own delegate adapter from the shared Gson. Three
 * private getters fetch those delegates lazily and cache them in volatile fields, so the first
 * write or read that touches a field pays for the lookup and later calls reuse it. write emits the
 * keys in the fixed order buttonViewModel, cartItemActionType, metadata; read accepts them in any
 * order, drops nulls and unknown keys, and builds once the object ends.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import java.io.IOException;

/**
 * Reads and writes CartItemAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CartItemAction_GsonTypeAdapter extends TypeAdapter<CartItemAction> {
    /**
     * The adapter keeps no per-call state, only this instance and the cached delegates, so one
     * instance can serve repeated writes and reads.
     */
    private final Gson gson;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    /**
     * Delegate for cartItemActionType, an open class with no fields; its JSON form is whatever
     * Gson's adapter for that class produces.
     */
    private volatile TypeAdapter<CartItemActionType> cartItemActionType_adapter;
    private volatile TypeAdapter<CartItemActionMetadata> cartItemActionMetadata_adapter;

    public CartItemAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModel> buttonViewModel_adapter() {
        TypeAdapter<ButtonViewModel> adapter = this.buttonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModel.class);
            this.buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CartItemActionType> cartItemActionType_adapter() {
        TypeAdapter<CartItemActionType> adapter = this.cartItemActionType_adapter;
        if (adapter == null) {
            // Every getter follows the same steps: read the volatile field once into a local, look
            // up only if it is null, then publish. The local keeps the returned value stable even
            // if another thread writes the field in the meantime.
            adapter = this.gson.getAdapter(CartItemActionType.class);
            this.cartItemActionType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CartItemActionMetadata> cartItemActionMetadata_adapter() {
        TypeAdapter<CartItemActionMetadata> adapter = this.cartItemActionMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CartItemActionMetadata.class);
            this.cartItemActionMetadata_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartItemAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("buttonViewModel");
        if (value.buttonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.buttonViewModel());
        }
        jsonWriter.name("cartItemActionType");
        // As with the other fields, a null here writes an explicit null, so the output always has
        // all three keys.
        if (value.cartItemActionType() == null) {
            jsonWriter.nullValue();
        } else {
            cartItemActionType_adapter().write(jsonWriter, value.cartItemActionType());
        }
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            cartItemActionMetadata_adapter().write(jsonWriter, value.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public CartItemAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CartItemAction.Builder builder = CartItemAction.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null for any of the three keys leaves that builder field unset, so
            // {"metadata":null} and {} read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "buttonViewModel":
                    builder.buttonViewModel(buttonViewModel_adapter().read(jsonReader));
                    break;
                case "cartItemActionType":
                    builder.cartItemActionType(cartItemActionType_adapter().read(jsonReader));
                    break;
                case "metadata":
                    // The nested object is passed as a whole to the metadata delegate, which
                    // consumes it through its closing brace before control returns here.
                    builder.metadata(cartItemActionMetadata_adapter().read(jsonReader));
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
