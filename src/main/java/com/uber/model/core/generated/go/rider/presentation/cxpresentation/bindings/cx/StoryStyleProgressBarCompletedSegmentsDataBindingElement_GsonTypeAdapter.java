/*
 * Converts StoryStyleProgressBarCompletedSegmentsDataBindingElement objects to and from JSON
 * objects keyed config, identifier and traceID. write emits those keys in that order every time
 * and hands config to an AutoRotateCarouselConfig adapter. That adapter is fetched from Gson when
 * first needed and cached in a volatile field that read also uses. read accepts the keys in any
 * order, ignores nulls and unknown names, and builds the result through a Builder.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Adapter for {@link StoryStyleProgressBarCompletedSegmentsDataBindingElement}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoryStyleProgressBarCompletedSegmentsDataBindingElement_GsonTypeAdapter extends TypeAdapter<StoryStyleProgressBarCompletedSegmentsDataBindingElement> {
    /**
     * Lazily filled on the first config write or read. volatile lets every thread see the stored
     * adapter, and a race between first calls only repeats the lookup.
     */
    private volatile TypeAdapter<AutoRotateCarouselConfig> autoRotateCarouselConfig_adapter;
    private final Gson gson;

    public StoryStyleProgressBarCompletedSegmentsDataBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, StoryStyleProgressBarCompletedSegmentsDataBindingElement storyStyleProgressBarCompletedSegmentsDataBindingElement) throws IOException {
        // A null element is serialized as a JSON null, not as an object.
        if (storyStyleProgressBarCompletedSegmentsDataBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("config");
        // The "config" key is written even when the value is null, with an explicit JSON null.
        if (storyStyleProgressBarCompletedSegmentsDataBindingElement.config() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<AutoRotateCarouselConfig> typeAdapter = this.autoRotateCarouselConfig_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(AutoRotateCarouselConfig.class);
                this.autoRotateCarouselConfig_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, storyStyleProgressBarCompletedSegmentsDataBindingElement.config());
        }
        jsonWriter.name("identifier");
        // The two string fields follow config with no null check here.
        jsonWriter.value(storyStyleProgressBarCompletedSegmentsDataBindingElement.identifier());
        jsonWriter.name("traceID");
        jsonWriter.value(storyStyleProgressBarCompletedSegmentsDataBindingElement.traceID());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public StoryStyleProgressBarCompletedSegmentsDataBindingElement read(JsonReader jsonReader) throws IOException {
        StoryStyleProgressBarCompletedSegmentsDataBindingElement.Builder builder = StoryStyleProgressBarCompletedSegmentsDataBindingElement.builder();
        // A top-level JSON null returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is read past and has no effect on the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 stands for "unrecognized". Any name not confirmed below keeps it and ends
                // at skipValue, so extra keys are tolerated.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // A matching hash alone never picks a field; equals must agree as well, which
                // guards against hash collisions.
                if (hashCode != -1618432855) {
                    if (hashCode != -1354792126) {
                        if (hashCode == -1067401952 && nextName.equals("traceID")) {
                            c = 2;
                        }
                    } else if (nextName.equals("config")) {
                        c = 0;
                    }
                } else if (nextName.equals("identifier")) {
                    c = 1;
                }
                // Mapping: 0 is config, 1 is identifier and 2 is traceID. A repeated key calls its
                // setter again.
                if (c == 0) {
                    TypeAdapter<AutoRotateCarouselConfig> typeAdapter = this.autoRotateCarouselConfig_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(AutoRotateCarouselConfig.class);
                        this.autoRotateCarouselConfig_adapter = typeAdapter;
                    }
                    builder.config(typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        jsonReader.skipValue();
                    } else {
                        // nextString accepts either a JSON string or a number; 7 becomes "7".
                        builder.traceID(jsonReader.nextString());
                    }
                } else {
                    builder.identifier(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
