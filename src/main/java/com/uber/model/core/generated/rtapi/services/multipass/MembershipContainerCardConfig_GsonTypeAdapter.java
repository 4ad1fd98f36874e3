/*
 * Converts a MembershipContainerCardConfig to and from a JSON object of six nested values: border,
 * corner type, margin, padding, orientation and container margins. Each value is passed to an
 * adapter for its type, fetched from the shared Gson on first use and cached in a volatile field.
 * Margin and padding share one PlatformSpacingUnit adapter, so five adapters cover six keys. write
 * emits the keys in a fixed order, and read accepts them in any order.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformEdgeInsets;
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit;
import java.io.IOException;

/**
 * Reads and writes MembershipContainerCardConfig as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipContainerCardConfig_GsonTypeAdapter extends TypeAdapter<MembershipContainerCardConfig> {
    private final Gson gson;
    /**
     * Each cache stays null until its getter first runs, so constructing this adapter never asks
     * Gson for a nested adapter.
     */
    private volatile TypeAdapter<MembershipContainerCardBorder> membershipContainerCardBorder_adapter;
    private volatile TypeAdapter<MembershipContainerCardCorner> membershipContainerCardCorner_adapter;
    /**
     * This one adapter serves both margin and padding.
     */
    private volatile TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter;
    private volatile TypeAdapter<MembershipContainerCardOrientation> membershipContainerCardOrientation_adapter;
    private volatile TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter;

    public MembershipContainerCardConfig_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipContainerCardBorder> membershipContainerCardBorder_adapter() {
        // The volatile field is copied once, so the null test and the return agree. Concurrent
        // first calls may each fetch from Gson, and later calls see whichever store landed last.
        TypeAdapter<MembershipContainerCardBorder> adapter = this.membershipContainerCardBorder_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipContainerCardBorder.class);
            this.membershipContainerCardBorder_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipContainerCardCorner> membershipContainerCardCorner_adapter() {
        TypeAdapter<MembershipContainerCardCorner> adapter = this.membershipContainerCardCorner_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipContainerCardCorner.class);
            this.membershipContainerCardCorner_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformSpacingUnit> platformSpacingUnit_adapter() {
        TypeAdapter<PlatformSpacingUnit> adapter = this.platformSpacingUnit_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformSpacingUnit.class);
            this.platformSpacingUnit_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipContainerCardOrientation> membershipContainerCardOrientation_adapter() {
        TypeAdapter<MembershipContainerCardOrientation> adapter = this.membershipContainerCardOrientation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipContainerCardOrientation.class);
            this.membershipContainerCardOrientation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformEdgeInsets> platformEdgeInsets_adapter() {
        TypeAdapter<PlatformEdgeInsets> adapter = this.platformEdgeInsets_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformEdgeInsets.class);
            this.platformEdgeInsets_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipContainerCardConfig value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("border");
        // Each nested value is null-checked here, so its adapter only receives non-null values
        // from this method. A null is emitted as JSON null, or the key is dropped entirely when
        // the writer has serializeNulls off.
        if (value.border() == null) {
            jsonWriter.nullValue();
        } else {
            membershipContainerCardBorder_adapter().write(jsonWriter, value.border());
        }
        jsonWriter.name("cornerType");
        if (value.cornerType() == null) {
            jsonWriter.nullValue();
        } else {
            membershipContainerCardCorner_adapter().write(jsonWriter, value.cornerType());
        }
        jsonWriter.name("margin");
        if (value.margin() == null) {
            jsonWriter.nullValue();
        } else {
            platformSpacingUnit_adapter().write(jsonWriter, value.margin());
        }
        // This uses the same adapter as margin; only the key name tells the two values apart, so
        // swapping the two names would swap the values.
        jsonWriter.name("padding");
        if (value.padding() == null) {
            jsonWriter.nullValue();
        } else {
            platformSpacingUnit_adapter().write(jsonWriter, value.padding());
        }
        jsonWriter.name("orientation");
        if (value.orientation() == null) {
            jsonWriter.nullValue();
        } else {
            membershipContainerCardOrientation_adapter().write(jsonWriter, value.orientation());
        }
        jsonWriter.name("containerMargins");
        if (value.containerMargins() == null) {
            jsonWriter.nullValue();
        } else {
            platformEdgeInsets_adapter().write(jsonWriter, value.containerMargins());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipContainerCardConfig read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole config reads as null, not as an empty config.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipContainerCardConfig.Builder builder = MembershipContainerCardConfig.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so each nested adapter below is only handed a
            // non-null token, and the field stays at the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Key matching is exact and case-sensitive, so "Margin" falls through to the default
            // branch and is skipped. If a key repeats, its setter is called again with the later
            // value.
            switch (name) {
                case "border":
                    builder.border(membershipContainerCardBorder_adapter().read(jsonReader));
                    break;
                case "cornerType":
                    builder.cornerType(membershipContainerCardCorner_adapter().read(jsonReader));
                    break;
                case "margin":
                    builder.margin(platformSpacingUnit_adapter().read(jsonReader));
                    break;
                case "padding":
                    // Example: {"padding": {...}, "margin": {...}} fills both fields through the
                    // one shared adapter, in input order.
                    builder.padding(platformSpacingUnit_adapter().read(jsonReader));
                    break;
                case "orientation":
                    builder.orientation(membershipContainerCardOrientation_adapter().read(jsonReader));
                    break;
                case "containerMargins":
                    builder.containerMargins(platformEdgeInsets_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue discards the whole value, nested objects and arrays included,
                    // which keeps the reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject fails if the object is not properly closed, so build() is reached only for a
        // complete object.
        jsonReader.endObject();
        return builder.build();
    }
}
