/*
 * Serializes the shopping-list background widget, which holds an in-store map widget and a union
 * type tag, as a JSON object. write emits each field under its key and delegates non-null values
 * to the nested adapters. read loops over the incoming keys, routes each non-null value through
 * the matching nested adapter into a builder, and returns build() once the object closes. The
 * nested adapters come from the shared Gson instance on first use and are cached in volatile
 * fields, which read and write both use.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PickPackShoppingListBackgroundWidget as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PickPackShoppingListBackgroundWidget_GsonTypeAdapter extends TypeAdapter<PickPackShoppingListBackgroundWidget> {
    /**
     * Supplies nested adapters on demand; the constructor stores it and looks nothing up.
     */
    private final Gson gson;
    private volatile TypeAdapter<PickPackInStoreMapWidget> pickPackInStoreMapWidget_adapter;
    private volatile TypeAdapter<PickPackShoppingListBackgroundWidgetUnionType> pickPackShoppingListBackgroundWidgetUnionType_adapter;

    public PickPackShoppingListBackgroundWidget_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PickPackInStoreMapWidget> pickPackInStoreMapWidget_adapter() {
        // A single volatile read into a local keeps the check and the return on the same
        // reference. Racing first calls may each fetch and store an adapter, and whichever store
        // comes last remains.
        TypeAdapter<PickPackInStoreMapWidget> adapter = this.pickPackInStoreMapWidget_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PickPackInStoreMapWidget.class);
            this.pickPackInStoreMapWidget_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PickPackShoppingListBackgroundWidgetUnionType> pickPackShoppingListBackgroundWidgetUnionType_adapter() {
        TypeAdapter<PickPackShoppingListBackgroundWidgetUnionType> adapter = this.pickPackShoppingListBackgroundWidgetUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PickPackShoppingListBackgroundWidgetUnionType.class);
            this.pickPackShoppingListBackgroundWidgetUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackShoppingListBackgroundWidget value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in this fixed order, but read accepts them in any order, so the order
        // only affects how the output looks.
        jsonWriter.name("inStoreMapWidget");
        if (value.inStoreMapWidget() == null) {
            jsonWriter.nullValue();
        } else {
            pickPackInStoreMapWidget_adapter().write(jsonWriter, value.inStoreMapWidget());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            pickPackShoppingListBackgroundWidgetUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackShoppingListBackgroundWidget read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PickPackShoppingListBackgroundWidget.Builder builder = PickPackShoppingListBackgroundWidget.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and skipped here, so the nested adapters, including the enum
            // adapter that calls nextString, only see non-null tokens.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "inStoreMapWidget":
                    builder.inStoreMapWidget(pickPackInStoreMapWidget_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(pickPackShoppingListBackgroundWidgetUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped with their whole value, nested structures included,
                    // so new server fields do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // endObject has already consumed the closing brace, so the caller's reader sits just past
        // this object when build() runs.
        return builder.build();
    }
}
