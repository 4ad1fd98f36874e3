/*
 * Converts Item to and from a JSON object of eight members, writing them in a fixed order and
 * reading them in any order into Item.Builder. Three members are plain values handled directly:
 * quantity as an integer, and name and specialInstructions as strings. The rest, an identifier, a
 * formatted price, two lists and a default action, go through adapters obtained from the supplied
 * Gson. Each of these is requested on first need by either write or read and cached in its own
 * volatile field, so the two methods share lookups. Unknown members are skipped, and null members
 * leave their builder field unset.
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
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class Item_GsonTypeAdapter extends TypeAdapter<Item> {
    /**
     * Five separate caches, one per nested type. The two list caches need parameterised type
     * tokens; the other three are looked up by class.
     */
    private volatile TypeAdapter<ImmutableList<Modifier>> immutableList__modifier_adapter;
    private volatile TypeAdapter<ImmutableList<OutOfItemAction>> immutableList__outOfItemAction_adapter;
    private volatile TypeAdapter<OTTFormattedAmount> oTTFormattedAmount_adapter;
    private volatile TypeAdapter<OutOfItemAction> outOfItemAction_adapter;
    /**
     * UUID here is the model type imported from ue.types.common, not java.util.UUID, so its
     * adapter is whatever Gson returns for that class.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public Item_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Item item) throws IOException {
        // A null Item is written as a single JSON null. Otherwise a full object is begun and
        // ended.
        if (item == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // Each nested member is null-checked first, so its delegate only receives real values; a
        // null one goes through nullValue instead.
        if (item.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, item.uuid());
        }
        jsonWriter.name("quantity");
        // quantity is written directly as a number, with no delegate adapter.
        jsonWriter.value(item.quantity());
        jsonWriter.name("name");
        jsonWriter.value(item.name());
        jsonWriter.name("price");
        if (item.price() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.oTTFormattedAmount_adapter == null) {
                this.oTTFormattedAmount_adapter = this.gson.getAdapter(OTTFormattedAmount.class);
            }
            this.oTTFormattedAmount_adapter.write(jsonWriter, item.price());
        }
        jsonWriter.name("modifiers");
        if (item.modifiers() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__modifier_adapter == null) {
                // A class literal cannot express ImmutableList<Modifier>, so a parameterised token
                // is built and the wildcard result is cast.
                this.immutableList__modifier_adapter = (TypeAdapter<ImmutableList<Modifier>>) this.gson.getAdapter(
                    TypeToken.getParameterized(
                        ImmutableList.class, Modifier.class));
            }
            this.immutableList__modifier_adapter.write(jsonWriter, item.modifiers());
        }
        jsonWriter.name("specialInstructions");
        jsonWriter.value(item.specialInstructions());
        jsonWriter.name("selectedOutOfItemActions");
        if (item.selectedOutOfItemActions() == null) {
            jsonWriter.nullValue();
        } else {
            // The selected actions list and the single default action use separate adapters, one
            // for ImmutableList<OutOfItemAction> and one for OutOfItemAction itself.
            if (this.immutableList__outOfItemAction_adapter == null) {
                this.immutableList__outOfItemAction_adapter = (TypeAdapter<ImmutableList<OutOfItemAction>>) this.gson.getAdapter(
                    TypeToken.getParameterized(
                        ImmutableList.class, OutOfItemAction.class));
            }
            this.immutableList__outOfItemAction_adapter.write(jsonWriter, item.selectedOutOfItemActions());
        }
        jsonWriter.name("defaultOutOfItemAction");
        if (item.defaultOutOfItemAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.outOfItemAction_adapter == null) {
                this.outOfItemAction_adapter = this.gson.getAdapter(OutOfItemAction.class);
            }
            this.outOfItemAction_adapter.write(jsonWriter, item.defaultOutOfItemAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public Item read(JsonReader jsonReader) throws IOException {
        // Returns null for a JSON null token; otherwise it reads exactly one object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Item.Builder builder = Item.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null keeps the reader positioned on the next name, and the builder
            // field is left at its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at the char value 65535, which no case assigns. The indices follow the
                // write order: for example "modifiers" maps to 4 and is read as
                // ImmutableList<Modifier>.
                char c = 65535;
                switch (nextName) {
                    case "name":
                        c = 2;
                        break;
                    case "price":
                        c = 3;
                        break;
                    case "uuid":
                        c = 0;
                        break;
                    case "modifiers":
                        c = 4;
                        break;
                    case "specialInstructions":
                        c = 5;
                        break;
                    case "selectedOutOfItemActions":
                        c = 6;
                        break;
                    case "quantity":
                        c = 1;
                        break;
                    case "defaultOutOfItemAction":
                        c = 7;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // Same lazy lookup as in write, so whichever method runs first fills the UUID
                    // cache.
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.uuid(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextInt throws NumberFormatException for a value such as 2.5, which has no
                    // exact int form.
                    builder.quantity(jsonReader.nextInt());
                } else if (c == 2) {
                    // nextString accepts a string or a bare number, but it throws on an object,
                    // array or boolean.
                    builder.name(jsonReader.nextString());
                } else if (c == 3) {
                    if (this.oTTFormattedAmount_adapter == null) {
                        this.oTTFormattedAmount_adapter = this.gson.getAdapter(OTTFormattedAmount.class);
                    }
                    builder.price(this.oTTFormattedAmount_adapter.read(jsonReader));
                } else if (c == 4) {
                    // The token is built from the same classes as in write, so both directions ask
                    // Gson for the same type.
                    if (this.immutableList__modifier_adapter == null) {
                        this.immutableList__modifier_adapter = (TypeAdapter<ImmutableList<Modifier>>) this.gson.getAdapter(
                            TypeToken.getParameterized(
                                ImmutableList.class, Modifier.class));
                    }
                    builder.modifiers(this.immutableList__modifier_adapter.read(jsonReader));
                } else if (c == 5) {
                    builder.specialInstructions(jsonReader.nextString());
                } else if (c == 6) {
                    if (this.immutableList__outOfItemAction_adapter == null) {
                        this.immutableList__outOfItemAction_adapter = (TypeAdapter<ImmutableList<OutOfItemAction>>) this.gson.getAdapter(
                            TypeToken.getParameterized(
                                ImmutableList.class, OutOfItemAction.class));
                    }
                    builder.selectedOutOfItemActions(this.immutableList__outOfItemAction_adapter.read(jsonReader));
                } else if (c != 7) {
                    jsonReader.skipValue();
                } else {
                    if (this.outOfItemAction_adapter == null) {
                        this.outOfItemAction_adapter = this.gson.getAdapter(OutOfItemAction.class);
                    }
                    builder.defaultOutOfItemAction(this.outOfItemAction_adapter.read(jsonReader));
                }
            }
        }
        // endObject needs every member to have been consumed, which the loop ensures by reading,
        // nulling or skipping each value before asking hasNext again.
        jsonReader.endObject();
        return builder.build();
    }
}
