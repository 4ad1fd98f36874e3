/*
 * Converts a StickyBannerComponent to and from a JSON object with three members. "banner" and
 * "progressLoadingViewModel" are delegated to adapters fetched lazily from the supplied Gson.
 * "identifier" is read and written directly by the reader and writer. write emits the members in
 * that order. read accepts any order: it resolves each name to an index, dispatches on it, skips
 * unknown names and leaves null members unset.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ProgressLoadingViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class StickyBannerComponent_GsonTypeAdapter extends TypeAdapter<StickyBannerComponent> {
    /**
     * Each nested adapter is cached separately and fetched only when its own member is first
     * written or read, so an object whose banner is always null never triggers the banner lookup.
     */
    private volatile TypeAdapter<BannerComponent> bannerComponent_adapter;
    private volatile TypeAdapter<ProgressLoadingViewModel> progressLoadingViewModel_adapter;
    private final Gson gson;

    public StickyBannerComponent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StickyBannerComponent stickyBannerComponent) throws IOException {
        if (stickyBannerComponent == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("banner");
        if (stickyBannerComponent.banner() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bannerComponent_adapter == null) {
                this.bannerComponent_adapter = this.gson.getAdapter(BannerComponent.class);
            }
            this.bannerComponent_adapter.write(jsonWriter, stickyBannerComponent.banner());
        }
        jsonWriter.name("progressLoadingViewModel");
        if (stickyBannerComponent.progressLoadingViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.progressLoadingViewModel_adapter == null) {
                this.progressLoadingViewModel_adapter = this.gson.getAdapter(ProgressLoadingViewModel.class);
            }
            this.progressLoadingViewModel_adapter.write(jsonWriter, stickyBannerComponent.progressLoadingViewModel());
        }
        // identifier goes straight to JsonWriter.value, with no delegate adapter and no separate
        // null branch of its own.
        jsonWriter.name("identifier");
        jsonWriter.value(stickyBannerComponent.identifier());
        jsonWriter.endObject();
    }

    @Override
    public StickyBannerComponent read(JsonReader jsonReader) throws IOException {
        StickyBannerComponent.Builder builder = StickyBannerComponent.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Index -1 means unrecognized, 0 means banner, 1 means progressLoadingViewModel
                // and 2 means identifier.
                int fieldIndex = -1;
                int hashCode = nextName.hashCode();
                // Each hash comparison selects one candidate name, and equals confirms it. For
                // example, "banner" fails this first test, matches the second, and equals then
                // sets index 0.
                if (hashCode != -1618432855) {
                    if (hashCode != -1396342996) {
                        if (hashCode == -1233936907 && nextName.equals("progressLoadingViewModel")) {
                            fieldIndex = 1;
                        }
                    } else if (nextName.equals("banner")) {
                        fieldIndex = 0;
                    }
                } else if (nextName.equals("identifier")) {
                    fieldIndex = 2;
                }
                if (fieldIndex == 0) {
                    if (this.bannerComponent_adapter == null) {
                        this.bannerComponent_adapter = this.gson.getAdapter(BannerComponent.class);
                    }
                    builder.banner(this.bannerComponent_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    if (this.progressLoadingViewModel_adapter == null) {
                        this.progressLoadingViewModel_adapter = this.gson.getAdapter(ProgressLoadingViewModel.class);
                    }
                    builder.progressLoadingViewModel(this.progressLoadingViewModel_adapter.read(jsonReader));
                } else if (fieldIndex != 2) {
                    jsonReader.skipValue();
                } else {
                    // nextString also accepts a JSON number and returns its text, so a numeric
                    // identifier is stored as a string.
                    builder.identifier(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
