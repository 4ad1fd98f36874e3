/*
 * Maps a GetPayoutSpeedRes to and from a JSON object with four properties: a cards list of
 * PayoutSpeedCard, a RichText title, a ButtonViewModel primaryButtonViewModel, and a plain-string
 * currentPaymentPolicyID. The three structured values go through adapters obtained from the shared
 * Gson instance, each looked up lazily and cached; the string is handled directly on the stream.
 * Read maps each property name to an index with a string switch and then routes by that index to
 * the matching builder setter. Null values and unknown keys are skipped.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetPayoutSpeedRes_GsonTypeAdapter extends TypeAdapter<GetPayoutSpeedRes> {
    /**
     * Each structured field type has one cached delegate, and every delegate is null until its
     * first use. Volatile makes a stored adapter visible across threads, and concurrent first uses
     * may each call getAdapter.
     */
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<PayoutSpeedCard>> immutableListOfPayoutSpeedCard_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public GetPayoutSpeedRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, GetPayoutSpeedRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Keys are written in the order cards, title, primaryButtonViewModel,
        // currentPaymentPolicyID, and every key appears even when its value is null.
        out.beginObject();
        out.name("cards");
        if (value.cards() == null) {
            out.nullValue();
        } else {
            if (this.immutableListOfPayoutSpeedCard_adapter == null) {
                // The parameterized token keeps the element type PayoutSpeedCard, so Gson returns
                // a list adapter that encodes each card with that class.
                this.immutableListOfPayoutSpeedCard_adapter = this.gson.getAdapter((TypeToken<ImmutableList<PayoutSpeedCard>>) TypeToken.getParameterized(ImmutableList.class, PayoutSpeedCard.class));
            }
            this.immutableListOfPayoutSpeedCard_adapter.write(out, value.cards());
        }
        out.name("title");
        if (value.title() == null) {
            out.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(out, value.title());
        }
        out.name("primaryButtonViewModel");
        if (value.primaryButtonViewModel() == null) {
            out.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(out, value.primaryButtonViewModel());
        }
        out.name("currentPaymentPolicyID");
        // JsonWriter.value(String) emits JSON null for a null id, so this key is always present
        // like the others.
        out.value(value.currentPaymentPolicyID());
        out.endObject();
    }

    @Override
    public GetPayoutSpeedRes read(JsonReader in) throws IOException {
        GetPayoutSpeedRes.Builder builder = GetPayoutSpeedRes.builder();
        // A JSON null in place of the response returns null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null property value is consumed and ignored, leaving the matching builder field
            // unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            int i = -1;
            // A switch on a String compares with equals, so matching is exact and case-sensitive.
            // For example, "title" gives i = 1 and "Title" falls to the default, leaving i at -1.
            switch (_name) {
                case "primaryButtonViewModel":
                    i = 2;
                    break;
                case "currentPaymentPolicyID":
                    i = 3;
                    break;
                case "cards":
                    i = 0;
                    break;
                case "title":
                    i = 1;
                    break;
                default:
                    break;
            }
            // Indexes route as follows: 0 to cards, 1 to title, 2 to the button, 3 to the id, and
            // -1 to skipValue.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            in.skipValue();
                        } else {
                            // nextString accepts a string token or a number and throws for an
                            // object or array, so the id must arrive as a scalar.
                            builder.currentPaymentPolicyID(in.nextString());
                        }
                    } else {
                        if (this.buttonViewModel_adapter == null) {
                            this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                        }
                        builder.primaryButtonViewModel(this.buttonViewModel_adapter.read(in));
                    }
                } else {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(in));
                }
            } else {
                if (this.immutableListOfPayoutSpeedCard_adapter == null) {
                    this.immutableListOfPayoutSpeedCard_adapter = this.gson.getAdapter((TypeToken<ImmutableList<PayoutSpeedCard>>) TypeToken.getParameterized(ImmutableList.class, PayoutSpeedCard.class));
                }
                builder.cards(this.immutableListOfPayoutSpeedCard_adapter.read(in));
            }
        }
        in.endObject();
        return builder.build();
    }
}
