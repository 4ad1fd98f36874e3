/*
 * Converts a tooltips response, a single list of address tooltips under the key tooltips, to and
 * from JSON. The list is written and read by one adapter that Gson supplies for an ImmutableList
 * of AddressTooltip. That adapter is looked up on first use and cached for both directions. A JSON
 * null in place of the whole response reads back as null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eateraddressv2;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes GetDeliveryLocationTooltipsResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetDeliveryLocationTooltipsResponse_GsonTypeAdapter extends TypeAdapter<GetDeliveryLocationTooltipsResponse> {
    private final Gson gson;
    /**
     * Stays null until a non-null tooltips list is first written or read.
     */
    private volatile TypeAdapter<ImmutableList<AddressTooltip>> immutableList__addressTooltip_adapter;

    public GetDeliveryLocationTooltipsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<AddressTooltip>> immutableList__addressTooltip_adapter() {
        TypeAdapter<ImmutableList<AddressTooltip>> adapter = this.immutableList__addressTooltip_adapter;
        if (adapter == null) {
            // The type token carries AddressTooltip as the list's element type, which a plain
            // ImmutableList.class lookup would lose to erasure.
            adapter = (TypeAdapter<ImmutableList<AddressTooltip>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AddressTooltip.class));
            this.immutableList__addressTooltip_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetDeliveryLocationTooltipsResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("tooltips");
        // An empty list is not null, so it goes to the list adapter rather than to nullValue.
        if (value.tooltips() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__addressTooltip_adapter().write(jsonWriter, value.tooltips());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetDeliveryLocationTooltipsResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetDeliveryLocationTooltipsResponse.Builder builder = GetDeliveryLocationTooltipsResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "tooltips":
                    // Only a non-null value reaches here, since nulls were consumed above. The
                    // list adapter then reads the whole array in one call.
                    builder.tooltips(immutableList__addressTooltip_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
