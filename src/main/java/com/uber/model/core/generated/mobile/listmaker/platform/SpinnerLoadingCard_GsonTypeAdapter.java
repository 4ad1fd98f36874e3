/*
 * Converts a SpinnerLoadingCard to and from a JSON object with two keys, spinnerLoadingViewModel
 * and contentInsets. Each nested value is handed to the Gson adapter for its own type. Those two
 * adapters are fetched from the shared Gson instance on first use and cached in fields that write
 * and read both use. Writing emits both keys in a fixed order, with JSON null for absent values,
 * while reading accepts the keys in any order and fills a builder.
 */
package com.uber.model.core.generated.mobile.listmaker.platform;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets;
import com.uber.model.core.generated.types.common.ui_component.SpinnerLoadingViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SpinnerLoadingCard_GsonTypeAdapter extends TypeAdapter<SpinnerLoadingCard> {
    /**
     * Cached nested adapters stay null until first needed. They are volatile so a value stored by
     * one thread is seen by others, and a race only means two threads each look the adapter up
     * from gson.
     */
    private volatile TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter;
    private volatile TypeAdapter<SpinnerLoadingViewModel> spinnerLoadingViewModel_adapter;
    private final Gson gson;

    public SpinnerLoadingCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SpinnerLoadingCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("spinnerLoadingViewModel");
        // A missing view model is written as an explicit null rather than omitted, so the key is
        // always present in the output.
        if (value.spinnerLoadingViewModel() == null) {
            out.nullValue();
        } else {
            // Reads the volatile field once into a local; on the first call it asks gson for the
            // adapter and stores it for later calls.
            TypeAdapter<SpinnerLoadingViewModel> spinnerLoadingViewModel_adapter = this.spinnerLoadingViewModel_adapter;
            if (spinnerLoadingViewModel_adapter == null) {
                spinnerLoadingViewModel_adapter = this.gson.getAdapter(SpinnerLoadingViewModel.class);
                this.spinnerLoadingViewModel_adapter = spinnerLoadingViewModel_adapter;
            }
            spinnerLoadingViewModel_adapter.write(out, value.spinnerLoadingViewModel());
        }
        out.name("contentInsets");
        if (value.contentInsets() == null) {
            out.nullValue();
        } else {
            TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter = this.platformEdgeInsets_adapter;
            if (platformEdgeInsets_adapter == null) {
                platformEdgeInsets_adapter = this.gson.getAdapter(PlatformEdgeInsets.class);
                this.platformEdgeInsets_adapter = platformEdgeInsets_adapter;
            }
            platformEdgeInsets_adapter.write(out, value.contentInsets());
        }
        out.endObject();
    }

    @Override
    public SpinnerLoadingCard read(JsonReader in) throws IOException {
        SpinnerLoadingCard.Builder builder = SpinnerLoadingCard.builder();
        // A JSON null yields a null card, and the builder made above is discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null value is consumed and ignored, so a null written by write reads back as a
            // builder field that was never set.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is the no-match marker that falls through to the default branch; 0 and 1
                // select the two known keys.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison narrows the candidate and equals confirms it, so any other
                // name with the same hash still ends up skipped.
                if (hashCode != -618142513) {
                    if (hashCode == -343919135 && nextName.equals("spinnerLoadingViewModel")) {
                        c = 0;
                    }
                } else if (nextName.equals("contentInsets")) {
                    c = 1;
                }
                switch (c) {
                    case 0:
                        TypeAdapter<SpinnerLoadingViewModel> spinnerLoadingViewModel_adapter = this.spinnerLoadingViewModel_adapter;
                        if (spinnerLoadingViewModel_adapter == null) {
                            spinnerLoadingViewModel_adapter = this.gson.getAdapter(SpinnerLoadingViewModel.class);
                            this.spinnerLoadingViewModel_adapter = spinnerLoadingViewModel_adapter;
                        }
                        builder.spinnerLoadingViewModel(spinnerLoadingViewModel_adapter.read(in));
                        break;
                    case 1:
                        TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter = this.platformEdgeInsets_adapter;
                        if (platformEdgeInsets_adapter == null) {
                            platformEdgeInsets_adapter = this.gson.getAdapter(PlatformEdgeInsets.class);
                            this.platformEdgeInsets_adapter = platformEdgeInsets_adapter;
                        }
                        builder.contentInsets(platformEdgeInsets_adapter.read(in));
                        break;
                    // The whole value of an unknown key is skipped, nested objects included, so
                    // extra fields do not break parsing.
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
