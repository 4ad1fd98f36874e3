/*
 * Converts an EmptyStateCard to and from a JSON object with four members: description and headline
 * as StyledText, illustration as PlatformIllustration, and upsellCardAction as UpsellCardAction.
 * Nested values are passed to adapters that are taken from the shared Gson when first needed and
 * then kept in volatile fields. description and headline reuse a single StyledText adapter. write
 * emits description, illustration, upsellCardAction and headline in that order, with JSON null for
 * absent values. read turns each name into a code, delegates to the matching adapter and setter,
 * and skips anything else.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class EmptyStateCard_GsonTypeAdapter extends TypeAdapter<EmptyStateCard> {
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    /**
     * Shared by description and headline, so handling either member first caches the adapter for
     * the other.
     */
    private volatile TypeAdapter<StyledText> styledText_adapter;
    private volatile TypeAdapter<UpsellCardAction> upsellCardAction_adapter;
    private final Gson gson;

    public EmptyStateCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, EmptyStateCard emptyStateCard) throws IOException {
        if (emptyStateCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("description");
        // The name is written first in every case, so the output always holds all four keys, with
        // null values where the card lacks them.
        if (emptyStateCard.description() == null) {
            jsonWriter.nullValue();
        } else {
            // A single read of the volatile field into a local keeps the null test and the
            // delegate call on one reference.
            TypeAdapter<StyledText> typeAdapter = this.styledText_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(StyledText.class);
                this.styledText_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, emptyStateCard.description());
        }
        jsonWriter.name("illustration");
        if (emptyStateCard.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIllustration> typeAdapter2 = this.platformIllustration_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(PlatformIllustration.class);
                this.platformIllustration_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, emptyStateCard.illustration());
        }
        jsonWriter.name("upsellCardAction");
        if (emptyStateCard.upsellCardAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UpsellCardAction> typeAdapter3 = this.upsellCardAction_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(UpsellCardAction.class);
                this.upsellCardAction_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, emptyStateCard.upsellCardAction());
        }
        jsonWriter.name("headline");
        if (emptyStateCard.headline() == null) {
            jsonWriter.nullValue();
        } else {
            // Reuses the StyledText adapter that description may already have cached; it is
            // fetched here only if still null.
            TypeAdapter<StyledText> typeAdapter4 = this.styledText_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(StyledText.class);
                this.styledText_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, emptyStateCard.headline());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public EmptyStateCard read(JsonReader jsonReader) throws IOException {
        EmptyStateCard.Builder builder = EmptyStateCard.builder();
        // A JSON null for the whole card is consumed and returns null; the builder above is then
        // discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null without a setter call means a null member and a missing member
            // end up the same in the built card.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Codes follow write order: 0 description, 1 illustration, 2 upsellCardAction, 3
                // headline, and 65535 for any other name. For example, "headline" maps to 3 and
                // reaches the final else branch.
                char c = 65535;
                switch (nextName) {
                    case "upsellCardAction":
                        c = 2;
                        break;
                    case "description":
                        c = 0;
                        break;
                    case "headline":
                        c = 3;
                        break;
                    case "illustration":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<StyledText> typeAdapter = this.styledText_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(StyledText.class);
                        this.styledText_adapter = typeAdapter;
                    }
                    // The delegate reads the entire nested value, so the loop can continue at the
                    // next member name.
                    builder.description(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<PlatformIllustration> typeAdapter2 = this.platformIllustration_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(PlatformIllustration.class);
                        this.platformIllustration_adapter = typeAdapter2;
                    }
                    builder.illustration(typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<UpsellCardAction> typeAdapter3 = this.upsellCardAction_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(UpsellCardAction.class);
                        this.upsellCardAction_adapter = typeAdapter3;
                    }
                    builder.upsellCardAction(typeAdapter3.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<StyledText> typeAdapter4 = this.styledText_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(StyledText.class);
                        this.styledText_adapter = typeAdapter4;
                    }
                    builder.headline(typeAdapter4.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
