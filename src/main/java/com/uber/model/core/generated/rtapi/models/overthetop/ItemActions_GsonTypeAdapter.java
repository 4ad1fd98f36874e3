/*
 * Writes ItemActions as a JSON object holding two text members and a map from OutOfItemAction keys
 * to OutOfItemActionUnion values, and rebuilds it through ItemActions.Builder. The map is handled
 * by an adapter for the parameterised ImmutableMap type. That adapter is requested from the
 * supplied Gson the first time either write or read needs it and is kept in a volatile field. read
 * dispatches each member by name, skips unknown ones and leaves fields unset when their value is
 * null.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ItemActions_GsonTypeAdapter extends TypeAdapter<ItemActions> {
    /**
     * Holds the map adapter once it has been looked up. The full generic type is requested so that
     * Gson's adapter is chosen for both the key and value types.
     */
    private volatile TypeAdapter<ImmutableMap<OutOfItemAction, OutOfItemActionUnion>> immutableMap__outOfItemAction_outOfItemActionUnion_adapter;
    private final Gson gson;

    public ItemActions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ItemActions itemActions) throws IOException {
        // A null ItemActions is written as a bare JSON null.
        if (itemActions == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("removeItemActionText");
        jsonWriter.value(itemActions.removeItemActionText());
        jsonWriter.name("undoRemoveItemActionText");
        jsonWriter.value(itemActions.undoRemoveItemActionText());
        jsonWriter.name("outOfItemActions");
        // A null map becomes an explicit nullValue, so the delegate only ever receives a real map.
        if (itemActions.outOfItemActions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__outOfItemAction_outOfItemActionUnion_adapter == null) {
                // getParameterized takes the raw ImmutableMap class followed by its key and value
                // classes, in that order; the wildcard result is then cast.
                this.immutableMap__outOfItemAction_outOfItemActionUnion_adapter = (TypeAdapter<ImmutableMap<OutOfItemAction, OutOfItemActionUnion>>) this.gson.getAdapter(
                    TypeToken.getParameterized(
                        ImmutableMap.class, OutOfItemAction.class, OutOfItemActionUnion.class));
            }
            this.immutableMap__outOfItemAction_outOfItemActionUnion_adapter.write(jsonWriter, itemActions.outOfItemActions());
        }
        jsonWriter.endObject();
    }

    @Override
    public ItemActions read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ItemActions.Builder builder = ItemActions.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null keeps the reader in step, and no builder setter is called for
            // that member.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the char form of -1, a value that none of the branches below assigns,
                // so it stands for an unrecognised name.
                char c = 65535;
                // Nested hash comparisons narrow the name to one candidate, and equals then
                // confirms it. A name that matches a hash but not the text keeps c at 65535.
                // Indices follow the write order: removeItemActionText 0, undoRemoveItemActionText
                // 1, outOfItemActions 2.
                int hashCode = nextName.hashCode();
                if (hashCode != -510392475) {
                    if (hashCode != 1316833438) {
                        if (hashCode == 841127322 && nextName.equals("removeItemActionText")) {
                            c = 0;
                        }
                    } else if (nextName.equals("undoRemoveItemActionText")) {
                        c = 1;
                    }
                } else if (nextName.equals("outOfItemActions")) {
                    c = 2;
                }
                if (c == 0) {
                    builder.removeItemActionText(jsonReader.nextString());
                } else if (c == 1) {
                    builder.undoRemoveItemActionText(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    // Same lookup as in write, so a read-only use still fills the shared cache.
                    if (this.immutableMap__outOfItemAction_outOfItemActionUnion_adapter == null) {
                        this.immutableMap__outOfItemAction_outOfItemActionUnion_adapter = (TypeAdapter<ImmutableMap<OutOfItemAction, OutOfItemActionUnion>>) this.gson.getAdapter(
                            TypeToken.getParameterized(
                                ImmutableMap.class, OutOfItemAction.class, OutOfItemActionUnion.class));
                    }
                    builder.outOfItemActions(this.immutableMap__outOfItemAction_outOfItemActionUnion_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
