/*
 * Converts CompactProductUnitSegment values to and from JSON objects for Gson. write always emits
 * the five keys product, locationText, appointmentText, icon and deadheadPair in that order, with
 * an explicit null for each absent value. read takes the keys in any order and hands recognised
 * non-null values to a CompactProductUnitSegment.Builder. Nested adapters, including one for lists
 * of strings, are fetched lazily from the shared Gson instance and cached in fields that both
 * methods use.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class CompactProductUnitSegment_GsonTypeAdapter extends TypeAdapter<CompactProductUnitSegment> {
    /**
     * A single adapter serves both locationText and appointmentText because both are
     * ImmutableList<String>. Whichever of those fields is handled first creates it.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<InfoPair> infoPair_adapter;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    /**
     * All nested adapters are resolved through this Gson instance, so the list adapter is whatever
     * this Gson provides for ImmutableList<String>.
     */
    private final Gson gson;

    public CompactProductUnitSegment_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompactProductUnitSegment compactProductUnitSegment) throws IOException {
        // A null segment is written as a bare JSON null with no enclosing object.
        if (compactProductUnitSegment == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written whether or not a value is present, so a segment without an icon still
        // produces "icon":null.
        jsonWriter.name("product");
        if (compactProductUnitSegment.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, compactProductUnitSegment.product());
        }
        jsonWriter.name("locationText");
        if (compactProductUnitSegment.locationText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // TypeToken.getParameterized builds the ImmutableList<String> type at run time.
                // getAdapter then returns a wildcard-typed adapter, and the raw cast lets it be
                // stored in the typed field.
                this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, compactProductUnitSegment.locationText());
        }
        jsonWriter.name("appointmentText");
        if (compactProductUnitSegment.appointmentText() == null) {
            jsonWriter.nullValue();
        } else {
            // The null check is repeated because appointmentText can be the first list field to
            // need the adapter, for example when locationText is null.
            if (this.immutableList__string_adapter == null) {
                this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, compactProductUnitSegment.appointmentText());
        }
        jsonWriter.name("icon");
        if (compactProductUnitSegment.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIcon_adapter == null) {
                this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIcon_adapter.write(jsonWriter, compactProductUnitSegment.icon());
        }
        jsonWriter.name("deadheadPair");
        if (compactProductUnitSegment.deadheadPair() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoPair_adapter == null) {
                this.infoPair_adapter = this.gson.getAdapter(InfoPair.class);
            }
            this.infoPair_adapter.write(jsonWriter, compactProductUnitSegment.deadheadPair());
        }
        jsonWriter.endObject();
    }

    @Override
    public CompactProductUnitSegment read(JsonReader jsonReader) throws IOException {
        CompactProductUnitSegment.Builder builder = CompactProductUnitSegment.builder();
        // A top-level JSON null is consumed and returns null instead of a segment.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A field whose value is JSON null is consumed and left off the builder, so
            // {"product":null} leaves product unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a value no case below uses, so any key not named in the first switch
                // ends in default and is skipped.
                char c = 65535;
                switch (nextName) {
                    case "product":
                        c = 0;
                        break;
                    case "locationText":
                        c = 1;
                        break;
                    case "appointmentText":
                        c = 2;
                        break;
                    case "icon":
                        c = 3;
                        break;
                    case "deadheadPair":
                        c = 4;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.immutableList__string_adapter == null) {
                            this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        // Both list keys decode through the same cached adapter, so their elements
                        // are handled identically.
                        builder.locationText(this.immutableList__string_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.immutableList__string_adapter == null) {
                            this.immutableList__string_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        builder.appointmentText(this.immutableList__string_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.platformIcon_adapter == null) {
                            this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
                        }
                        // icon goes to the builder only when the adapter returns non-null; a null
                        // result leaves the builder's icon untouched.
                        PlatformIcon icon = this.platformIcon_adapter.read(jsonReader);
                        if (icon != null) {
                            builder.icon(icon);
                        }
                        break;
                    case 4:
                        if (this.infoPair_adapter == null) {
                            this.infoPair_adapter = this.gson.getAdapter(InfoPair.class);
                        }
                        builder.deadheadPair(this.infoPair_adapter.read(jsonReader));
                        break;
                    default:
                        // An unrecognised key's value is skipped whole, even when it is an object
                        // or array, for example {"extra":[1,2]}.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The closing brace is consumed before build() so the reader ends just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
