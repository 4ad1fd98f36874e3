/*
 * Converts WaypointProductCardSection values to and from JSON objects with the keys styledIcon,
 * waypointTexts and lineType, handing each nested value to an adapter obtained from the shared
 * Gson instance. write emits all three keys in that fixed order, with JSON null for absent values.
 * read accepts the keys in any order, skips unknown ones and passes recognised values to the
 * model's builder. The nested adapters are fetched lazily on first use and kept in volatile fields
 * that both methods fill and reuse.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class WaypointProductCardSection_GsonTypeAdapter extends TypeAdapter<WaypointProductCardSection> {
    /**
     * Null until write or read first needs it, then reused. volatile makes a stored adapter
     * visible to other threads; if two threads race, each calls gson.getAdapter and the later
     * store remains.
     */
    private volatile TypeAdapter<ImmutableList<WaypointProductCardSectionText>> immutableList__waypointProductCardSectionText_adapter;
    private volatile TypeAdapter<ProductCardLineType> productCardLineType_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private final Gson gson;

    public WaypointProductCardSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WaypointProductCardSection value) throws IOException {
        // A null section becomes a bare JSON null, not an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("styledIcon");
        if (value.styledIcon() == null) {
            out.nullValue();
        } else {
            TypeAdapter<StyledIcon> typeAdapter = styledIcon_adapter;
            if (typeAdapter == null) {
                typeAdapter = gson.getAdapter(StyledIcon.class);
                styledIcon_adapter = typeAdapter;
            }
            typeAdapter.write(out, value.styledIcon());
        }
        out.name("waypointTexts");
        if (value.waypointTexts() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ImmutableList<WaypointProductCardSectionText>> typeAdapter2 = immutableList__waypointProductCardSectionText_adapter;
            if (typeAdapter2 == null) {
                // TypeToken.getParameterized keeps the element type, so Gson is asked for an
                // adapter of ImmutableList of WaypointProductCardSectionText rather than a raw
                // list. The unchecked cast relies on the returned adapter matching that type.
                TypeAdapter<ImmutableList<WaypointProductCardSectionText>> typeAdapter3 = (TypeAdapter<ImmutableList<WaypointProductCardSectionText>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WaypointProductCardSectionText.class));
                immutableList__waypointProductCardSectionText_adapter = typeAdapter3;
                typeAdapter2 = typeAdapter3;
            }
            typeAdapter2.write(out, value.waypointTexts());
        }
        out.name("lineType");
        if (value.lineType() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ProductCardLineType> typeAdapter4 = productCardLineType_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = gson.getAdapter(ProductCardLineType.class);
                productCardLineType_adapter = typeAdapter4;
            }
            typeAdapter4.write(out, value.lineType());
        }
        out.endObject();
    }

    @Override
    public WaypointProductCardSection read(JsonReader in) throws IOException {
        WaypointProductCardSection.Builder builder = WaypointProductCardSection.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        // Keys may arrive in any order. A repeated key calls its builder setter again, so the last
        // occurrence is the last value passed.
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null value is consumed without touching the builder, so {"lineType": null} leaves
            // lineType as the builder started it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // c starts at the largest char value, which no branch below treats as a field, so
                // it marks the key as unknown. The hash only narrows the candidate and equals
                // confirms it, so a different name sharing a hash is still skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 143435756) {
                    if (hashCode != 1188665678) {
                        if (hashCode == 1948795237 && nextName.equals("waypointTexts")) {
                            c = 1;
                        }
                    } else if (nextName.equals("lineType")) {
                        c = 2;
                    }
                } else if (nextName.equals("styledIcon")) {
                    c = 0;
                }
                // 0 is styledIcon, 1 is waypointTexts and 2 is lineType. Any other c, e.g. for a
                // key "extra", reaches skipValue, which discards the value together with any
                // nested content.
                if (c == 0) {
                    TypeAdapter<StyledIcon> typeAdapter = styledIcon_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = gson.getAdapter(StyledIcon.class);
                        styledIcon_adapter = typeAdapter;
                    }
                    builder.styledIcon(typeAdapter.read(in));
                } else if (c == 1) {
                    TypeAdapter<ImmutableList<WaypointProductCardSectionText>> typeAdapter2 = immutableList__waypointProductCardSectionText_adapter;
                    if (typeAdapter2 == null) {
                        TypeAdapter<ImmutableList<WaypointProductCardSectionText>> typeAdapter3 = (TypeAdapter<ImmutableList<WaypointProductCardSectionText>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WaypointProductCardSectionText.class));
                        immutableList__waypointProductCardSectionText_adapter = typeAdapter3;
                        typeAdapter2 = typeAdapter3;
                    }
                    builder.waypointTexts(typeAdapter2.read(in));
                } else if (c != 2) {
                    in.skipValue();
                } else {
                    TypeAdapter<ProductCardLineType> typeAdapter4 = productCardLineType_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = gson.getAdapter(ProductCardLineType.class);
                        productCardLineType_adapter = typeAdapter4;
                    }
                    builder.lineType(typeAdapter4.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
