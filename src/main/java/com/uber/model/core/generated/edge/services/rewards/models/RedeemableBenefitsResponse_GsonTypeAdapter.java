/*
 * Turns a RedeemableBenefitsResponse into a JSON object with the keys categories and benefits, and
 * back again. Each key holds a JSON array whose elements go through the Category or
 * RedeemableBenefit adapter, by way of a list adapter from the Gson instance. Each list adapter is
 * fetched lazily and cached in a volatile field. write emits both keys in that fixed order, while
 * read accepts any order and builds the result from a builder.
 */
package com.uber.model.core.generated.edge.services.rewards.models;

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
 * Reads and writes RedeemableBenefitsResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RedeemableBenefitsResponse_GsonTypeAdapter extends TypeAdapter<RedeemableBenefitsResponse> {
    private final Gson gson;
    /**
     * Stays null until the first write or read that needs it, so constructing this adapter
     * resolves no nested type.
     */
    private volatile TypeAdapter<ImmutableList<Category>> immutableList__category_adapter;
    private volatile TypeAdapter<ImmutableList<RedeemableBenefit>> immutableList__redeemableBenefit_adapter;

    public RedeemableBenefitsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Category>> immutableList__category_adapter() {
        TypeAdapter<ImmutableList<Category>> adapter = this.immutableList__category_adapter;
        if (adapter == null) {
            // The wildcard adapter returned for the parameterized token is cast to the list type.
            // A race on the cache field is harmless, because a second thread just stores another
            // result of the same lookup.
            adapter = (TypeAdapter<ImmutableList<Category>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Category.class));
            this.immutableList__category_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RedeemableBenefit>> immutableList__redeemableBenefit_adapter() {
        TypeAdapter<ImmutableList<RedeemableBenefit>> adapter = this.immutableList__redeemableBenefit_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<RedeemableBenefit>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RedeemableBenefit.class));
            this.immutableList__redeemableBenefit_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RedeemableBenefitsResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("categories");
        if (value.categories() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__category_adapter().write(jsonWriter, value.categories());
        }
        // As with categories, the key is written even when the list is null, which gives
        // "benefits": null.
        jsonWriter.name("benefits");
        if (value.benefits() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__redeemableBenefit_adapter().write(jsonWriter, value.benefits());
        }
        jsonWriter.endObject();
    }

    @Override
    public RedeemableBenefitsResponse read(JsonReader jsonReader) throws IOException {
        // Only a top-level null returns null. Any other token must open an object, or beginObject
        // throws.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RedeemableBenefitsResponse.Builder builder = RedeemableBenefitsResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are dropped before the switch, so the list adapters never receive a
            // null. For example, {"benefits":null,"categories":[{}]} leaves benefits unset and
            // sets a one-element categories list.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "categories":
                    builder.categories(immutableList__category_adapter().read(jsonReader));
                    break;
                case "benefits":
                    builder.benefits(immutableList__redeemableBenefit_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped together with their whole value, so the loop always
                    // resumes at a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // If a key repeats, its builder setter runs again with the later value.
        return builder.build();
    }
}
