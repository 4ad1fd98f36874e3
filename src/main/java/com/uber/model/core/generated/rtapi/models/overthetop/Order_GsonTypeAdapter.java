/*
 * Converts Order to a JSON object with three nested parts: an "items" list, a
 * "specialInstructions" LabeledValue and an "itemActions" object. Each part is delegated to an
 * adapter looked up from the shared Gson instance on first use and held in its own volatile field.
 * write always emits the keys in the order items, specialInstructions, itemActions, using JSON
 * null for any absent part. read accepts the keys in any order, routes each to its builder setter,
 * skips unknown keys and treats JSON nulls as absent.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Order_GsonTypeAdapter extends TypeAdapter<Order> {
    /**
     * Typed field for the list adapter; it is assigned through a raw cast because getAdapter on a
     * parameterized TypeToken returns TypeAdapter<?>.
     */
    private volatile TypeAdapter<ImmutableList<Item>> immutableList__item_adapter;
    private volatile TypeAdapter<ItemActions> itemActions_adapter;
    private volatile TypeAdapter<LabeledValue> labeledValue_adapter;
    private final Gson gson;

    public Order_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Order value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("items");
        // Each of the three parts is written as an explicit null when absent, so the object
        // carries the same three keys unless the writer drops nulls.
        if (value.items() == null) {
            out.nullValue();
        } else {
            if (this.immutableList__item_adapter == null) {
                // getParameterized builds the type ImmutableList<Item>, so Gson picks an adapter
                // for that element type; the unchecked raw cast lets the result fit the typed
                // field.
                this.immutableList__item_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Item.class));
            }
            this.immutableList__item_adapter.write(out, value.items());
        }
        out.name("specialInstructions");
        if (value.specialInstructions() == null) {
            out.nullValue();
        } else {
            if (this.labeledValue_adapter == null) {
                this.labeledValue_adapter = this.gson.getAdapter(LabeledValue.class);
            }
            this.labeledValue_adapter.write(out, value.specialInstructions());
        }
        out.name("itemActions");
        if (value.itemActions() == null) {
            out.nullValue();
        } else {
            if (this.itemActions_adapter == null) {
                this.itemActions_adapter = this.gson.getAdapter(ItemActions.class);
            }
            this.itemActions_adapter.write(out, value.itemActions());
        }
        out.endObject();
    }

    @Override
    public Order read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        Order.Builder builder = Order.builder();
        while (in.hasNext()) {
            String _name = in.nextName();
            // Null values are consumed here, so no nested adapter ever sees a NULL token and each
            // absent part keeps the builder's starting value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int c = -1;
                // The hash picks one of three candidates and equals confirms it; cases follow hash
                // order, so "itemActions" with c = 2 comes first.
                switch (_name.hashCode()) {
                    case -1695720854:
                        if (_name.equals("itemActions")) {
                            c = 2;
                            break;
                        }
                        break;
                    case -1207374594:
                        if (_name.equals("specialInstructions")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 100526016:
                        if (_name.equals("items")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.immutableList__item_adapter == null) {
                            this.immutableList__item_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Item.class));
                        }
                        // The list adapter reads the entire JSON array and its result goes
                        // straight to the builder.
                        builder.items(this.immutableList__item_adapter.read(in));
                        break;
                    case 1:
                        if (this.labeledValue_adapter == null) {
                            this.labeledValue_adapter = this.gson.getAdapter(LabeledValue.class);
                        }
                        builder.specialInstructions(this.labeledValue_adapter.read(in));
                        break;
                    case 2:
                        if (this.itemActions_adapter == null) {
                            this.itemActions_adapter = this.gson.getAdapter(ItemActions.class);
                        }
                        // A repeated key calls the setter again with the newly read value.
                        builder.itemActions(this.itemActions_adapter.read(in));
                        break;
                    default:
                        // Unknown keys are skipped with their whole value, nested structures
                        // included.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
