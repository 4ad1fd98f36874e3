/*
 * Serializes a MenuActionLocation to a JSON object and rebuilds it through
 * MenuActionLocation.Builder. The object holds four values of the StoreUuid, SectionUuid,
 * SubsectionUuid and DisplayItemUuid types. None of the four is written directly: each goes
 * through an adapter that the shared Gson supplies the first time it is needed, which is then kept
 * in a volatile field. Write emits all four keys in a fixed order, with nulls included. Read
 * accepts the keys in any order and ignores unknown keys and JSON nulls.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SectionUuid;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.StoreUuid;
import com.uber.model.core.generated.rtapi.models.catalog.cataloguuids.SubsectionUuid;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(value=1)
final class MenuActionLocation_GsonTypeAdapter
extends TypeAdapter<MenuActionLocation> {
    /**
     * One cached adapter per value type. Each starts null and is set by the first write or read
     * that reaches its field; volatile publishes the stored reference to other threads, and two
     * threads racing here only repeat the lookup.
     */
    private volatile TypeAdapter<DisplayItemUuid> displayItemUuid_adapter;
    private volatile TypeAdapter<SectionUuid> sectionUuid_adapter;
    private volatile TypeAdapter<StoreUuid> storeUuid_adapter;
    private volatile TypeAdapter<SubsectionUuid> subsectionUuid_adapter;
    /**
     * The four nested types are resolved through this instance, so its registered adapters decide
     * how the values look in JSON.
     */
    private final Gson gson;

    public MenuActionLocation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, MenuActionLocation menuActionLocation) throws IOException {
        // A null MenuActionLocation becomes JSON null, so it can sit as a value inside a parent
        // object or list.
        if (menuActionLocation == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("storeUuid");
        // Each field follows the same pattern: write the key, then either JSON null or the value
        // through its cached adapter. Because the key is written either way, the output always has
        // four keys.
        if (menuActionLocation.storeUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.storeUuid_adapter == null) {
                this.storeUuid_adapter = this.gson.getAdapter(StoreUuid.class);
            }
            this.storeUuid_adapter.write(jsonWriter, menuActionLocation.storeUuid());
        }
        jsonWriter.name("sectionUuid");
        if (menuActionLocation.sectionUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.sectionUuid_adapter == null) {
                this.sectionUuid_adapter = this.gson.getAdapter(SectionUuid.class);
            }
            this.sectionUuid_adapter.write(jsonWriter, menuActionLocation.sectionUuid());
        }
        jsonWriter.name("subsectionUuid");
        if (menuActionLocation.subsectionUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.subsectionUuid_adapter == null) {
                this.subsectionUuid_adapter = this.gson.getAdapter(SubsectionUuid.class);
            }
            this.subsectionUuid_adapter.write(jsonWriter, menuActionLocation.subsectionUuid());
        }
        jsonWriter.name("displayItemUuid");
        if (menuActionLocation.displayItemUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.displayItemUuid_adapter == null) {
                this.displayItemUuid_adapter = this.gson.getAdapter(DisplayItemUuid.class);
            }
            this.displayItemUuid_adapter.write(jsonWriter, menuActionLocation.displayItemUuid());
        }
        jsonWriter.endObject();
    }

    @Override
    public MenuActionLocation read(JsonReader jsonReader) throws IOException {
        MenuActionLocation.Builder builder = MenuActionLocation.builder();
        // A top-level JSON null returns null rather than a MenuActionLocation with no fields set.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming null values here means none of the four delegated adapters has to handle a
            // null token, and a field sent as null ends up as though it were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The indices follow the write order, storeUuid 0 through displayItemUuid 3; an
            // unknown key keeps -1.
            int fieldIndex = -1;
            switch (name) {
                case "subsectionUuid": {
                    fieldIndex = 2;
                    break;
                }
                case "displayItemUuid": {
                    fieldIndex = 3;
                    break;
                }
                case "sectionUuid": {
                    fieldIndex = 1;
                    break;
                }
                case "storeUuid": {
                    fieldIndex = 0;
                    break;
                }
            }
            switch (fieldIndex) {
                default: {
                    // Index -1 lands here, and skipValue consumes the entire value. For example,
                    // {"note":[1,2]} drops the whole array, and the loop moves to the next key.
                    jsonReader.skipValue();
                    break;
                }
                case 3: {
                    if (this.displayItemUuid_adapter == null) {
                        this.displayItemUuid_adapter = this.gson.getAdapter(DisplayItemUuid.class);
                    }
                    builder.displayItemUuid(this.displayItemUuid_adapter.read(jsonReader));
                    break;
                }
                case 2: {
                    if (this.subsectionUuid_adapter == null) {
                        this.subsectionUuid_adapter = this.gson.getAdapter(SubsectionUuid.class);
                    }
                    builder.subsectionUuid(this.subsectionUuid_adapter.read(jsonReader));
                    break;
                }
                case 1: {
                    if (this.sectionUuid_adapter == null) {
                        this.sectionUuid_adapter = this.gson.getAdapter(SectionUuid.class);
                    }
                    builder.sectionUuid(this.sectionUuid_adapter.read(jsonReader));
                    break;
                }
                case 0: {
                    if (this.storeUuid_adapter == null) {
                        this.storeUuid_adapter = this.gson.getAdapter(StoreUuid.class);
                    }
                    // The final case falls off the end of the switch; a repeated key is simply
                    // passed to the builder again, the later value last.
                    builder.storeUuid(this.storeUuid_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // endObject consumes the closing brace, leaving the reader at whatever follows this object
        // in its parent.
        return builder.build();
    }
}
