/*
 * Converts CarrierBasicInfo values to and from JSON objects using Gson's streaming reader and
 * writer. write emits four keys in a fixed order: carrierUUID, carrierName, childrenCarriers and
 * descendentCarriers. read accepts those keys in any order and feeds each into a CarrierBasicInfo
 * builder before calling build. The two list adapters are looked up from the injected Gson on
 * first use and kept in fields that write and read share. Because descendentCarriers holds
 * CarrierBasicInfo items, that list adapter leads back into this type for each nested carrier.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The count 1 matches the constructor's single Gson parameter.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarrierBasicInfo_GsonTypeAdapter extends TypeAdapter<CarrierBasicInfo> {
    /**
     * Cached on first use; volatile so a reference stored by one thread is seen by others.
     */
    private volatile TypeAdapter<ImmutableList<CarrierBasicInfo>> immutableList__carrierBasicInfo_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private final Gson gson;

    public CarrierBasicInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CarrierBasicInfo info) throws IOException {
        if (info == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("carrierUUID");
        // JsonWriter writes a JSON null when given a null string, so this field needs no explicit
        // check, unlike the list fields.
        writer.value(info.carrierUUID());
        writer.name("carrierName");
        writer.value(info.carrierName());
        writer.name("childrenCarriers");
        if (info.childrenCarriers() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // TypeToken.getParameterized builds the ImmutableList<String> type at runtime. The
                // cast is unchecked because getAdapter returns a wildcard-typed adapter.
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(writer, info.childrenCarriers());
        }
        writer.name("descendentCarriers");
        if (info.descendentCarriers() == null) {
            writer.nullValue();
        } else {
            if (this.immutableList__carrierBasicInfo_adapter == null) {
                this.immutableList__carrierBasicInfo_adapter = (TypeAdapter<ImmutableList<CarrierBasicInfo>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CarrierBasicInfo.class));
            }
            this.immutableList__carrierBasicInfo_adapter.write(writer, info.descendentCarriers());
        }
        writer.endObject();
    }

    @Override
    public CarrierBasicInfo read(JsonReader reader) throws IOException {
        // The builder is created even when the input turns out to be null; in that case it is
        // simply dropped.
        CarrierBasicInfo.Builder builder = CarrierBasicInfo.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String str = reader.nextName();
            // A JSON null for any key is consumed and skipped, so the builder keeps whatever it
            // already holds for that field; for example, {"carrierName":null} reads the same as
            // {}.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                continue;
            }
            switch (str) {
                case ("carrierUUID"):
                    builder.carrierUUID(reader.nextString());
                    break;
                case ("carrierName"):
                    builder.carrierName(reader.nextString());
                    break;
                case ("childrenCarriers"):
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(
                                ImmutableList.class, String.class));
                    }
                    builder.childrenCarriers(this.immutableList__string_adapter.read(reader));
                    break;
                case ("descendentCarriers"):
                    if (this.immutableList__carrierBasicInfo_adapter == null) {
                        this.immutableList__carrierBasicInfo_adapter = (TypeAdapter<ImmutableList<CarrierBasicInfo>>) this.gson.getAdapter(TypeToken.getParameterized(
                                ImmutableList.class, CarrierBasicInfo.class));
                    }
                    builder.descendentCarriers(this.immutableList__carrierBasicInfo_adapter.read(reader));
                    break;
                default:
                    // An unknown key has its whole value skipped, nested objects and arrays
                    // included, so payloads with extra fields still parse.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }
}
