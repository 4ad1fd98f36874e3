/*
 * Converts StoryStyleProgressBarAnimationEnabledDataBindingElement objects to and from JSON
 * objects with the keys config, identifier and traceID. write always emits the three keys in that
 * order and delegates config to an AutoRotateCarouselConfig adapter. That adapter is looked up
 * from the shared Gson on first need and kept in a volatile field that both methods use. read
 * takes the keys in any order, passes each non-null value to a Builder and returns the built
 * element.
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
 * Adapter for {@link StoryStyleProgressBarAnimationEnabledDataBindingElement}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StoryStyleProgressBarAnimationEnabledDataBindingElement_GsonTypeAdapter extends TypeAdapter<StoryStyleProgressBarAnimationEnabledDataBindingElement> {
    /**
     * Stays null until config is first handled. volatile publishes the cached adapter across
     * threads, and simultaneous first calls at worst look it up twice.
     */
    private volatile TypeAdapter<AutoRotateCarouselConfig> autoRotateCarouselConfig_adapter;
    private final Gson gson;

    public StoryStyleProgressBarAnimationEnabledDataBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // gson.TypeAdapter
    public void write(JsonWriter jsonWriter, StoryStyleProgressBarAnimationEnabledDataBindingElement storyStyleProgressBarAnimationEnabledDataBindingElement) throws IOException {
        // A null element is written as a plain JSON null.
        if (storyStyleProgressBarAnimationEnabledDataBindingElement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("config");
        // A missing config still produces the "config" key, with a JSON null value.
        if (storyStyleProgressBarAnimationEnabledDataBindingElement.config() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<AutoRotateCarouselConfig> typeAdapter = this.autoRotateCarouselConfig_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(AutoRotateCarouselConfig.class);
                this.autoRotateCarouselConfig_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, storyStyleProgressBarAnimationEnabledDataBindingElement.config());
        }
        jsonWriter.name("identifier");
        // identifier and traceID go to JsonWriter.value unchecked, after config and in a fixed
        // order.
        jsonWriter.value(storyStyleProgressBarAnimationEnabledDataBindingElement.identifier());
        jsonWriter.name("traceID");
        jsonWriter.value(storyStyleProgressBarAnimationEnabledDataBindingElement.traceID());
        jsonWriter.endObject();
    }

    @Override // gson.TypeAdapter
    public StoryStyleProgressBarAnimationEnabledDataBindingElement read(JsonReader jsonReader) throws IOException {
        StoryStyleProgressBarAnimationEnabledDataBindingElement.Builder builder = StoryStyleProgressBarAnimationEnabledDataBindingElement.builder();
        // A top-level JSON null yields null instead of an element.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and dropped, so the builder's default stays in
            // place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 means "no known name". c keeps this value unless a hash test below is
                // confirmed by equals, and the member is then skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparisons only narrow the candidates. Each branch still requires
                // equals, so another name with the same hash is never taken for a known key.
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
                // c selects the target: 0 is config, 1 is identifier and 2 is traceID. Any other
                // value goes to skipValue, which passes over a whole nested object or array.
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
                        builder.traceID(jsonReader.nextString());
                    }
                } else {
                    builder.identifier(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        // build() runs even when no known key was seen, as for {}.
        return builder.build();
    }
}
