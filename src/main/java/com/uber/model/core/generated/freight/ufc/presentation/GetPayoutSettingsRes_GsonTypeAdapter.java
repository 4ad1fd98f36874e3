/*
 * Converts a GetPayoutSettingsRes to and from JSON with three object-valued properties: a cards
 * list of PayoutSettingsCard, a headerActions list of PayoutHeaderAction and a RichText title.
 * None of these is encoded here; each is passed to an adapter obtained from the shared Gson
 * instance for its exact type. Each of the three adapters is fetched the first time either method
 * needs it and then cached in its own field. Write uses a fixed key order, read takes keys in any
 * order, and null or unknown keys leave the builder untouched.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class GetPayoutSettingsRes_GsonTypeAdapter extends TypeAdapter<GetPayoutSettingsRes> {
    private final Gson gson;
    /**
     * There is one cached delegate per distinct value type, and the two lists need separate
     * adapters because their element classes differ. Every delegate field starts null and is
     * filled on demand; volatile makes the stored reference visible to other threads.
     */
    private volatile TypeAdapter<ImmutableList<PayoutHeaderAction>> immutableListOfPayoutHeaderActionAdapter;
    private volatile TypeAdapter<ImmutableList<PayoutSettingsCard>> immutableListOfPayoutSettingsCardAdapter;
    private volatile TypeAdapter<RichText> richTextAdapter;

    public GetPayoutSettingsRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, GetPayoutSettingsRes value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Properties are emitted in the order cards, headerActions, title, and a null value still
        // produces its key with JSON null.
        out.beginObject();
        out.name("cards");
        if (value.cards() == null) {
            out.nullValue();
        } else {
            if (this.immutableListOfPayoutSettingsCardAdapter == null) {
                // The parameterized token carries the element type PayoutSettingsCard, so the list
                // adapter knows how to encode each entry.
                this.immutableListOfPayoutSettingsCardAdapter = this.gson.getAdapter((TypeToken<ImmutableList<PayoutSettingsCard>>) TypeToken.getParameterized(ImmutableList.class, PayoutSettingsCard.class));
            }
            this.immutableListOfPayoutSettingsCardAdapter.write(out, value.cards());
        }
        out.name("headerActions");
        if (value.headerActions() == null) {
            out.nullValue();
        } else {
            if (this.immutableListOfPayoutHeaderActionAdapter == null) {
                this.immutableListOfPayoutHeaderActionAdapter = this.gson.getAdapter((TypeToken<ImmutableList<PayoutHeaderAction>>) TypeToken.getParameterized(ImmutableList.class, PayoutHeaderAction.class));
            }
            this.immutableListOfPayoutHeaderActionAdapter.write(out, value.headerActions());
        }
        // The title is written through the RichText adapter rather than as a plain string, so its
        // JSON form is whatever that adapter produces.
        out.name("title");
        if (value.title() == null) {
            out.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(out, value.title());
        }
        out.endObject();
    }

    @Override
    public GetPayoutSettingsRes read(JsonReader in) throws IOException {
        GetPayoutSettingsRes.Builder builder = GetPayoutSettingsRes.builder();
        // A JSON null for the whole response yields null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // Null property values are consumed and ignored, which keeps any of the three builder
            // fields unset when the payload sends null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            int i = -1;
            // Dispatch runs on the name's hash and is confirmed by equals. For example, "title"
            // misses the first two hash tests, matches the third and passes equals, so i = 2;
            // "cards" fails the first test, matches the second and gives i = 0. Names that differ
            // only in case do not match.
            int hashCode = _name.hashCode();
            if (hashCode != -1528334928) {
                if (hashCode != 94431075) {
                    if (hashCode == 110371416 && _name.equals("title")) {
                        i = 2;
                    }
                } else if (_name.equals("cards")) {
                    i = 0;
                }
            } else if (_name.equals("headerActions")) {
                i = 1;
            }
            // Index 0 fills cards, 1 fills headerActions, 2 fills title, and -1 skips the value.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // An unrecognised key's entire value is skipped, so the reader stays
                        // aligned for the next property.
                        in.skipValue();
                    } else {
                        if (this.richTextAdapter == null) {
                            this.richTextAdapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richTextAdapter.read(in));
                    }
                } else {
                    // This lazy lookup mirrors the one in write, so whichever method runs first
                    // creates the adapter and the other reuses it.
                    if (this.immutableListOfPayoutHeaderActionAdapter == null) {
                        this.immutableListOfPayoutHeaderActionAdapter = this.gson.getAdapter((TypeToken<ImmutableList<PayoutHeaderAction>>) TypeToken.getParameterized(ImmutableList.class, PayoutHeaderAction.class));
                    }
                    builder.headerActions(this.immutableListOfPayoutHeaderActionAdapter.read(in));
                }
            } else {
                if (this.immutableListOfPayoutSettingsCardAdapter == null) {
                    this.immutableListOfPayoutSettingsCardAdapter = this.gson.getAdapter((TypeToken<ImmutableList<PayoutSettingsCard>>) TypeToken.getParameterized(ImmutableList.class, PayoutSettingsCard.class));
                }
                builder.cards(this.immutableListOfPayoutSettingsCardAdapter.read(in));
            }
        }
        in.endObject();
        return builder.build();
    }
}
