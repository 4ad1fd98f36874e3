/*
 * Reads and writes a RingAutoRotationIndexDataBindingElement as a JSON object of three keys:
 * autoRotateConfig, identifier and traceID. Writing follows that fixed key order and delegates the
 * nested config to an AutoRotateCarouselConfig adapter from the shared Gson. Reading takes keys in
 * any order, routes each known, non-null value to the matching builder setter, then builds. The
 * nested adapter is looked up on the first non-null config in either direction and kept in a field
 * shared by both methods.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.bindings.cx;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx.AutoRotateCarouselConfig;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class RingAutoRotationIndexDataBindingElement_GsonTypeAdapter extends TypeAdapter<RingAutoRotationIndexDataBindingElement> {
    private final Gson gson;
    /**
     * Declared volatile so that an adapter stored by one thread is seen by others; a null value
     * means it has not been fetched yet.
     */
    private volatile TypeAdapter<AutoRotateCarouselConfig> autoRotateCarouselConfig_adapter;
    
    public RingAutoRotationIndexDataBindingElement_GsonTypeAdapter(final Gson gson) {
        super();
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter writer, final RingAutoRotationIndexDataBindingElement element) throws IOException {
        if(element == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        String name = "autoRotateConfig";
        writer.name(name);
        // A null config goes to nullValue under its key instead of reaching the nested adapter.
        if(element.autoRotateConfig() == null) {
            writer.nullValue();
        }
        else {
            // The nested adapter is resolved lazily on first use.
            if(this.autoRotateCarouselConfig_adapter == null) {
                this.autoRotateCarouselConfig_adapter = this.gson.getAdapter(AutoRotateCarouselConfig.class);
            }

            this.autoRotateCarouselConfig_adapter.write(writer, element.autoRotateConfig());
        }

        name = "identifier";
        writer.name(name);
        // identifier and traceID are handed to the writer directly, with no adapter lookup.
        writer.value(element.identifier());
        name = "traceID";
        writer.name(name);
        writer.value(element.traceID());
        writer.endObject();
    }
    
    @Override
    public RingAutoRotationIndexDataBindingElement read(final JsonReader reader) throws IOException {
        RingAutoRotationIndexDataBindingElement.Builder builder = RingAutoRotationIndexDataBindingElement.builder();
        // Checked before beginObject, which throws on a NULL token; a JSON null input yields a
        // null element, and the new builder is dropped.
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            int index = -1;
            // Null values are consumed before name matching, so neither nextString nor the nested
            // adapter ever sees a NULL token.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            }
            else {
                // Each case confirms with equals after the hash match, so an unrelated name with
                // an equal hash falls to index -1.
                switch(name.hashCode()) {
                    case -1683767348: {
                        if(name.equals("autoRotateConfig")) {
                            index = 0;
                        }

                        break;
                    }
                    case -1618432855: {
                        if(name.equals("identifier")) {
                            index = 1;
                        }

                        break;
                    }
                    case -1067401952: {
                        if(name.equals("traceID")) {
                            index = 2;
                        }

                        break;
                    }
                    default: {
                        break;
                    }
                }

                switch(index) {
                    case 0: {
                        if(this.autoRotateCarouselConfig_adapter == null) {
                            this.autoRotateCarouselConfig_adapter = this.gson.getAdapter(AutoRotateCarouselConfig.class);
                        }

                        builder.autoRotateConfig(this.autoRotateCarouselConfig_adapter.read(reader));
                        break;
                    }
                    case 1: {
                        builder.identifier(reader.nextString());
                        break;
                    }
                    case 2: {
                        builder.traceID(reader.nextString());
                        break;
                    }
                    default: {
                        // Any unmatched key, such as "extra":[1,2], is skipped together with its
                        // value.
                        reader.skipValue();
                    }
                }
            }
        }

        reader.endObject();
        // Missing keys leave their builder fields unset; for example, {"traceID":"t"} sets only
        // traceID.
        return builder.build();
    }
}
