/*
 * Converts an UpdateCartEventUpdateCartItems to and from a JSON object with a single
 * "itemFulfillmentEvents" member. That member's list of FullyQualifiedItemFulfillmentEvent values
 * is handed to an ImmutableList adapter obtained from the supplied Gson. write emits the object,
 * and read rebuilds it through the model's builder. Both methods share one lazily fetched list
 * adapter, so whichever runs first performs the lookup and the other reuses it.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.cart_events;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.everything.eatercart.FullyQualifiedItemFulfillmentEvent;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class UpdateCartEventUpdateCartItems_GsonTypeAdapter extends TypeAdapter<UpdateCartEventUpdateCartItems> {
    /**
     * Cached list adapter, fetched on first use; volatile so a value stored by one thread is
     * visible to others.
     */
    private volatile TypeAdapter<ImmutableList<FullyQualifiedItemFulfillmentEvent>> immutableList__fullyQualifiedItemFulfillmentEvent_adapter;
    private final Gson gson;

    public UpdateCartEventUpdateCartItems_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UpdateCartEventUpdateCartItems updateCartEventUpdateCartItems) throws IOException {
        if (updateCartEventUpdateCartItems == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("itemFulfillmentEvents");
        // A null list is written as an explicit JSON null, so the member name always appears in
        // the output.
        if (updateCartEventUpdateCartItems.itemFulfillmentEvents() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__fullyQualifiedItemFulfillmentEvent_adapter == null) {
                // getParameterized builds the ImmutableList<FullyQualifiedItemFulfillmentEvent>
                // type at runtime, and getAdapter then returns a wildcard-typed adapter, which is
                // why the cast is unchecked.
                this.immutableList__fullyQualifiedItemFulfillmentEvent_adapter = (TypeAdapter<ImmutableList<FullyQualifiedItemFulfillmentEvent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FullyQualifiedItemFulfillmentEvent.class));
            }
            this.immutableList__fullyQualifiedItemFulfillmentEvent_adapter.write(jsonWriter, updateCartEventUpdateCartItems.itemFulfillmentEvents());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UpdateCartEventUpdateCartItems read(JsonReader jsonReader) throws IOException {
        UpdateCartEventUpdateCartItems.Builder builder = UpdateCartEventUpdateCartItems.builder();
        // This check must come before beginObject, which would fail on a null token; a top-level
        // JSON null yields a null result, and the builder created above is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and left unset on the builder instead of being
            // passed to the list adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() == -2140885564 && nextName.equals("itemFulfillmentEvents")) {
                if (this.immutableList__fullyQualifiedItemFulfillmentEvent_adapter == null) {
                    this.immutableList__fullyQualifiedItemFulfillmentEvent_adapter = (TypeAdapter<ImmutableList<FullyQualifiedItemFulfillmentEvent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FullyQualifiedItemFulfillmentEvent.class));
                }
                builder.itemFulfillmentEvents(this.immutableList__fullyQualifiedItemFulfillmentEvent_adapter.read(jsonReader));
            } else {
                // Unrecognized members are skipped whole, including nested arrays or objects, so
                // they are consumed without error.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
