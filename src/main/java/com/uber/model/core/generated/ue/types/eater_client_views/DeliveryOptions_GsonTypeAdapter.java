/*
 * Converts DeliveryOptions to and from a JSON object with the keys interactionType and
 * availableOptions, handing each value to an adapter taken from the shared Gson instance. write
 * emits both keys in a fixed order and writes JSON null for a missing value. read accepts the keys
 * in any order, ignores unknown keys and null values, and fills a DeliveryOptions.Builder that it
 * builds at the end. Each delegate adapter is looked up on its first use, by either direction, and
 * kept in a volatile field so later calls skip the lookup.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryOptions_GsonTypeAdapter extends TypeAdapter<DeliveryOptions> {
    private final Gson gson;
    /**
     * Null until the first interactionType value is read or written; volatile so one thread's
     * stored adapter is visible to others, and a race at worst runs getAdapter more than once.
     */
    private volatile TypeAdapter<DirectInteractionType> directInteractionType_adapter;
    private volatile TypeAdapter<ImmutableList<InteractionOption>> immutableList__interactionOption_adapter;

    public DeliveryOptions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, DeliveryOptions deliveryOptions) throws IOException {
        // A null object becomes a bare JSON null rather than an empty object, and read turns that
        // back into null.
        if (deliveryOptions == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("interactionType");
        // The key is written even when the value is absent, so a missing field appears as
        // "interactionType": null instead of being left out.
        if (deliveryOptions.interactionType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DirectInteractionType> typeAdapter = this.directInteractionType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(DirectInteractionType.class);
                this.directInteractionType_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, deliveryOptions.interactionType());
        }
        jsonWriter.name("availableOptions");
        if (deliveryOptions.availableOptions() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<InteractionOption>> typeAdapter2 = this.immutableList__interactionOption_adapter;
            if (typeAdapter2 == null) {
                // TypeToken.getParameterized builds the generic list type, because a class literal
                // cannot carry the InteractionOption element type; the raw result therefore needs
                // the unchecked cast.
                typeAdapter2 = (TypeAdapter<ImmutableList<InteractionOption>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InteractionOption.class));
                this.immutableList__interactionOption_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, deliveryOptions.availableOptions());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public DeliveryOptions read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, and for a null input it is simply dropped.
        DeliveryOptions.Builder builder = DeliveryOptions.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the field keeps whatever default the builder holds.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at the largest char value, which matches no branch below, so an
                // unrecognized key ends up in skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The key's hashCode is compared first and equals confirms it, so another key with
                // the same hash still reaches skipValue; "availableOptions" sets c to 1, while
                // "foo" leaves c at its start value.
                if (hashCode != -1057392532) {
                    if (hashCode == 458919829 && nextName.equals("availableOptions")) {
                        c = 1;
                    }
                } else if (nextName.equals("interactionType")) {
                    c = 0;
                }
                if (c == 0) {
                    TypeAdapter<DirectInteractionType> typeAdapter = this.directInteractionType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(DirectInteractionType.class);
                        this.directInteractionType_adapter = typeAdapter;
                    }
                    builder.interactionType(typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<InteractionOption>> typeAdapter2 = this.immutableList__interactionOption_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = (TypeAdapter<ImmutableList<InteractionOption>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, InteractionOption.class));
                        this.immutableList__interactionOption_adapter = typeAdapter2;
                    }
                    builder.availableOptions(typeAdapter2.read(jsonReader));
                }
            }
        }
        // endObject must follow the loop so the reader is left after the closing brace for
        // whatever reads next.
        jsonReader.endObject();
        return builder.build();
    }
}
