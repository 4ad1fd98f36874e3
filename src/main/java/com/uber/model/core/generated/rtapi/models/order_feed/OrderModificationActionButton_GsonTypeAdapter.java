/*
 * Converts an OrderModificationActionButton to and from a JSON object with two keys, "button" and
 * "action", handing each nested value to the adapter the shared Gson instance supplies for its
 * type. The nested adapters are fetched on first use and cached in fields that write and read
 * share. Reading fills a builder key by key in any order and builds only after the object closes;
 * null or unknown members leave the builder untouched.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderModificationActionButton_GsonTypeAdapter extends TypeAdapter<OrderModificationActionButton> {
    private final Gson gson;
    /**
     * Volatile so an adapter cached by one thread is visible to others; if two threads arrive at
     * once, each may fetch it, and the later assignment simply replaces the earlier reference.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<OrderModificationAction> orderModificationAction_adapter;

    public OrderModificationActionButton_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderModificationActionButton orderModificationActionButton) throws IOException {
        if (orderModificationActionButton == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is emitted even for a null member, followed by nullValue, which JsonWriter
        // drops together with the pending name when its serializeNulls setting is off.
        jsonWriter.name("button");
        if (orderModificationActionButton.button() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, orderModificationActionButton.button());
        }
        jsonWriter.name("action");
        if (orderModificationActionButton.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.orderModificationAction_adapter == null) {
                this.orderModificationAction_adapter = this.gson.getAdapter(OrderModificationAction.class);
            }
            this.orderModificationAction_adapter.write(jsonWriter, orderModificationActionButton.action());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderModificationActionButton read(JsonReader jsonReader) throws IOException {
        // Holds the matched key's index: 0 for "button", 1 for "action", and 65535 as the no-match
        // marker that routes the value to skipValue.
        char c;
        OrderModificationActionButton.Builder builder = OrderModificationActionButton.builder();
        // A top-level JSON null returns null rather than an empty built object, and the builder
        // created above is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and its setter is never called, so {"button":null} leaves
            // button unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash switch narrows the candidates and equals confirms the match, so a
                // different key whose hash collides with a case still ends at 65535.
                switch (nextName.hashCode()) {
                    case -1422950858:
                        if (nextName.equals("action")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    case -1377687758:
                        if (nextName.equals("button")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    if (this.buttonViewModel_adapter == null) {
                        this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                    }
                    builder.button(this.buttonViewModel_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.orderModificationAction_adapter == null) {
                        this.orderModificationAction_adapter = this.gson.getAdapter(OrderModificationAction.class);
                    }
                    builder.action(this.orderModificationAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
