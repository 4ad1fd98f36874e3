/*
 * Converts AppHeaderLeadingItemType to and from a JSON object with three members, handing each
 * member's value to a nested adapter that the shared Gson instance supplies on first use. write
 * emits addressEntryItem, titleItem and type in that fixed order; read takes the keys in any
 * order, feeds each into a builder and returns build(). The three private accessors cache the
 * nested adapters in volatile fields and are the only path write and read use to reach them.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes AppHeaderLeadingItemType as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AppHeaderLeadingItemType_GsonTypeAdapter extends TypeAdapter<AppHeaderLeadingItemType> {
    private final Gson gson;
    /**
     * Stays null until its accessor first runs; volatile so a store by one thread is visible to
     * the others.
     */
    private volatile TypeAdapter<AppHeaderAddressEntryItem> appHeaderAddressEntryItem_adapter;
    private volatile TypeAdapter<AppHeaderTitleItem> appHeaderTitleItem_adapter;
    private volatile TypeAdapter<AppHeaderLeadingItemTypeUnionType> appHeaderLeadingItemTypeUnionType_adapter;

    public AppHeaderLeadingItemType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the field once into a local so the check and the return see one value; two threads
     * that both find null each fetch an adapter, and the last store is kept.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<AppHeaderAddressEntryItem> appHeaderAddressEntryItem_adapter() {
        TypeAdapter<AppHeaderAddressEntryItem> adapter = this.appHeaderAddressEntryItem_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AppHeaderAddressEntryItem.class);
            this.appHeaderAddressEntryItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AppHeaderTitleItem> appHeaderTitleItem_adapter() {
        TypeAdapter<AppHeaderTitleItem> adapter = this.appHeaderTitleItem_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AppHeaderTitleItem.class);
            this.appHeaderTitleItem_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AppHeaderLeadingItemTypeUnionType> appHeaderLeadingItemTypeUnionType_adapter() {
        TypeAdapter<AppHeaderLeadingItemTypeUnionType> adapter = this.appHeaderLeadingItemTypeUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AppHeaderLeadingItemTypeUnionType.class);
            this.appHeaderLeadingItemTypeUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppHeaderLeadingItemType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("addressEntryItem");
        // A null member is still written as its name followed by null, so each output object
        // carries all three keys.
        if (value.addressEntryItem() == null) {
            jsonWriter.nullValue();
        } else {
            appHeaderAddressEntryItem_adapter().write(jsonWriter, value.addressEntryItem());
        }
        jsonWriter.name("titleItem");
        if (value.titleItem() == null) {
            jsonWriter.nullValue();
        } else {
            appHeaderTitleItem_adapter().write(jsonWriter, value.titleItem());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            appHeaderLeadingItemTypeUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public AppHeaderLeadingItemType read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AppHeaderLeadingItemType.Builder builder = AppHeaderLeadingItemType.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null token is consumed and the setter is skipped, so {"type": null} and {} lead
            // to the same builder calls.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key calls its setter again and the last non-null value wins; a later null
            // is skipped and keeps the earlier one.
            switch (name) {
                case "addressEntryItem":
                    builder.addressEntryItem(appHeaderAddressEntryItem_adapter().read(jsonReader));
                    break;
                case "titleItem":
                    builder.titleItem(appHeaderTitleItem_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(appHeaderLeadingItemTypeUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Skipping consumes the whole unknown value, nested objects and arrays
                    // included; without it the next nextName would meet a value, not a name, and
                    // fail.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
