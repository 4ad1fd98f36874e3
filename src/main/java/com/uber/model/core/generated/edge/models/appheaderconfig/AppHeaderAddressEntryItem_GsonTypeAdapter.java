/*
 * Converts AppHeaderAddressEntryItem values to and from JSON objects keyed itemType,
 * leadingHeaderIcon and trailingHeaderIcon. write always emits all three keys in that order. read
 * accepts them in any order, feeds each known, non-null member into an
 * AppHeaderAddressEntryItem.Builder and skips the rest. Nested values go through adapters fetched
 * from the shared Gson on first use and cached in volatile fields, so read and write share one
 * cache and both icon keys reuse a single PlatformIcon adapter.
 */
package com.uber.model.core.generated.edge.models.appheaderconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class AppHeaderAddressEntryItem_GsonTypeAdapter extends TypeAdapter<AppHeaderAddressEntryItem> {
    /**
     * Filled by whichever of read or write first meets a non-null item type; volatile makes the
     * stored adapter visible to other threads, though two concurrent first calls may each call
     * getAdapter.
     */
    private volatile TypeAdapter<AppHeaderItemType> appHeaderItemType_adapter;
    private final Gson gson;
    /**
     * One cache serves both leadingHeaderIcon and trailingHeaderIcon, since both hold PlatformIcon
     * values.
     */
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;

    public AppHeaderAddressEntryItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AppHeaderAddressEntryItem appHeaderAddressEntryItem) throws IOException {
        // A null item becomes a JSON null rather than an empty object.
        if (appHeaderAddressEntryItem == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("itemType");
        // A null field still names its key and writes null; whether that pair reaches the output
        // depends on the writer's serializeNulls setting.
        if (appHeaderAddressEntryItem.itemType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<AppHeaderItemType> typeAdapter = this.appHeaderItemType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(AppHeaderItemType.class);
                this.appHeaderItemType_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, appHeaderAddressEntryItem.itemType());
        }
        jsonWriter.name("leadingHeaderIcon");
        if (appHeaderAddressEntryItem.leadingHeaderIcon() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIcon> typeAdapter2 = this.platformIcon_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(PlatformIcon.class);
                this.platformIcon_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, appHeaderAddressEntryItem.leadingHeaderIcon());
        }
        jsonWriter.name("trailingHeaderIcon");
        if (appHeaderAddressEntryItem.trailingHeaderIcon() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIcon> typeAdapter3 = this.platformIcon_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(PlatformIcon.class);
                this.platformIcon_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, appHeaderAddressEntryItem.trailingHeaderIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    public AppHeaderAddressEntryItem read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check, so on a JSON null it is simply discarded.
        AppHeaderAddressEntryItem.Builder builder = AppHeaderAddressEntryItem.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and leaves that builder field untouched, just as an
            // absent key would.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char and matches none of the indexes below, so an
                // unrecognized name falls through to skipValue.
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                // The hash narrows the name to one candidate and equals confirms it, so a
                // different string sharing a hash still gets no index.
                if (hashCode != -1856631326) {
                    if (hashCode != 1136540748) {
                        if (hashCode == 1177533677 && nextName.equals("itemType")) {
                            fieldIndex = 0;
                        }
                    } else if (nextName.equals("leadingHeaderIcon")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("trailingHeaderIcon")) {
                    fieldIndex = 2;
                }
                if (fieldIndex == 0) {
                    TypeAdapter<AppHeaderItemType> typeAdapter = this.appHeaderItemType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(AppHeaderItemType.class);
                        this.appHeaderItemType_adapter = typeAdapter;
                    }
                    builder.itemType(typeAdapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    TypeAdapter<PlatformIcon> typeAdapter2 = this.platformIcon_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(PlatformIcon.class);
                        this.platformIcon_adapter = typeAdapter2;
                    }
                    builder.leadingHeaderIcon(typeAdapter2.read(jsonReader));
                } else if (fieldIndex != 2) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PlatformIcon> typeAdapter3 = this.platformIcon_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(PlatformIcon.class);
                        this.platformIcon_adapter = typeAdapter3;
                    }
                    builder.trailingHeaderIcon(typeAdapter3.read(jsonReader));
                }
            }
        }
        // endObject needs every member consumed by the loop above; the builder then produces the
        // item.
        jsonReader.endObject();
        return builder.build();
    }
}
