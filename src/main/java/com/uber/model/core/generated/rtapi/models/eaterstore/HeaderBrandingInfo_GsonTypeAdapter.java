/*
 * Converts HeaderBrandingInfo to and from Gson's streaming JSON. Write emits eight named entries
 * in a fixed order. Read gathers entries in any order into a HeaderBrandingInfo builder, which is
 * built once the object closes. The only state is the Gson given to the constructor and four
 * adapter slots, each filled the first time a non-null value of its type is written or read, then
 * reused by both directions. One RichText adapter handles three of the fields.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher.StoreLocationSwitcherCta;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.ue.types.eater_client_views.TooltipPayload;
import java.io.IOException;

/**
 * Reads and writes HeaderBrandingInfo as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HeaderBrandingInfo_GsonTypeAdapter extends TypeAdapter<HeaderBrandingInfo> {
    /**
     * Used only to look up nested adapters on demand, so the constructor does no lookups and costs
     * nothing for types that never appear.
     */
    private final Gson gson;
    /**
     * Shared by storeName, truncatingMetadata and nonTruncatingMetadata. It is volatile so an
     * adapter cached by one thread is seen by the others.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<HeaderType> headerType_adapter;
    private volatile TypeAdapter<StoreLocationSwitcherCta> storeLocationSwitcherCta_adapter;
    private volatile TypeAdapter<TooltipPayload> tooltipPayload_adapter;

    public HeaderBrandingInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // Reading the volatile field once into a local keeps the null test and the return on the
        // same reference. If two threads miss at once, each asks Gson and the later store wins.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HeaderType> headerType_adapter() {
        TypeAdapter<HeaderType> adapter = this.headerType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HeaderType.class);
            this.headerType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<StoreLocationSwitcherCta> storeLocationSwitcherCta_adapter() {
        TypeAdapter<StoreLocationSwitcherCta> adapter = this.storeLocationSwitcherCta_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(StoreLocationSwitcherCta.class);
            this.storeLocationSwitcherCta_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TooltipPayload> tooltipPayload_adapter() {
        TypeAdapter<TooltipPayload> adapter = this.tooltipPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TooltipPayload.class);
            this.tooltipPayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HeaderBrandingInfo value) throws IOException {
        // A null HeaderBrandingInfo is written as a bare JSON null rather than an empty object,
        // which is the form read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The name is written even when the value is null. When the writer's serializeNulls
        // setting is off, JsonWriter drops a name followed by nullValue(), so the null fields then
        // vanish from the output.
        jsonWriter.name("storeName");
        if (value.storeName() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.storeName());
        }
        jsonWriter.name("logoImageURL");
        // No null branch is needed for strings, because JsonWriter.value(String) writes null
        // itself when handed null.
        jsonWriter.value(value.logoImageURL());
        jsonWriter.name("headerColorHex");
        jsonWriter.value(value.headerColorHex());
        jsonWriter.name("truncatingMetadata");
        if (value.truncatingMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.truncatingMetadata());
        }
        jsonWriter.name("nonTruncatingMetadata");
        if (value.nonTruncatingMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.nonTruncatingMetadata());
        }
        jsonWriter.name("headerType");
        if (value.headerType() == null) {
            jsonWriter.nullValue();
        } else {
            headerType_adapter().write(jsonWriter, value.headerType());
        }
        jsonWriter.name("storeLocationSwitcherCta");
        if (value.storeLocationSwitcherCta() == null) {
            jsonWriter.nullValue();
        } else {
            storeLocationSwitcherCta_adapter().write(jsonWriter, value.storeLocationSwitcherCta());
        }
        jsonWriter.name("storeInfoTooltip");
        if (value.storeInfoTooltip() == null) {
            jsonWriter.nullValue();
        } else {
            tooltipPayload_adapter().write(jsonWriter, value.storeInfoTooltip());
        }
        jsonWriter.endObject();
    }

    @Override
    public HeaderBrandingInfo read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder is made on each call, so no value carries over from an earlier object
        // read by this adapter.
        HeaderBrandingInfo.Builder builder = HeaderBrandingInfo.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null under any name is consumed and ignored, so it never clears a field. For
            // {"logoImageURL":"a","logoImageURL":null} the built value is still "a", while a
            // second non-null value replaces the first.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and by case, so "StoreName" falls to the default branch and its
            // value is discarded.
            switch (name) {
                case "storeName":
                    builder.storeName(richText_adapter().read(jsonReader));
                    break;
                case "logoImageURL":
                    // nextString also takes a JSON number and returns its text, so 255 arrives as
                    // "255". An object, array or boolean here throws IllegalStateException and
                    // ends the read.
                    builder.logoImageURL(jsonReader.nextString());
                    break;
                case "headerColorHex":
                    builder.headerColorHex(jsonReader.nextString());
                    break;
                case "truncatingMetadata":
                    builder.truncatingMetadata(richText_adapter().read(jsonReader));
                    break;
                case "nonTruncatingMetadata":
                    builder.nonTruncatingMetadata(richText_adapter().read(jsonReader));
                    break;
                case "headerType":
                    builder.headerType(headerType_adapter().read(jsonReader));
                    break;
                case "storeLocationSwitcherCta":
                    builder.storeLocationSwitcherCta(storeLocationSwitcherCta_adapter().read(jsonReader));
                    break;
                case "storeInfoTooltip":
                    builder.storeInfoTooltip(tooltipPayload_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next name whatever shape the unknown entry had.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached only after hasNext reports no more entries, so this consumes the closing brace
        // before the single build.
        jsonReader.endObject();
        return builder.build();
    }
}
