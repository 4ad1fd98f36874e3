/*
 * Converts a PayoutsAvailableBalanceCard to and from a JSON object with six keys. Each field's
 * value is handed to an adapter that the shared Gson instance supplies. write emits every key in a
 * fixed order and writes JSON null for absent fields. read walks the object's keys in any order,
 * passes each recognized non-null value to the card's builder and skips everything else. Nested
 * adapters are looked up on first use and cached in volatile fields that both directions share, so
 * one RichText adapter serves all three text fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the single Gson parameter of the constructor below.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PayoutsAvailableBalanceCard_GsonTypeAdapter extends TypeAdapter<PayoutsAvailableBalanceCard> {
    /**
     * Each cached adapter stays null until first needed; volatile makes an adapter cached by one
     * thread visible to others, though racing threads may each perform the lookup.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<HorizontalButtonGroup> horizontalButtonGroup_adapter;
    /**
     * Source of every nested adapter; each lazy lookup in write and read calls it, so it must not
     * be null.
     */
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;

    public PayoutsAvailableBalanceCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutsAvailableBalanceCard payoutsAvailableBalanceCard) throws IOException {
        // A null card becomes JSON null rather than an empty object, and read turns that null back
        // into null.
        if (payoutsAvailableBalanceCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written even for null values, so a card with only topText set still yields all
        // six keys, for example "middleText":null.
        jsonWriter.name("topText");
        if (payoutsAvailableBalanceCard.topText() == null) {
            jsonWriter.nullValue();
        } else {
            // The RichText adapter is shared by three fields, so whichever of them is first
            // non-null loads it and the other two reuse it.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, payoutsAvailableBalanceCard.topText());
        }
        jsonWriter.name("middleText");
        if (payoutsAvailableBalanceCard.middleText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, payoutsAvailableBalanceCard.middleText());
        }
        jsonWriter.name("bottomText");
        if (payoutsAvailableBalanceCard.bottomText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, payoutsAvailableBalanceCard.bottomText());
        }
        jsonWriter.name("button");
        if (payoutsAvailableBalanceCard.button() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, payoutsAvailableBalanceCard.button());
        }
        jsonWriter.name("backgroundColor");
        if (payoutsAvailableBalanceCard.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.semanticColor_adapter == null) {
                this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
            }
            this.semanticColor_adapter.write(jsonWriter, payoutsAvailableBalanceCard.backgroundColor());
        }
        jsonWriter.name("buttonGroup");
        if (payoutsAvailableBalanceCard.buttonGroup() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.horizontalButtonGroup_adapter == null) {
                this.horizontalButtonGroup_adapter = this.gson.getAdapter(HorizontalButtonGroup.class);
            }
            this.horizontalButtonGroup_adapter.write(jsonWriter, payoutsAvailableBalanceCard.buttonGroup());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutsAvailableBalanceCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply discarded when the input is
        // JSON null.
        PayoutsAvailableBalanceCard.Builder builder = PayoutsAvailableBalanceCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it before returning.
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a null value is consumed and leaves the builder untouched, so an explicit
            // null and a missing key give the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and matches no case below, so an unrecognized
                // name falls through to the skip branch.
                char c = 65535;
                // Name matching and field handling are split: this switch only maps a key to an
                // index, and the next one acts on it.
                switch (nextName) {
                    case "buttonGroup":
                        c = 5;
                        break;
                    case "bottomText":
                        c = 2;
                        break;
                    case "button":
                        c = 3;
                        break;
                    case "topText":
                        c = 0;
                        break;
                    case "middleText":
                        c = 1;
                        break;
                    case "backgroundColor":
                        c = 4;
                        break;
                    default:
                        break;
                }
                // Indexes follow the order in which write emits the keys, from 0 for topText to 5
                // for buttonGroup.
                switch (c) {
                    case 0:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.topText(this.richText_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.middleText(this.richText_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.bottomText(this.richText_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.button(this.buttonViewModel_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.semanticColor_adapter == null) {
                            this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
                        }
                        builder.backgroundColor(this.semanticColor_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.horizontalButtonGroup_adapter == null) {
                            this.horizontalButtonGroup_adapter = this.gson.getAdapter(HorizontalButtonGroup.class);
                        }
                        builder.buttonGroup(this.horizontalButtonGroup_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue discards the whole value, including nested objects or arrays,
                        // so unrecognized keys do not derail parsing of the rest of the object.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace only after hasNext reports no more keys.
        jsonReader.endObject();
        return builder.build();
    }
}
