/*
 * Converts ComponentViewConfig objects to and from JSON objects with two fields, componentSize and
 * carouselStyle. Each value is handled by the adapter for its own type. That adapter is fetched
 * lazily from the Gson passed to the constructor and cached in a volatile field that write and
 * read share. read fills a builder key by key and builds the result once the object closes.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ComponentViewConfig_GsonTypeAdapter extends TypeAdapter<ComponentViewConfig> {
    /**
     * Null until first needed. The field is volatile so an adapter stored by one thread is seen by
     * others; two threads racing may both call getAdapter, and the last store is kept.
     */
    private volatile TypeAdapter<CarouselStyle> carouselStyle_adapter;
    private volatile TypeAdapter<ComponentSize> componentSize_adapter;
    private final Gson gson;

    public ComponentViewConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ComponentViewConfig componentViewConfig) throws IOException {
        if (componentViewConfig == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both keys are always written, with JSON null for a missing value, so every non-null
        // config produces the same two-key shape.
        jsonWriter.beginObject();
        jsonWriter.name("componentSize");
        if (componentViewConfig.componentSize() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.componentSize_adapter == null) {
                this.componentSize_adapter = this.gson.getAdapter(ComponentSize.class);
            }
            this.componentSize_adapter.write(jsonWriter, componentViewConfig.componentSize());
        }
        jsonWriter.name("carouselStyle");
        if (componentViewConfig.carouselStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.carouselStyle_adapter == null) {
                this.carouselStyle_adapter = this.gson.getAdapter(CarouselStyle.class);
            }
            this.carouselStyle_adapter.write(jsonWriter, componentViewConfig.carouselStyle());
        }
        jsonWriter.endObject();
    }

    @Override
    public ComponentViewConfig read(JsonReader jsonReader) throws IOException {
        ComponentViewConfig.Builder builder = ComponentViewConfig.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the builder is left untouched, so an explicit null and
            // an absent key give the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535, the largest char, means no known field matched; 0 selects componentSize
                // and 1 selects carouselStyle.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash comparison only narrows the candidates and equals confirms the match,
                // so another name with the same hash still ends up in skipValue.
                if (hashCode != 1706404510) {
                    if (hashCode == 1778493489 && nextName.equals("carouselStyle")) {
                        c = 1;
                    }
                } else if (nextName.equals("componentSize")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.componentSize_adapter == null) {
                        this.componentSize_adapter = this.gson.getAdapter(ComponentSize.class);
                    }
                    builder.componentSize(this.componentSize_adapter.read(jsonReader));
                } else if (c != 1) {
                    // Unknown keys have their whole value skipped, nested objects included, so
                    // extra keys in the input cause no error.
                    jsonReader.skipValue();
                } else {
                    if (this.carouselStyle_adapter == null) {
                        this.carouselStyle_adapter = this.gson.getAdapter(CarouselStyle.class);
                    }
                    builder.carouselStyle(this.carouselStyle_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
