/*
 * Converts a PurchaseAmountPicker to and from a JSON object with three keys: customAmountConfig,
 * amountOptions and type. amountOptions is an ImmutableList of PurchaseAmountOption, and type is a
 * PurchaseAmountPickerUnionType. write emits the keys in that order, writing JSON null for absent
 * values, and gets each nested adapter lazily from the shared Gson. read dispatches each key
 * through a chain of hash-code checks, each confirmed by equals. JSON nulls are consumed before
 * the type adapter could see them, and a null result from that adapter is kept out of the builder.
 */
package com.uber.model.core.generated.finprod.ubercash;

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
final class PurchaseAmountPicker_GsonTypeAdapter extends TypeAdapter<PurchaseAmountPicker> {
    /**
     * Each of these starts null and is cached on first use in either direction.
     */
    private volatile TypeAdapter<CustomAmountConfig> customAmountConfig_adapter;
    private volatile TypeAdapter<ImmutableList<PurchaseAmountOption>> immutableList__purchaseAmountOption_adapter;
    private volatile TypeAdapter<PurchaseAmountPickerUnionType> purchaseAmountPickerUnionType_adapter;
    private final Gson gson;

    public PurchaseAmountPicker_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseAmountPicker purchaseAmountPicker) throws IOException {
        if (purchaseAmountPicker == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("customAmountConfig");
        if (purchaseAmountPicker.customAmountConfig() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.customAmountConfig_adapter == null) {
                this.customAmountConfig_adapter = this.gson.getAdapter(CustomAmountConfig.class);
            }
            this.customAmountConfig_adapter.write(jsonWriter, purchaseAmountPicker.customAmountConfig());
        }
        jsonWriter.name("amountOptions");
        if (purchaseAmountPicker.amountOptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__purchaseAmountOption_adapter == null) {
                // The parameterized TypeToken tells Gson the element type of the list, and the
                // resulting TypeAdapter<?> is cast without a check.
                this.immutableList__purchaseAmountOption_adapter = (TypeAdapter<ImmutableList<PurchaseAmountOption>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PurchaseAmountOption.class));
            }
            this.immutableList__purchaseAmountOption_adapter.write(jsonWriter, purchaseAmountPicker.amountOptions());
        }
        jsonWriter.name("type");
        if (purchaseAmountPicker.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.purchaseAmountPickerUnionType_adapter == null) {
                // Gson resolves this adapter for the enum class. The enum adapter shown in this
                // package writes each constant's serialized name.
                this.purchaseAmountPickerUnionType_adapter = this.gson.getAdapter(PurchaseAmountPickerUnionType.class);
            }
            this.purchaseAmountPickerUnionType_adapter.write(jsonWriter, purchaseAmountPicker.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PurchaseAmountPicker read(JsonReader jsonReader) throws IOException {
        PurchaseAmountPicker.Builder builder = PurchaseAmountPicker.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // This consumes JSON nulls before dispatch. That matters for type, because the enum
            // adapter's nextString would throw on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The three constants are tested in turn. A match sets 0 for customAmountConfig, 1
                // for amountOptions and 2 for type, but only if equals confirms the name.
                int hashCode = nextName.hashCode();
                if (hashCode != -2025432117) {
                    if (hashCode != -1154335962) {
                        if (hashCode == 3575610 && nextName.equals("type")) {
                            c = 2;
                        }
                    } else if (nextName.equals("amountOptions")) {
                        c = 1;
                    }
                } else if (nextName.equals("customAmountConfig")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.customAmountConfig_adapter == null) {
                        this.customAmountConfig_adapter = this.gson.getAdapter(CustomAmountConfig.class);
                    }
                    builder.customAmountConfig(this.customAmountConfig_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableList__purchaseAmountOption_adapter == null) {
                        this.immutableList__purchaseAmountOption_adapter = (TypeAdapter<ImmutableList<PurchaseAmountOption>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PurchaseAmountOption.class));
                    }
                    builder.amountOptions(this.immutableList__purchaseAmountOption_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.purchaseAmountPickerUnionType_adapter == null) {
                        this.purchaseAmountPickerUnionType_adapter = this.gson.getAdapter(PurchaseAmountPickerUnionType.class);
                    }
                    // With the enum adapter in this package, an unrecognised string such as a new
                    // type name comes back as UNKNOWN rather than null.
                    PurchaseAmountPickerUnionType read = this.purchaseAmountPickerUnionType_adapter.read(jsonReader);
                    // Even so, a null from whatever adapter Gson supplies never reaches
                    // builder.type, which leaves the builder's own value in place.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
