/*
 * Converts a StickyBannerComponentGroup to and from a JSON object with one "stickyBanners" member
 * holding an array of StickyBannerComponent values. The array itself is handled by an
 * ImmutableList adapter, which Gson resolves for the parameterized type and this class caches.
 * write and read share that cached instance, and read assembles the result through the model's
 * builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class StickyBannerComponentGroup_GsonTypeAdapter extends TypeAdapter<StickyBannerComponentGroup> {
    /**
     * Cached on first use; volatile so a stored adapter is visible to other threads.
     */
    private volatile TypeAdapter<ImmutableList<StickyBannerComponent>> immutableList__stickyBannerComponent_adapter;
    private final Gson gson;

    public StickyBannerComponentGroup_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StickyBannerComponentGroup stickyBannerComponentGroup) throws IOException {
        if (stickyBannerComponentGroup == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("stickyBanners");
        // A null list becomes JSON null; an empty list goes to the list adapter like any other
        // list.
        if (stickyBannerComponentGroup.stickyBanners() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__stickyBannerComponent_adapter == null) {
                // The element type is supplied only at runtime through getParameterized, so
                // getAdapter returns a wildcard-typed adapter and the cast is unchecked.
                this.immutableList__stickyBannerComponent_adapter = (TypeAdapter<ImmutableList<StickyBannerComponent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StickyBannerComponent.class));
            }
            this.immutableList__stickyBannerComponent_adapter.write(jsonWriter, stickyBannerComponentGroup.stickyBanners());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StickyBannerComponentGroup read(JsonReader jsonReader) throws IOException {
        StickyBannerComponentGroup.Builder builder = StickyBannerComponentGroup.builder();
        // Handles a top-level null before beginObject and returns null, discarding the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A "stickyBanners": null member is consumed and leaves the list unset on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() == -1933933410 && nextName.equals("stickyBanners")) {
                if (this.immutableList__stickyBannerComponent_adapter == null) {
                    this.immutableList__stickyBannerComponent_adapter = (TypeAdapter<ImmutableList<StickyBannerComponent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StickyBannerComponent.class));
                }
                builder.stickyBanners(this.immutableList__stickyBannerComponent_adapter.read(jsonReader));
            } else {
                // Unknown members are skipped with their whole value.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
