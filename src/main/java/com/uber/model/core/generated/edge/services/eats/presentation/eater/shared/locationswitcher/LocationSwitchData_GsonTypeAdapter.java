/*
 * Converts LocationSwitchData to and from a JSON object holding three RichText fields (header,
 * ctaButtonText and disclaimer) and a locationOptions list of StoreChainLocationOption. A single
 * cached RichText adapter serves all three text fields, and a parameterized adapter serves the
 * list. Both are fetched lazily from the shared Gson instance and reused by write and read. write
 * emits header, ctaButtonText, locationOptions and disclaimer in that order. read accepts any
 * order, skips unknown keys and JSON nulls, and assembles the result through
 * LocationSwitchData.Builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class LocationSwitchData_GsonTypeAdapter extends TypeAdapter<LocationSwitchData> {
    /**
     * The parameterized list adapter stays null until locationOptions is first written or read.
     */
    private volatile TypeAdapter<ImmutableList<StoreChainLocationOption>> immutableList__storeChainLocationOption_adapter;
    /**
     * One RichText adapter is reused for header, ctaButtonText and disclaimer. Whichever of those
     * is handled first triggers the lookup, and the others reuse it.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public LocationSwitchData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationSwitchData locationSwitchData) throws IOException {
        // A null value is written as JSON null, and read turns that back into null.
        if (locationSwitchData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        // Each absent field is written as a named JSON null. Whether the pair reaches the output
        // depends on the writer's serializeNulls setting.
        if (locationSwitchData.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, locationSwitchData.header());
        }
        jsonWriter.name("ctaButtonText");
        if (locationSwitchData.ctaButtonText() == null) {
            jsonWriter.nullValue();
        } else {
            // The repeated null check is needed because a null header skips the first lookup, so
            // ctaButtonText may be the first text field to need the adapter.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, locationSwitchData.ctaButtonText());
        }
        jsonWriter.name("locationOptions");
        if (locationSwitchData.locationOptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__storeChainLocationOption_adapter == null) {
                // getParameterized keeps the StoreChainLocationOption element type, which
                // ImmutableList.class alone would lose to erasure. The cast narrows Gson's
                // wildcard-typed adapter.
                this.immutableList__storeChainLocationOption_adapter = (TypeAdapter<ImmutableList<StoreChainLocationOption>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StoreChainLocationOption.class));
            }
            this.immutableList__storeChainLocationOption_adapter.write(jsonWriter, locationSwitchData.locationOptions());
        }
        jsonWriter.name("disclaimer");
        if (locationSwitchData.disclaimer() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, locationSwitchData.disclaimer());
        }
        jsonWriter.endObject();
    }

    @Override
    public LocationSwitchData read(JsonReader jsonReader) throws IOException {
        LocationSwitchData.Builder builder = LocationSwitchData.builder();
        // A JSON null at the top level yields null rather than an empty LocationSwitchData.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued keys are consumed and ignored, so {"header":null,"disclaimer":{}} sets
            // only disclaimer.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The switch only maps the key to an index. Keys not listed keep 65535 and are
                // skipped with skipValue, including any nested values.
                switch (nextName) {
                    case "locationOptions":
                        c = 2;
                        break;
                    case "ctaButtonText":
                        c = 1;
                        break;
                    case "header":
                        c = 0;
                        break;
                    case "disclaimer":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.header(this.richText_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.ctaButtonText(this.richText_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.immutableList__storeChainLocationOption_adapter == null) {
                        this.immutableList__storeChainLocationOption_adapter = (TypeAdapter<ImmutableList<StoreChainLocationOption>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StoreChainLocationOption.class));
                    }
                    // The raw ImmutableList cast hands the decoded list to the builder. The
                    // adapter that produced it is the same cached instance write uses.
                    builder.locationOptions((ImmutableList) this.immutableList__storeChainLocationOption_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.disclaimer(this.richText_adapter.read(jsonReader));
                }
            }
        }
        // This consumes the closing brace so the enclosing reader can continue with the next
        // token.
        jsonReader.endObject();
        return builder.build();
    }
}
