/*
 * Serializes the shopping-list body widget as a JSON object with five keys: four nested widget
 * fields and a union type tag. write visits the fields in a fixed order, writes JSON null for
 * unset ones, and hands the rest to per-type adapters. read consumes the object key by key, skips
 * nulls and unknown names, sends each known value through the matching adapter into a builder, and
 * returns build() after the closing brace. All five nested adapters are fetched lazily from the
 * one shared Gson instance and cached in volatile fields, so each type is looked up once per
 * adapter instance in the usual case.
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
 * Reads and writes PickPackShoppingListBodyWidget as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PickPackShoppingListBodyWidget_GsonTypeAdapter extends TypeAdapter<PickPackShoppingListBodyWidget> {
    /**
     * Shared Gson used only to look up the nested adapters; the constructor does not query it.
     */
    private final Gson gson;
    /**
     * Each field caches the adapter for one nested field type and is filled on first use by its
     * accessor below; volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<PickPackMerchantOrderStatusWidget> pickPackMerchantOrderStatusWidget_adapter;
    private volatile TypeAdapter<PickPackMessageCardWidget> pickPackMessageCardWidget_adapter;
    private volatile TypeAdapter<PickPackLiveOrderModificationWidget> pickPackLiveOrderModificationWidget_adapter;
    private volatile TypeAdapter<PickPackTagsWidget> pickPackTagsWidget_adapter;
    private volatile TypeAdapter<PickPackShoppingListBodyWidgetUnionType> pickPackShoppingListBodyWidgetUnionType_adapter;

    public PickPackShoppingListBodyWidget_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PickPackMerchantOrderStatusWidget> pickPackMerchantOrderStatusWidget_adapter() {
        // The volatile field is read once into a local so the null check and return use one
        // reference. Concurrent first calls may each fetch and store an adapter, and the last
        // store stays in place.
        TypeAdapter<PickPackMerchantOrderStatusWidget> adapter = this.pickPackMerchantOrderStatusWidget_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PickPackMerchantOrderStatusWidget.class);
            this.pickPackMerchantOrderStatusWidget_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PickPackMessageCardWidget> pickPackMessageCardWidget_adapter() {
        TypeAdapter<PickPackMessageCardWidget> adapter = this.pickPackMessageCardWidget_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PickPackMessageCardWidget.class);
            this.pickPackMessageCardWidget_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PickPackLiveOrderModificationWidget> pickPackLiveOrderModificationWidget_adapter() {
        TypeAdapter<PickPackLiveOrderModificationWidget> adapter = this.pickPackLiveOrderModificationWidget_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PickPackLiveOrderModificationWidget.class);
            this.pickPackLiveOrderModificationWidget_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PickPackTagsWidget> pickPackTagsWidget_adapter() {
        TypeAdapter<PickPackTagsWidget> adapter = this.pickPackTagsWidget_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PickPackTagsWidget.class);
            this.pickPackTagsWidget_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PickPackShoppingListBodyWidgetUnionType> pickPackShoppingListBodyWidgetUnionType_adapter() {
        TypeAdapter<PickPackShoppingListBodyWidgetUnionType> adapter = this.pickPackShoppingListBodyWidgetUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PickPackShoppingListBodyWidgetUnionType.class);
            this.pickPackShoppingListBodyWidgetUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackShoppingListBodyWidget value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each of the five fields gets a name call in this fixed order, and a null field still
        // gets nullValue, so every name is paired with a value as JsonWriter requires.
        jsonWriter.beginObject();
        jsonWriter.name("merchantOrderStatusWidget");
        // With serializeNulls off, JsonWriter discards a pending name followed by nullValue, so
        // unset fields then leave no key in the output.
        if (value.merchantOrderStatusWidget() == null) {
            jsonWriter.nullValue();
        } else {
            pickPackMerchantOrderStatusWidget_adapter().write(jsonWriter, value.merchantOrderStatusWidget());
        }
        jsonWriter.name("messageCardWidget");
        if (value.messageCardWidget() == null) {
            jsonWriter.nullValue();
        } else {
            pickPackMessageCardWidget_adapter().write(jsonWriter, value.messageCardWidget());
        }
        jsonWriter.name("liveOrderModificationWidget");
        if (value.liveOrderModificationWidget() == null) {
            jsonWriter.nullValue();
        } else {
            pickPackLiveOrderModificationWidget_adapter().write(jsonWriter, value.liveOrderModificationWidget());
        }
        jsonWriter.name("tagsWidget");
        if (value.tagsWidget() == null) {
            jsonWriter.nullValue();
        } else {
            pickPackTagsWidget_adapter().write(jsonWriter, value.tagsWidget());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            pickPackShoppingListBodyWidgetUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackShoppingListBodyWidget read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PickPackShoppingListBodyWidget.Builder builder = PickPackShoppingListBodyWidget.builder();
        // beginObject throws if the current token is not the start of an object, so a string or
        // array here fails instead of being skipped.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped so the reader advances to the next name and no
            // nested adapter is handed a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key calls the same builder setter again with the later value.
            switch (name) {
                case "merchantOrderStatusWidget":
                    builder.merchantOrderStatusWidget(pickPackMerchantOrderStatusWidget_adapter().read(jsonReader));
                    break;
                case "messageCardWidget":
                    builder.messageCardWidget(pickPackMessageCardWidget_adapter().read(jsonReader));
                    break;
                case "liveOrderModificationWidget":
                    builder.liveOrderModificationWidget(pickPackLiveOrderModificationWidget_adapter().read(jsonReader));
                    break;
                case "tagsWidget":
                    builder.tagsWidget(pickPackTagsWidget_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(pickPackShoppingListBodyWidgetUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue discards an unknown key's value in full, however deeply nested, so
                    // the loop stays aligned on key names.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consuming the closing brace leaves the enclosing reader positioned just after this
        // object before the builder produces the result.
        jsonReader.endObject();
        return builder.build();
    }
}
