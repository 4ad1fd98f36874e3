/*
 * Converts a UserAssociatedCarriersInfo to and from a JSON object holding a list of
 * CarrierBasicInfo under userAssociatedCarriers and a ChangeFleetCard under changeFleetCard. The
 * list goes through a Gson adapter for the parameterized type ImmutableList<CarrierBasicInfo>, so
 * the encoding of the list and its elements depends on what the Gson instance has registered for
 * that type. Both delegate adapters are looked up on first use and cached in fields shared by
 * write and read. read matches names by hash and equals, skips unknown and null members, and
 * builds the result.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.CarrierBasicInfo;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class UserAssociatedCarriersInfo_GsonTypeAdapter extends TypeAdapter<UserAssociatedCarriersInfo> {
    private final Gson gson;
    /**
     * Cached list adapter keyed by the full generic type rather than the raw ImmutableList class,
     * so the element type reaches Gson.
     */
    private volatile TypeAdapter<ImmutableList<CarrierBasicInfo>> immutableList__carrierBasicInfo_adapter;
    private volatile TypeAdapter<ChangeFleetCard> changeFleetCard_adapter;

    public UserAssociatedCarriersInfo_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final UserAssociatedCarriersInfo userAssociatedCarriersInfo) throws IOException {
        if (userAssociatedCarriersInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userAssociatedCarriers");
        if (userAssociatedCarriersInfo.userAssociatedCarriers() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__carrierBasicInfo_adapter == null) {
                // getAdapter with a TypeToken built at runtime returns a wildcard adapter, hence
                // the unchecked cast to the list adapter type; the cast is only correct if the
                // adapter Gson returns for that token really handles ImmutableList values.
                this.immutableList__carrierBasicInfo_adapter = (TypeAdapter<ImmutableList<CarrierBasicInfo>>)this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CarrierBasicInfo.class));
            }
            // An empty list is not null and is written through the adapter, while a null list
            // becomes JSON null; the two stay distinct only on the write side, since read skips
            // the null.
            this.immutableList__carrierBasicInfo_adapter.write(jsonWriter, userAssociatedCarriersInfo.userAssociatedCarriers());
        }
        jsonWriter.name("changeFleetCard");
        if (userAssociatedCarriersInfo.changeFleetCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.changeFleetCard_adapter == null) {
                this.changeFleetCard_adapter = this.gson.getAdapter(ChangeFleetCard.class);
            }
            this.changeFleetCard_adapter.write(jsonWriter, userAssociatedCarriersInfo.changeFleetCard());
        }
        jsonWriter.endObject();
    }

    @Override
    public UserAssociatedCarriersInfo read(final JsonReader jsonReader) throws IOException {
        final UserAssociatedCarriersInfo.Builder builder = UserAssociatedCarriersInfo.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            final String fieldName = nextName;
            int n = -1;
            // For example "changeFleetCard" passes equals and sets n to 1, which chooses the
            // ChangeFleetCard delegate; a name whose hash matches but whose spelling does not
            // leaves n at -1.
            switch (fieldName.hashCode()) {
                case 1793343180: {
                    if (fieldName.equals("userAssociatedCarriers")) {
                        n = 0;
                        break;
                    }
                    break;
                }
                case 1750255534: {
                    if (fieldName.equals("changeFleetCard")) {
                        n = 1;
                        break;
                    }
                    break;
                }
            }
            switch (n) {
                default: {
                    jsonReader.skipValue();
                    continue;
                }
                case 1: {
                    if (this.changeFleetCard_adapter == null) {
                        this.changeFleetCard_adapter = this.gson.getAdapter(ChangeFleetCard.class);
                    }
                    builder.changeFleetCard(this.changeFleetCard_adapter.read(jsonReader));
                    continue;
                }
                case 0: {
                    if (this.immutableList__carrierBasicInfo_adapter == null) {
                        this.immutableList__carrierBasicInfo_adapter = (TypeAdapter<ImmutableList<CarrierBasicInfo>>)this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CarrierBasicInfo.class));
                    }
                    // The list adapter consumes the whole JSON value for this member; if that
                    // value is not what the adapter expects it throws, and this read fails with
                    // it.
                    builder.userAssociatedCarriers(this.immutableList__carrierBasicInfo_adapter.read(jsonReader));
                    continue;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
