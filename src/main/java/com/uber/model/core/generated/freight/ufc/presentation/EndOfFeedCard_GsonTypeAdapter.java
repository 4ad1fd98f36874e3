/*
 * Converts an EndOfFeedCard to and from a JSON object with title and subtitle as StyledText,
 * upsellCardAction as UpsellCardAction, and illustration as PlatformIllustration. Each nested type
 * has a lazily cached adapter obtained from the shared Gson, and the two text members share one
 * StyledText adapter. write emits the four names in the order title, subtitle, upsellCardAction,
 * illustration, using JSON null when a value is absent. read converts each member name into a code
 * and calls the corresponding adapter and builder setter. It passes over null values and unknown
 * names.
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
final class EndOfFeedCard_GsonTypeAdapter extends TypeAdapter<EndOfFeedCard> {
    /**
     * Each adapter field stays null until a write or read needs that type; the first such call
     * fetches it from gson and stores it.
     */
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    /**
     * title and subtitle both use this one field, so only the first of them pays for the lookup.
     */
    private volatile TypeAdapter<StyledText> styledText_adapter;
    private volatile TypeAdapter<UpsellCardAction> upsellCardAction_adapter;
    private final Gson gson;

    public EndOfFeedCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, EndOfFeedCard endOfFeedCard) throws IOException {
        if (endOfFeedCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Because the name is already written, a null title appears as "title": null and the
        // object always carries every key.
        if (endOfFeedCard.title() == null) {
            jsonWriter.nullValue();
        } else {
            // Copying the volatile field to a local means the null test and the write act on the
            // same adapter reference.
            TypeAdapter<StyledText> typeAdapter = this.styledText_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(StyledText.class);
                this.styledText_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, endOfFeedCard.title());
        }
        jsonWriter.name("subtitle");
        if (endOfFeedCard.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<StyledText> typeAdapter2 = this.styledText_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(StyledText.class);
                this.styledText_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, endOfFeedCard.subtitle());
        }
        jsonWriter.name("upsellCardAction");
        if (endOfFeedCard.upsellCardAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UpsellCardAction> typeAdapter3 = this.upsellCardAction_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(UpsellCardAction.class);
                this.upsellCardAction_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, endOfFeedCard.upsellCardAction());
        }
        jsonWriter.name("illustration");
        if (endOfFeedCard.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIllustration> typeAdapter4 = this.platformIllustration_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(PlatformIllustration.class);
                this.platformIllustration_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, endOfFeedCard.illustration());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public EndOfFeedCard read(JsonReader jsonReader) throws IOException {
        EndOfFeedCard.Builder builder = EndOfFeedCard.builder();
        // A JSON null standing for the whole card is consumed and yields null without any member
        // parsing.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // The null is consumed and no setter runs, so a null member leaves the builder as if
            // the member were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Codes match write order: 0 title, 1 subtitle, 2 upsellCardAction, 3
                // illustration, with 65535 marking an unknown name. For example, "subtitle" maps
                // to 1 and is read through the shared StyledText adapter.
                char c = 65535;
                switch (nextName) {
                    case "subtitle":
                        c = 1;
                        break;
                    case "upsellCardAction":
                        c = 2;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "illustration":
                        c = 3;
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
                    // The nested adapter consumes the complete value, leaving the reader
                    // positioned at the next member name.
                    builder.title(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<StyledText> typeAdapter2 = this.styledText_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(StyledText.class);
                        this.styledText_adapter = typeAdapter2;
                    }
                    builder.subtitle(typeAdapter2.read(jsonReader));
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
                    TypeAdapter<PlatformIllustration> typeAdapter4 = this.platformIllustration_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(PlatformIllustration.class);
                        this.platformIllustration_adapter = typeAdapter4;
                    }
                    builder.illustration(typeAdapter4.read(jsonReader));
                }
            }
        }
        // endObject succeeds because every member value was read, nulled or skipped in the loop
        // above.
        jsonReader.endObject();
        return builder.build();
    }
}
