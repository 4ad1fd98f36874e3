/*
 * Converts a SiteCustomization to and from a JSON object with nine keys. write emits every key in
 * a fixed order. Plain strings are written directly, and the four nested values go to adapters
 * fetched from the Gson instance. read takes the keys in whatever order they arrive, feeds each
 * recognised, non-null value into a SiteCustomization builder, and then builds the result. Both
 * methods share the lazily filled adapter fields, so whichever runs first performs the lookup.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.sitecustomization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SiteCustomization_GsonTypeAdapter extends TypeAdapter<SiteCustomization> {
    /**
     * Supplied at construction and consulted only to look up adapters for the nested types the
     * first time each is needed.
     */
    private final Gson gson;
    /**
     * Cached nested adapters, volatile so a value stored by one thread is visible to others. Two
     * threads may both see null and both call getAdapter, in which case the later store replaces
     * the earlier one.
     */
    private volatile TypeAdapter<CustomizationColorInfo> customizationColorInfo_adapter;
    private volatile TypeAdapter<CustomizationLinks> customizationLinks_adapter;
    private volatile TypeAdapter<EntityType> entityType_adapter;
    private volatile TypeAdapter<SiteCustomizationType> siteCustomizationType_adapter;

    public SiteCustomization_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SiteCustomization siteCustomization) throws IOException {
        // A null model becomes a JSON null rather than an empty object, which mirrors read
        // returning null for a JSON null.
        if (siteCustomization == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("orgEntityUUID");
        // value(String) writes a JSON null when the getter returns null, so a missing ID is
        // handled the same way as the nested nulls below.
        jsonWriter.value(siteCustomization.orgEntityUUID());
        jsonWriter.name("siteCustomizationType");
        // The null check comes first so the delegate adapter never receives null and is only
        // fetched once a non-null value needs it.
        if (siteCustomization.siteCustomizationType() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy lookup: after the first call stores the adapter, later writes and reads reuse
            // it without asking Gson again.
            if (this.siteCustomizationType_adapter == null) {
                this.siteCustomizationType_adapter = this.gson.getAdapter(SiteCustomizationType.class);
            }
            this.siteCustomizationType_adapter.write(jsonWriter, siteCustomization.siteCustomizationType());
        }
        jsonWriter.name("logoURL");
        jsonWriter.value(siteCustomization.logoURL());
        jsonWriter.name("colorInfo");
        if (siteCustomization.colorInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.customizationColorInfo_adapter == null) {
                this.customizationColorInfo_adapter = this.gson.getAdapter(CustomizationColorInfo.class);
            }
            this.customizationColorInfo_adapter.write(jsonWriter, siteCustomization.colorInfo());
        }
        jsonWriter.name("links");
        if (siteCustomization.links() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.customizationLinks_adapter == null) {
                this.customizationLinks_adapter = this.gson.getAdapter(CustomizationLinks.class);
            }
            this.customizationLinks_adapter.write(jsonWriter, siteCustomization.links());
        }
        jsonWriter.name("subdomain");
        jsonWriter.value(siteCustomization.subdomain());
        jsonWriter.name("entityType");
        if (siteCustomization.entityType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.entityType_adapter == null) {
                this.entityType_adapter = this.gson.getAdapter(EntityType.class);
            }
            this.entityType_adapter.write(jsonWriter, siteCustomization.entityType());
        }
        jsonWriter.name("splashURL");
        jsonWriter.value(siteCustomization.splashURL());
        jsonWriter.name("name");
        jsonWriter.value(siteCustomization.name());
        jsonWriter.endObject();
    }

    @Override
    public SiteCustomization read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, and for a JSON null it is simply
        // discarded.
        SiteCustomization.Builder builder = SiteCustomization.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and ignored, so the builder keeps its
            // default for that field, exactly as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys may arrive in any order. A repeated key calls the same setter again with
                // the later value.
                switch (nextName) {
                    case "orgEntityUUID":
                        builder.orgEntityUUID(jsonReader.nextString());
                        break;
                    case "siteCustomizationType":
                        if (this.siteCustomizationType_adapter == null) {
                            this.siteCustomizationType_adapter = this.gson.getAdapter(SiteCustomizationType.class);
                        }
                        builder.siteCustomizationType(this.siteCustomizationType_adapter.read(jsonReader));
                        break;
                    case "logoURL":
                        builder.logoURL(jsonReader.nextString());
                        break;
                    case "colorInfo":
                        if (this.customizationColorInfo_adapter == null) {
                            this.customizationColorInfo_adapter = this.gson.getAdapter(CustomizationColorInfo.class);
                        }
                        builder.colorInfo(this.customizationColorInfo_adapter.read(jsonReader));
                        break;
                    case "links":
                        if (this.customizationLinks_adapter == null) {
                            this.customizationLinks_adapter = this.gson.getAdapter(CustomizationLinks.class);
                        }
                        builder.links(this.customizationLinks_adapter.read(jsonReader));
                        break;
                    case "subdomain":
                        builder.subdomain(jsonReader.nextString());
                        break;
                    case "entityType":
                        if (this.entityType_adapter == null) {
                            this.entityType_adapter = this.gson.getAdapter(EntityType.class);
                        }
                        builder.entityType(this.entityType_adapter.read(jsonReader));
                        break;
                    case "splashURL":
                        builder.splashURL(jsonReader.nextString());
                        break;
                    case "name":
                        builder.name(jsonReader.nextString());
                        break;
                    // Unrecognised keys are skipped whole, including any nested object or array,
                    // so extra fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whoever called
        // read.
        jsonReader.endObject();
        return builder.build();
    }
}
