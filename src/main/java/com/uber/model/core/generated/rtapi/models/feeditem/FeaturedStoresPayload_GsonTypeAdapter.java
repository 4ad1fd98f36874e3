/*
 * Converts FeaturedStoresPayload, a header plus a list of stores, to and from JSON for Gson. write
 * emits header and then stores, and read fills a FeaturedStoresPayload builder from members in any
 * order. The list adapter is obtained from Gson for ImmutableList of FeaturedStorePayload, so each
 * element goes through whatever adapter that Gson returns for FeaturedStorePayload. Both nested
 * adapters are looked up on first use and cached in volatile fields.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.models.feeditem_presentation.CarouselHeader;
import java.io.IOException;

/**
 * Reads and writes FeaturedStoresPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FeaturedStoresPayload_GsonTypeAdapter extends TypeAdapter<FeaturedStoresPayload> {
    private final Gson gson;
    /**
     * Each cache stays null until first use. Two threads racing may each call getAdapter, and the
     * later assignment is kept.
     */
    private volatile TypeAdapter<CarouselHeader> carouselHeader_adapter;
    private volatile TypeAdapter<ImmutableList<FeaturedStorePayload>> immutableList__featuredStorePayload_adapter;

    public FeaturedStoresPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CarouselHeader> carouselHeader_adapter() {
        TypeAdapter<CarouselHeader> adapter = this.carouselHeader_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CarouselHeader.class);
            this.carouselHeader_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<FeaturedStorePayload>> immutableList__featuredStorePayload_adapter() {
        TypeAdapter<ImmutableList<FeaturedStorePayload>> adapter = this.immutableList__featuredStorePayload_adapter;
        if (adapter == null) {
            // A parameterized TypeToken is needed because a Class object alone cannot name the
            // element type. The unchecked cast restores the generic type that getAdapter's return
            // loses.
            adapter = (TypeAdapter<ImmutableList<FeaturedStorePayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, FeaturedStorePayload.class));
            this.immutableList__featuredStorePayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeaturedStoresPayload value) throws IOException {
        // A null payload writes JSON null in place of the whole object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        // A null header or store list is written as the name followed by nullValue. With
        // serializeNulls off, the writer drops both.
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            carouselHeader_adapter().write(jsonWriter, value.header());
        }
        jsonWriter.name("stores");
        if (value.stores() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__featuredStorePayload_adapter().write(jsonWriter, value.stores());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeaturedStoresPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        FeaturedStoresPayload.Builder builder = FeaturedStoresPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null member values are consumed and skipped, so "stores": null and a missing stores
            // key both leave the builder's stores unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "header":
                    builder.header(carouselHeader_adapter().read(jsonReader));
                    break;
                case "stores":
                    builder.stores(immutableList__featuredStorePayload_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, including any nested arrays or objects.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For {"stores":[]} the builder receives an empty list, which differs from the unset
        // stores left by {"stores":null}.
        return builder.build();
    }
}
