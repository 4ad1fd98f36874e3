/*
 * Converts a LeadingIndexDataBindingElement to and from a JSON object with the keys
 * autoRotateConfig, identifier and traceID. write emits the keys in that order and hands the
 * nested config to an adapter obtained from the shared Gson. read accepts the keys in any order
 * and feeds each recognized, non-null value to the element's builder before building it. The
 * config adapter is fetched the first time a non-null config is written or read, then cached in a
 * field that both methods use.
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
final class LeadingIndexDataBindingElement_GsonTypeAdapter extends TypeAdapter<LeadingIndexDataBindingElement> {
    private final Gson gson;
    /**
     * volatile makes a stored adapter visible to other threads; while it is still null, either
     * method fetches it from gson.
     */
    private volatile TypeAdapter<AutoRotateCarouselConfig> autoRotateCarouselConfig_adapter;
    
    public LeadingIndexDataBindingElement_GsonTypeAdapter(final Gson gson) {
        super();
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter writer, final LeadingIndexDataBindingElement element) throws IOException {
        // A null element is written as a bare JSON null, which read maps back to a null element.
        if(element == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        String name = "autoRotateConfig";
        writer.name(name);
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
        writer.value(element.identifier());
        name = "traceID";
        writer.name(name);
        writer.value(element.traceID());
        writer.endObject();
    }
    
    @Override
    public LeadingIndexDataBindingElement read(final JsonReader reader) throws IOException {
        LeadingIndexDataBindingElement.Builder builder = LeadingIndexDataBindingElement.builder();
        // This check must come before beginObject, which would throw on a NULL token.
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            int index = -1;
            // A JSON null for any key is consumed here and never reaches the builder, so that
            // field is left as the builder had it.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            }
            else {
                // The hash test only narrows the choice and equals confirms it, so another name
                // sharing a hash keeps index at -1 and is skipped.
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
                        // Unrecognized keys are passed over with their whole value, so
                        // "extra":{"a":1} is skipped in one call.
                        reader.skipValue();
                    }
                }
            }
        }

        reader.endObject();
        // Keys absent from the input never touch the builder; for example, {"identifier":"x"} sets
        // only identifier.
        return builder.build();
    }
}
