/*
 * Converts a MultipleProductsConfirmationModal to and from a JSON object with two keys,
 * "confirmationModal" for a nested ConfirmationModal and "productUUIDs" for a list of UUID values.
 * write always emits both keys in that order, using JSON null for missing values, while read
 * accepts the keys in any order and skips unknown ones. Each field has its own adapter, fetched
 * lazily from the constructor's Gson on first use by either method and kept for later calls.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class MultipleProductsConfirmationModal_GsonTypeAdapter extends TypeAdapter<MultipleProductsConfirmationModal>
{
    /**
     * Adapter for the nested modal, looked up by plain class because the type is not generic.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    /**
     * UUID here is the imported schema type, not java.util.UUID, so its adapter comes from
     * whatever Gson registers for that type.
     */
    private volatile TypeAdapter<ImmutableList<UUID>> immutableList__uUID_adapter;
    private final Gson gson;
    
    public MultipleProductsConfirmationModal_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final MultipleProductsConfirmationModal multipleProductsConfirmationModal) throws IOException {
        if (multipleProductsConfirmationModal == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in a fixed order, confirmationModal first, each present even when its
        // value is null.
        jsonWriter.name("confirmationModal");
        if (multipleProductsConfirmationModal.confirmationModal() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(jsonWriter, multipleProductsConfirmationModal.confirmationModal());
        }
        jsonWriter.name("productUUIDs");
        if (multipleProductsConfirmationModal.productUUIDs() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.immutableList__uUID_adapter == null) {
                // The list type is built with getParameterized since ImmutableList of UUID has no
                // class literal; the cast restores the generic type.
                this.immutableList__uUID_adapter = (TypeAdapter<ImmutableList<UUID>>)this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UUID.class));
            }
            this.immutableList__uUID_adapter.write(jsonWriter, multipleProductsConfirmationModal.productUUIDs());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public MultipleProductsConfirmationModal read(final JsonReader jsonReader) throws IOException {
        final MultipleProductsConfirmationModal.Builder builder = MultipleProductsConfirmationModal.builder();
        // JSON null for the whole value returns null rather than an empty modal.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // A null value for either field is consumed and skipped, leaving that builder field
            // unset; e.g. {"productUUIDs":null} sets nothing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                int n = -1;
                // The hash switch narrows the candidates and equals confirms, mapping
                // confirmationModal to 0 and productUUIDs to 1; any other name keeps -1.
                switch (nextName.hashCode()) {
                    case 1257953144: {
                        if (nextName.equals("confirmationModal")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                    case 1004371081: {
                        if (nextName.equals("productUUIDs")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        if (this.confirmationModal_adapter == null) {
                            this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                        }
                        // A repeated key calls the setter again, so the builder receives each
                        // occurrence in input order.
                        builder.confirmationModal(this.confirmationModal_adapter.read(jsonReader));
                        continue;
                    }
                    case 1: {
                        if (this.immutableList__uUID_adapter == null) {
                            this.immutableList__uUID_adapter = (TypeAdapter<ImmutableList<UUID>>)this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UUID.class));
                        }
                        builder.productUUIDs(this.immutableList__uUID_adapter.read(jsonReader));
                        continue;
                    }
                    default: {
                        // Unrecognized keys are skipped entirely so their nested content does not
                        // confuse the loop.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
