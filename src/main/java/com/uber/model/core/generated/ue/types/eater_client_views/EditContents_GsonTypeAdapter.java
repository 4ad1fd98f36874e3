/*
 * Converts EditContents to and from a JSON object with the keys deliveryOptions, deliveryLocation
 * and deliveryInstructions, each of them a nested object handled by an adapter taken from the
 * shared Gson instance. write emits the three keys in that fixed order, writing JSON null for any
 * absent value. read accepts the keys in any order, skips unknown keys and null values, and fills
 * an EditContents.Builder that it builds once the object closes. The three delegate adapters are
 * fetched on first use by either method and cached in volatile fields that read and write share.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class EditContents_GsonTypeAdapter extends TypeAdapter<EditContents> {
    private final Gson gson;
    /**
     * Each of these three fields is null until its type is first read or written; volatile makes a
     * stored adapter visible across threads, and a race only repeats the getAdapter call.
     */
    private volatile TypeAdapter<DeliveryInstructions> deliveryInstructions_adapter;
    private volatile TypeAdapter<DeliveryLocation> deliveryLocation_adapter;
    private volatile TypeAdapter<DeliveryOptions> deliveryOptions_adapter;

    public EditContents_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, EditContents editContents) throws IOException {
        // A null EditContents is written as a bare JSON null, which read maps back to null.
        if (editContents == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deliveryOptions");
        // Even when the value is null its key is still emitted, so the output holds all three keys
        // on every non-null write.
        if (editContents.deliveryOptions() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DeliveryOptions> typeAdapter = this.deliveryOptions_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(DeliveryOptions.class);
                this.deliveryOptions_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, editContents.deliveryOptions());
        }
        jsonWriter.name("deliveryLocation");
        if (editContents.deliveryLocation() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DeliveryLocation> typeAdapter2 = this.deliveryLocation_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(DeliveryLocation.class);
                this.deliveryLocation_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, editContents.deliveryLocation());
        }
        jsonWriter.name("deliveryInstructions");
        if (editContents.deliveryInstructions() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DeliveryInstructions> typeAdapter3 = this.deliveryInstructions_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(DeliveryInstructions.class);
                this.deliveryInstructions_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, editContents.deliveryInstructions());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public EditContents read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check and is discarded when the input is JSON null.
        EditContents.Builder builder = EditContents.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and leaves that field at the builder's default, so an
            // explicit null and an absent key read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The largest char value serves as a sentinel that matches none of the indices 0
                // to 2.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The nested hash checks pick a candidate key and equals confirms it:
                // "deliveryLocation" sets c to 1, "deliveryInstructions" sets c to 2, and a key
                // whose hash matches but whose text differs keeps the sentinel.
                if (hashCode != -1760114759) {
                    if (hashCode != 946104330) {
                        if (hashCode == 1244523465 && nextName.equals("deliveryLocation")) {
                            c = 1;
                        }
                    } else if (nextName.equals("deliveryOptions")) {
                        c = 0;
                    }
                } else if (nextName.equals("deliveryInstructions")) {
                    c = 2;
                }
                if (c == 0) {
                    TypeAdapter<DeliveryOptions> typeAdapter = this.deliveryOptions_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(DeliveryOptions.class);
                        this.deliveryOptions_adapter = typeAdapter;
                    }
                    builder.deliveryOptions(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<DeliveryLocation> typeAdapter2 = this.deliveryLocation_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(DeliveryLocation.class);
                        this.deliveryLocation_adapter = typeAdapter2;
                    }
                    builder.deliveryLocation(typeAdapter2.read(jsonReader));
                } else if (c != 2) {
                    // Any key outside the three known ones has its whole value skipped, including
                    // nested objects or arrays, so extra server fields do not break parsing.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<DeliveryInstructions> typeAdapter3 = this.deliveryInstructions_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(DeliveryInstructions.class);
                        this.deliveryInstructions_adapter = typeAdapter3;
                    }
                    builder.deliveryInstructions(typeAdapter3.read(jsonReader));
                }
            }
        }
        // Closing the object here leaves the reader positioned after this value for an enclosing
        // adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
