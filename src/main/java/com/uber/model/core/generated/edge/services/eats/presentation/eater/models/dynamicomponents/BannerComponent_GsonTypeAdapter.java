/*
 * Converts a BannerComponent to and from a JSON object holding one "listContentViewModel" member.
 * That member's value is delegated to a ListContentViewModel adapter, which is fetched from the
 * supplied Gson the first time either write or read needs it. Output always carries the member
 * name, with JSON null when the value is absent.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BannerComponent_GsonTypeAdapter extends TypeAdapter<BannerComponent> {
    /**
     * Lazily filled delegate shared by write and read; volatile so the stored adapter is visible
     * across threads.
     */
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    private final Gson gson;

    public BannerComponent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BannerComponent bannerComponent) throws IOException {
        if (bannerComponent == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listContentViewModel");
        if (bannerComponent.listContentViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listContentViewModel_adapter == null) {
                this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
            }
            this.listContentViewModel_adapter.write(jsonWriter, bannerComponent.listContentViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public BannerComponent read(JsonReader jsonReader) throws IOException {
        BannerComponent.Builder builder = BannerComponent.builder();
        // Checked before beginObject so that a top-level JSON null returns null instead of
        // failing; the builder created above is then discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and leave the builder's field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() == -621311031 && nextName.equals("listContentViewModel")) {
                if (this.listContentViewModel_adapter == null) {
                    this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
                }
                builder.listContentViewModel(this.listContentViewModel_adapter.read(jsonReader));
            } else {
                // Any other member is skipped in full, including nested arrays or objects.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
