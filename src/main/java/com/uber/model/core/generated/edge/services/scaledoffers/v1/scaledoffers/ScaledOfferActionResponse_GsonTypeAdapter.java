/*
 * Converts a ScaledOfferActionResponse, which holds an optional snackbar and an optional banner
 * view model, to and from a JSON object. write emits both names in a fixed order and hands each
 * non-null value to the adapter for its type. read walks the object's names in any order, routes
 * each known one to the same adapter, and feeds the result to a builder whose build() produces the
 * value. The two nested adapters are looked up from the shared Gson on first use and cached in
 * volatile fields, so an adapter stored by one thread is visible to the others.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel;
import java.io.IOException;

/**
 * Reads and writes ScaledOfferActionResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScaledOfferActionResponse_GsonTypeAdapter extends TypeAdapter<ScaledOfferActionResponse> {
    private final Gson gson;
    /**
     * Null until snackbarViewModel_adapter() first runs; read it only through that accessor, since
     * a direct read may still see null.
     */
    private volatile TypeAdapter<SnackbarViewModel> snackbarViewModel_adapter;
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;

    public ScaledOfferActionResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SnackbarViewModel> snackbarViewModel_adapter() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same reference. If two threads both see null, each asks Gson for the adapter and stores
        // it, and the later store is kept.
        TypeAdapter<SnackbarViewModel> adapter = this.snackbarViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SnackbarViewModel.class);
            this.snackbarViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerViewModel> bannerViewModel_adapter() {
        TypeAdapter<BannerViewModel> adapter = this.bannerViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerViewModel.class);
            this.bannerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScaledOfferActionResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("snackbar");
        // The nested adapter is only handed non-null values. If the writer's serializeNulls
        // setting is off, JsonWriter drops both the name and the null.
        if (value.snackbar() == null) {
            jsonWriter.nullValue();
        } else {
            snackbarViewModel_adapter().write(jsonWriter, value.snackbar());
        }
        jsonWriter.name("bannerViewModel");
        if (value.bannerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            bannerViewModel_adapter().write(jsonWriter, value.bannerViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public ScaledOfferActionResponse read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole response yields null rather than an empty response. Any other
        // non-object token makes beginObject throw IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScaledOfferActionResponse.Builder builder = ScaledOfferActionResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null here keeps it from reaching the nested adapters or the default
            // skip, so {"snackbar": null} leaves snackbar unset exactly like an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may come in any order. If a key is repeated, as with two "snackbar" entries,
            // the setter is called twice and the later value is set last.
            switch (name) {
                case "snackbar":
                    builder.snackbar(snackbarViewModel_adapter().read(jsonReader));
                    break;
                case "bannerViewModel":
                    builder.bannerViewModel(bannerViewModel_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject needs every name/value pair consumed, which the loop ensures by reading or
        // skipping each one.
        jsonReader.endObject();
        return builder.build();
    }
}
