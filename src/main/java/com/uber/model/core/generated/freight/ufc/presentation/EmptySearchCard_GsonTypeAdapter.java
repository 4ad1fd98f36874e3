/*
 * Converts an EmptySearchCard to and from a JSON object with four members: title and subtitle as
 * StyledText, illustration as PlatformIllustration, and upsellCardAction as UpsellCardAction. Each
 * nested value goes to an adapter fetched from the shared Gson on first use and cached in a
 * volatile field. title and subtitle share one cached StyledText adapter. write always emits all
 * four names in a fixed order, writing JSON null for absent values. read maps each known name to a
 * code, then calls the matching adapter and builder setter; unknown or null members are consumed
 * without effect.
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
final class EmptySearchCard_GsonTypeAdapter extends TypeAdapter<EmptySearchCard> {
    /**
     * Null until first needed; whichever of write or read finds it null fetches the adapter from
     * gson and stores it for later calls.
     */
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    /**
     * One StyledText adapter serves both title and subtitle, so whichever member is handled first
     * fills it for the other.
     */
    private volatile TypeAdapter<StyledText> styledText_adapter;
    private volatile TypeAdapter<UpsellCardAction> upsellCardAction_adapter;
    private final Gson gson;

    public EmptySearchCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, EmptySearchCard emptySearchCard) throws IOException {
        if (emptySearchCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // The name is already written, so a null title is emitted as "title": null rather than
        // being left out of the object.
        if (emptySearchCard.title() == null) {
            jsonWriter.nullValue();
        } else {
            // The volatile field is read once into a local, so the null check and the write below
            // use the same reference even if another thread stores one meanwhile.
            TypeAdapter<StyledText> typeAdapter = this.styledText_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(StyledText.class);
                this.styledText_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, emptySearchCard.title());
        }
        jsonWriter.name("subtitle");
        if (emptySearchCard.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<StyledText> typeAdapter2 = this.styledText_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(StyledText.class);
                this.styledText_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, emptySearchCard.subtitle());
        }
        jsonWriter.name("illustration");
        if (emptySearchCard.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIllustration> typeAdapter3 = this.platformIllustration_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(PlatformIllustration.class);
                this.platformIllustration_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, emptySearchCard.illustration());
        }
        jsonWriter.name("upsellCardAction");
        if (emptySearchCard.upsellCardAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UpsellCardAction> typeAdapter4 = this.upsellCardAction_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(UpsellCardAction.class);
                this.upsellCardAction_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, emptySearchCard.upsellCardAction());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public EmptySearchCard read(JsonReader jsonReader) throws IOException {
        EmptySearchCard.Builder builder = EmptySearchCard.builder();
        // A JSON null in place of the whole card is consumed and returns null without touching the
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed without any setter call, so the builder keeps
            // whatever it holds for that member by default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The code picks the builder setter: 0 title, 1 subtitle, 2 illustration, 3
                // upsellCardAction, and the 65535 sentinel means unknown. For example, the name
                // "illustration" sets 2 and is read through the PlatformIllustration adapter.
                char c = 65535;
                switch (nextName) {
                    case "subtitle":
                        c = 1;
                        break;
                    case "upsellCardAction":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "illustration":
                        c = 2;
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
                    // The nested adapter consumes the whole value, so the loop resumes at the next
                    // member name.
                    builder.title(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<StyledText> typeAdapter2 = this.styledText_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(StyledText.class);
                        this.styledText_adapter = typeAdapter2;
                    }
                    builder.subtitle(typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<PlatformIllustration> typeAdapter3 = this.platformIllustration_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(PlatformIllustration.class);
                        this.platformIllustration_adapter = typeAdapter3;
                    }
                    builder.illustration(typeAdapter3.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<UpsellCardAction> typeAdapter4 = this.upsellCardAction_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(UpsellCardAction.class);
                        this.upsellCardAction_adapter = typeAdapter4;
                    }
                    builder.upsellCardAction(typeAdapter4.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
