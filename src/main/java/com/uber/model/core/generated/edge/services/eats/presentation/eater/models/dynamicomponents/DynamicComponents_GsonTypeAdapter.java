/*
 * Converts a DynamicComponents to and from a JSON object whose single "stickyBannerComponentGroup"
 * member is handled by a StickyBannerComponentGroup adapter taken from the supplied Gson. write
 * always emits the member, as null when the value is absent. read builds the result through the
 * model's builder, tolerating null and unknown members.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.dynamicomponents;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DynamicComponents_GsonTypeAdapter extends TypeAdapter<DynamicComponents> {
    /**
     * Fetched on first use by either method and reused afterwards; volatile so other threads see
     * the stored adapter.
     */
    private volatile TypeAdapter<StickyBannerComponentGroup> stickyBannerComponentGroup_adapter;
    private final Gson gson;

    public DynamicComponents_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DynamicComponents dynamicComponents) throws IOException {
        if (dynamicComponents == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("stickyBannerComponentGroup");
        if (dynamicComponents.stickyBannerComponentGroup() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.stickyBannerComponentGroup_adapter == null) {
                this.stickyBannerComponentGroup_adapter = this.gson.getAdapter(StickyBannerComponentGroup.class);
            }
            this.stickyBannerComponentGroup_adapter.write(jsonWriter, dynamicComponents.stickyBannerComponentGroup());
        }
        jsonWriter.endObject();
    }

    @Override
    public DynamicComponents read(JsonReader jsonReader) throws IOException {
        DynamicComponents.Builder builder = DynamicComponents.builder();
        // A top-level JSON null gives a null result; this has to precede beginObject, which
        // rejects a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member-level null is consumed and leaves the builder's group unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() == -765581993 && nextName.equals("stickyBannerComponentGroup")) {
                if (this.stickyBannerComponentGroup_adapter == null) {
                    this.stickyBannerComponentGroup_adapter = this.gson.getAdapter(StickyBannerComponentGroup.class);
                }
                builder.stickyBannerComponentGroup(this.stickyBannerComponentGroup_adapter.read(jsonReader));
            } else {
                // Other members are skipped whole, so unrecognized input does not stop parsing.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
