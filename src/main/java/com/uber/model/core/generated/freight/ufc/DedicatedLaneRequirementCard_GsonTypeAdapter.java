/*
 * Converts DedicatedLaneRequirementCard values to and from a JSON object with the keys title,
 * subtitle and learnMoreAction. title is a plain string. subtitle is a MarkdownText and
 * learnMoreAction a DedicatedLanesLearnMoreAction, each serialized by an adapter fetched lazily
 * from the shared Gson and cached in a field. Reading accepts keys in any order, ignores null
 * values and unknown keys, and builds the card from a DedicatedLaneRequirementCard.Builder once
 * the object closes.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction;
import com.uber.model.core.generated.freight.ufc.presentation.MarkdownText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedLaneRequirementCard_GsonTypeAdapter extends TypeAdapter<DedicatedLaneRequirementCard> {
    /**
     * This cache is separate from the one of the same type in the overview card adapter. It is
     * filled on first use by write or read in this class.
     */
    private volatile TypeAdapter<DedicatedLanesLearnMoreAction> dedicatedLanesLearnMoreAction_adapter;
    private final Gson gson;
    private volatile TypeAdapter<MarkdownText> markdownText_adapter;

    public DedicatedLaneRequirementCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, DedicatedLaneRequirementCard out) throws IOException {
        if (out == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        writer.value(out.title());
        writer.name("subtitle");
        // subtitle here is a nested MarkdownText object, unlike the plain string subtitle of
        // DedicatedLaneOverviewCard, so it goes through its own adapter.
        if (out.subtitle() == null) {
            writer.nullValue();
        } else {
            if (this.markdownText_adapter == null) {
                this.markdownText_adapter = this.gson.getAdapter(MarkdownText.class);
            }
            this.markdownText_adapter.write(writer, out.subtitle());
        }
        writer.name("learnMoreAction");
        if (out.learnMoreAction() == null) {
            writer.nullValue();
        } else {
            if (this.dedicatedLanesLearnMoreAction_adapter == null) {
                this.dedicatedLanesLearnMoreAction_adapter = this.gson.getAdapter(DedicatedLanesLearnMoreAction.class);
            }
            this.dedicatedLanesLearnMoreAction_adapter.write(writer, out.learnMoreAction());
        }
        writer.endObject();
    }

    @Override
    public DedicatedLaneRequirementCard read(JsonReader in) throws IOException {
        DedicatedLaneRequirementCard.Builder builder = DedicatedLaneRequirementCard.builder();
        // A JSON null for the whole card yields null, and the builder created above is then not
        // used.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String property = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int obj = -1;
                // The case constant selects a candidate name and equals confirms it, so a
                // different key with a colliding hash still ends at -1. For "title", the check
                // passes and obj becomes 0.
                switch (property.hashCode()) {
                    case -2060497896:
                        if (property.equals("subtitle")) {
                            obj = 1;
                            break;
                        }
                        break;
                    case 110371416:
                        if (property.equals("title")) {
                            obj = 0;
                            break;
                        }
                        break;
                    case 629815119:
                        if (property.equals("learnMoreAction")) {
                            obj = 2;
                            break;
                        }
                        break;
                }
                switch (obj) {
                    case 0:
                        // nextString also accepts a number token and returns its text. It throws
                        // on an object, an array or a boolean, which fails the read.
                        builder.title(in.nextString());
                        break;
                    case 1:
                        if (this.markdownText_adapter == null) {
                            this.markdownText_adapter = this.gson.getAdapter(MarkdownText.class);
                        }
                        builder.subtitle(this.markdownText_adapter.read(in));
                        break;
                    case 2:
                        if (this.dedicatedLanesLearnMoreAction_adapter == null) {
                            this.dedicatedLanesLearnMoreAction_adapter = this.gson.getAdapter(DedicatedLanesLearnMoreAction.class);
                        }
                        builder.learnMoreAction(this.dedicatedLanesLearnMoreAction_adapter.read(in));
                        break;
                    default:
                        // Unknown keys are skipped along with their full value, so the loop
                        // continues at the next key.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
