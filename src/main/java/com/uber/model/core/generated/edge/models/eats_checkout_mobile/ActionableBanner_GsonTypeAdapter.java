/*
 * Converts between JSON and ActionableBanner, pairing a BannerViewModel from the shared
 * ui_component types under bannerModel with a BannerActionMetadata under actionMetadata. Each
 * nested type has an adapter fetched from the Gson instance on first use and held in a volatile
 * field. write emits both keys in that order, using JSON null for a missing part. read fills the
 * builder from the keys it recognizes and returns build().
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import java.io.IOException;

/**
 * Reads and writes ActionableBanner as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActionableBanner_GsonTypeAdapter extends TypeAdapter<ActionableBanner> {
    private final Gson gson;
    /**
     * The field names follow the nested types, not the JSON keys: bannerViewModel_adapter serves
     * the bannerModel key, and bannerActionMetadata_adapter serves actionMetadata.
     */
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;
    private volatile TypeAdapter<BannerActionMetadata> bannerActionMetadata_adapter;

    public ActionableBanner_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerViewModel> bannerViewModel_adapter() {
        TypeAdapter<BannerViewModel> adapter = this.bannerViewModel_adapter;
        if (adapter == null) {
            // Gson resolves the adapter by class, so BannerViewModel is looked up through whatever
            // factories the Gson instance was built with.
            adapter = this.gson.getAdapter(BannerViewModel.class);
            this.bannerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerActionMetadata> bannerActionMetadata_adapter() {
        TypeAdapter<BannerActionMetadata> adapter = this.bannerActionMetadata_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerActionMetadata.class);
            this.bannerActionMetadata_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableBanner value) throws IOException {
        // A null banner becomes a bare JSON null rather than an object, and read turns that null
        // back into a null result.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bannerModel");
        if (value.bannerModel() == null) {
            jsonWriter.nullValue();
        } else {
            bannerViewModel_adapter().write(jsonWriter, value.bannerModel());
        }
        jsonWriter.name("actionMetadata");
        if (value.actionMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            bannerActionMetadata_adapter().write(jsonWriter, value.actionMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActionableBanner read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ActionableBanner.Builder builder = ActionableBanner.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because the null is consumed before the switch, neither nested adapter is asked to
            // read a NULL token, and neither setter runs for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "bannerModel":
                    builder.bannerModel(bannerViewModel_adapter().read(jsonReader));
                    break;
                case "actionMetadata":
                    builder.actionMetadata(bannerActionMetadata_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue discards the whole value of an unknown key, so an extra nested
                    // object does not throw the name/value loop out of step.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
