/*
 * Converts OrderItemsStep to a JSON object with a string "title" and a nested "order", and back.
 * The nested Order goes through an adapter looked up from Gson on first use and kept for later
 * calls. write emits title then order, writing null for a missing order. read accepts either
 * order, skips unknown keys, and leaves fields untouched when their JSON value is null.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemsStep_GsonTypeAdapter extends TypeAdapter<OrderItemsStep> {
    /**
     * Filled lazily by whichever of write or read first needs it, so it is only looked up once an
     * order is actually present.
     */
    private volatile TypeAdapter<Order> order_adapter;
    private final Gson gson;

    public OrderItemsStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, OrderItemsStep value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        out.value(value.title());
        out.name("order");
        // An absent order becomes JSON null here; read then consumes that null and leaves order
        // unset, so the round trip stays consistent.
        if (value.order() == null) {
            out.nullValue();
        } else {
            if (this.order_adapter == null) {
                this.order_adapter = this.gson.getAdapter(Order.class);
            }
            this.order_adapter.write(out, value.order());
        }
        out.endObject();
    }

    @Override
    public OrderItemsStep read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        OrderItemsStep.Builder builder = OrderItemsStep.builder();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int c = -1;
                // Cases follow hash order, not field order, so "order" with c = 1 is listed before
                // "title" with c = 0; the second switch maps c back to the right setter.
                switch (_name.hashCode()) {
                    case 106006350:
                        if (_name.equals("order")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 110371416:
                        if (_name.equals("title")) {
                            c = 0;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        builder.title(in.nextString());
                        break;
                    case 1:
                        if (this.order_adapter == null) {
                            this.order_adapter = this.gson.getAdapter(Order.class);
                        }
                        // The Order adapter consumes the whole nested object, including its own
                        // nested parts, before control returns to this loop.
                        builder.order(this.order_adapter.read(in));
                        break;
                    default:
                        // Any other key is skipped with its complete value, so extra fields do not
                        // break parsing.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
