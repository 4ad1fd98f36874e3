/*
 * Converts DedicatedLaneOverviewCard values to and from a JSON object with eight keys. The four
 * strings (title, subtitle, detailsText and header) are written and read directly.
 * dedicatedLaneStatusText, learnMoreAction, discontinueAction and badge each go through a nested
 * adapter, obtained from the shared Gson the first time it is needed and then kept in its own
 * field. write emits every key in a fixed order, with JSON null for absent values. read accepts
 * the keys in any order and fills a DedicatedLaneOverviewCard.Builder before building it.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneDiscontinueAction;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneStatusText;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedLaneOverviewCard_GsonTypeAdapter extends TypeAdapter<DedicatedLaneOverviewCard> {
    /**
     * There are four adapter caches, one per nested type, each filled lazily. Each is used by both
     * write and read, so whichever runs first does the Gson lookup.
     */
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<DedicatedLaneDiscontinueAction> dedicatedLaneDiscontinueAction_adapter;
    private volatile TypeAdapter<DedicatedLaneStatusText> dedicatedLaneStatusText_adapter;
    private volatile TypeAdapter<DedicatedLanesLearnMoreAction> dedicatedLanesLearnMoreAction_adapter;
    /**
     * Used to look up nested adapters, and not replaced after construction.
     */
    private final Gson gson;

    public DedicatedLaneOverviewCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, DedicatedLaneOverviewCard out) throws IOException {
        if (out == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        // The strings need no null branch, because JsonWriter.value writes JSON null for a null
        // String.
        writer.value(out.title());
        writer.name("subtitle");
        writer.value(out.subtitle());
        writer.name("detailsText");
        writer.value(out.detailsText());
        // Each nested field follows the same pattern: write the key, then write either JSON null
        // or the cached adapter's output. The key is therefore present even when its value is
        // absent.
        writer.name("dedicatedLaneStatusText");
        if (out.dedicatedLaneStatusText() == null) {
            writer.nullValue();
        } else {
            if (this.dedicatedLaneStatusText_adapter == null) {
                this.dedicatedLaneStatusText_adapter = this.gson.getAdapter(DedicatedLaneStatusText.class);
            }
            this.dedicatedLaneStatusText_adapter.write(writer, out.dedicatedLaneStatusText());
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
        writer.name("discontinueAction");
        if (out.discontinueAction() == null) {
            writer.nullValue();
        } else {
            if (this.dedicatedLaneDiscontinueAction_adapter == null) {
                this.dedicatedLaneDiscontinueAction_adapter = this.gson.getAdapter(DedicatedLaneDiscontinueAction.class);
            }
            this.dedicatedLaneDiscontinueAction_adapter.write(writer, out.discontinueAction());
        }
        writer.name("header");
        // header is written after the three nested objects rather than next to the other strings.
        // Output key order follows these calls, but read does not depend on that order.
        writer.value(out.header());
        writer.name("badge");
        if (out.badge() == null) {
            writer.nullValue();
        } else {
            if (this.badgeViewModel_adapter == null) {
                this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
            }
            this.badgeViewModel_adapter.write(writer, out.badge());
        }
        writer.endObject();
    }

    @Override
    public DedicatedLaneOverviewCard read(JsonReader in) throws IOException {
        DedicatedLaneOverviewCard.Builder builder = DedicatedLaneOverviewCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String property = in.nextName();
            // A JSON null for any key is consumed and no setter is called, so a null value and a
            // missing key leave the builder in the same state.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int obj = -1;
                // Maps each key to an index from title at 0 to badge at 7, for example
                // "learnMoreAction" to 4. Keys that are not listed keep -1.
                switch (property) {
                    case "discontinueAction":
                        obj = 5;
                        break;
                    case "detailsText":
                        obj = 2;
                        break;
                    case "subtitle":
                        obj = 1;
                        break;
                    case "dedicatedLaneStatusText":
                        obj = 3;
                        break;
                    case "title":
                        obj = 0;
                        break;
                    case "learnMoreAction":
                        obj = 4;
                        break;
                    case "header":
                        obj = 6;
                        break;
                    case "badge":
                        obj = 7;
                        break;
                }
                switch (obj) {
                    case 0:
                        builder.title(in.nextString());
                        break;
                    case 1:
                        builder.subtitle(in.nextString());
                        break;
                    case 2:
                        builder.detailsText(in.nextString());
                        break;
                    case 3:
                        if (this.dedicatedLaneStatusText_adapter == null) {
                            this.dedicatedLaneStatusText_adapter = this.gson.getAdapter(DedicatedLaneStatusText.class);
                        }
                        builder.dedicatedLaneStatusText(this.dedicatedLaneStatusText_adapter.read(in));
                        break;
                    case 4:
                        if (this.dedicatedLanesLearnMoreAction_adapter == null) {
                            this.dedicatedLanesLearnMoreAction_adapter = this.gson.getAdapter(DedicatedLanesLearnMoreAction.class);
                        }
                        builder.learnMoreAction(this.dedicatedLanesLearnMoreAction_adapter.read(in));
                        break;
                    case 5:
                        if (this.dedicatedLaneDiscontinueAction_adapter == null) {
                            this.dedicatedLaneDiscontinueAction_adapter = this.gson.getAdapter(DedicatedLaneDiscontinueAction.class);
                        }
                        builder.discontinueAction(this.dedicatedLaneDiscontinueAction_adapter.read(in));
                        break;
                    case 6:
                        builder.header(in.nextString());
                        break;
                    case 7:
                        // Uses the same cached BadgeViewModel adapter that the write path fills,
                        // whichever method set it first.
                        if (this.badgeViewModel_adapter == null) {
                            this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
                        }
                        builder.badge(this.badgeViewModel_adapter.read(in));
                        break;
                    default:
                        // skipValue consumes a whole value, including nested objects and arrays,
                        // so an unknown key does not leave the reader partway through its value.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        // The card is built only after endObject succeeds, so a truncated object makes the reader
        // throw before any card is returned.
        return builder.build();
    }
}
