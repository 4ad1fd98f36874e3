/*
 * Converts a MenuItemMetadata to and from a JSON object with "componentKey" and "componentRank"
 * members. Each member goes through whatever adapter the shared Gson returns for its class:
 * ComponentKey for the key and ComponentRank for the rank. Write emits both names in a fixed
 * order. Read takes them in any order, fills MenuItemMetadata.builder(), and builds once the
 * object closes.
 */
package com.uber.model.core.generated.money.walletux.thrift.walletmenu.menuitemv1;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.money.walletux.thrift.common.ComponentKey;
import com.uber.model.core.generated.money.walletux.thrift.common.ComponentRank;

import java.io.IOException;

/**
 * Reads and writes MenuItemMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MenuItemMetadata_GsonTypeAdapter extends TypeAdapter<MenuItemMetadata> {
    private final Gson gson;
    /**
     * Each nested adapter is cached independently on first use. Volatile makes the stored
     * reference visible across threads, and threads that race may each repeat the getAdapter call.
     */
    private volatile TypeAdapter<ComponentKey> componentKey_adapter;
    private volatile TypeAdapter<ComponentRank> componentRank_adapter;

    public MenuItemMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MenuItemMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("componentKey");
        // A null key is still named and written as JSON null, so the output always holds both
        // member names.
        if (value.componentKey() == null) {
            jsonWriter.nullValue();
        } else {
            if (componentKey_adapter == null) {
                componentKey_adapter = gson.getAdapter(ComponentKey.class);
            }
            componentKey_adapter.write(jsonWriter, value.componentKey());
        }
        jsonWriter.name("componentRank");
        if (value.componentRank() == null) {
            jsonWriter.nullValue();
        } else {
            if (componentRank_adapter == null) {
                componentRank_adapter = gson.getAdapter(ComponentRank.class);
            }
            componentRank_adapter.write(jsonWriter, value.componentRank());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MenuItemMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MenuItemMetadata.Builder builder = MenuItemMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Peeking before the switch consumes a null under any name, so a null under an unknown
            // name never reaches skipValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "componentKey":
                    if (componentKey_adapter == null) {
                        componentKey_adapter = gson.getAdapter(ComponentKey.class);
                    }
                    builder.componentKey(componentKey_adapter.read(jsonReader));
                    break;
                case "componentRank":
                    // This adapter is fetched separately from componentKey_adapter, so reading an
                    // object that carries only a key never looks up the ComponentRank adapter.
                    if (componentRank_adapter == null) {
                        componentRank_adapter = gson.getAdapter(ComponentRank.class);
                    }
                    builder.componentRank(componentRank_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown member's whole value, nested objects and
                    // arrays included, and leaves the reader at the next name or the closing
                    // brace.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
