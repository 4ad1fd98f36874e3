/*
 * Serializes PromoAndMembershipSavingBannerPayload as a JSON object with two nested view-model
 * keys, "listContentViewModel" and "progressLoadingViewModel". Each nested value is handled by an
 * adapter that is fetched lazily from the shared Gson instance and cached in a field, so the first
 * write or read of that type does the lookup and later calls reuse it. Writing always emits both
 * keys, with JSON null for missing parts. Reading accepts the keys in any order, ignores nulls and
 * unknown keys, and builds the payload from whatever was present.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.ProgressLoadingViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PromoAndMembershipSavingBannerPayload_GsonTypeAdapter extends TypeAdapter<PromoAndMembershipSavingBannerPayload> {
    /**
     * Each cached adapter stays null until its type is first written or read. Being volatile, a
     * stored adapter is visible across threads.
     */
    private volatile TypeAdapter<ListContentViewModel> listContentViewModelAdapter;
    private volatile TypeAdapter<ProgressLoadingViewModel> progressLoadingViewModelAdapter;
    private final Gson gson;

    public PromoAndMembershipSavingBannerPayload_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter out, final PromoAndMembershipSavingBannerPayload value) throws IOException {
        // A null payload is written as a JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Keys are written in a fixed order, list content first, but read does not depend on that
        // order.
        out.name("listContentViewModel");
        if (value.listContentViewModel() == null) {
            out.nullValue();
        }
        else {
            if (this.listContentViewModelAdapter == null) {
                this.listContentViewModelAdapter = this.gson.getAdapter(ListContentViewModel.class);
            }
            this.listContentViewModelAdapter.write(out, value.listContentViewModel());
        }
        out.name("progressLoadingViewModel");
        // A missing progress view model still produces the key, with a null value.
        if (value.progressLoadingViewModel() == null) {
            out.nullValue();
        }
        else {
            if (this.progressLoadingViewModelAdapter == null) {
                this.progressLoadingViewModelAdapter = this.gson.getAdapter(ProgressLoadingViewModel.class);
            }
            this.progressLoadingViewModelAdapter.write(out, value.progressLoadingViewModel());
        }
        out.endObject();
    }
    
    @Override
    public PromoAndMembershipSavingBannerPayload read(final JsonReader in) throws IOException {
        // The builder exists before the null check; for a JSON null it is discarded and null is
        // returned.
        final PromoAndMembershipSavingBannerPayload.Builder builder = PromoAndMembershipSavingBannerPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String s = in.nextName();
            // A null value is consumed and its field stays unset in the builder, exactly as if the
            // key were absent.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                int n = -1;
                // The hash chooses a case and equals confirms it; a key whose hash matches neither
                // case, or fails the equals check, leaves n at -1.
                switch (s.hashCode()) {
                    default: {
                        break;
                    }
                    case -1233936907: {
                        if (s.equals("progressLoadingViewModel")) {
                            n = 1;
                        }
                        break;
                    }
                    case -621311031: {
                        if (s.equals("listContentViewModel")) {
                            n = 0;
                        }
                        break;
                    }
                }
                switch (n) {
                    default: {
                        // Any other key has its full value skipped, so extra fields from newer
                        // payloads do not break parsing.
                        in.skipValue();
                        continue;
                    }
                    case 1: {
                        // Lazily fetched here as well, because read may run before any write has
                        // filled the cache.
                        if (this.progressLoadingViewModelAdapter == null) {
                            this.progressLoadingViewModelAdapter = this.gson.getAdapter(ProgressLoadingViewModel.class);
                        }
                        builder.progressLoadingViewModel(this.progressLoadingViewModelAdapter.read(in));
                        continue;
                    }
                    case 0: {
                        if (this.listContentViewModelAdapter == null) {
                            this.listContentViewModelAdapter = this.gson.getAdapter(ListContentViewModel.class);
                        }
                        builder.listContentViewModel(this.listContentViewModelAdapter.read(in));
                        continue;
                    }
                }
            }
        }
        in.endObject();
        // Keys that were never seen stay at whatever defaults the builder holds.
        return builder.build();
    }
}
