/*
 * Converts a CarrierBalanceCard to and from a JSON object of six members, each handled by an
 * adapter from the shared Gson instance. title, subtitle and balance go through the RichText
 * adapter, icon through StyledIcon, backgroundColor through SemanticColor and accountUUID through
 * UUID. Each adapter is looked up the first time any member that needs it is handled and is then
 * reused, so the three text members share one cached RichText adapter. write emits all six names
 * in a fixed order, with null for missing values. read accepts any order and leaves out null and
 * unknown members.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CarrierBalanceCard_GsonTypeAdapter extends TypeAdapter<CarrierBalanceCard> {
    /**
     * Volatile lazy caches, one per nested type rather than one per member; each stays null until
     * first needed.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public CarrierBalanceCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CarrierBalanceCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        // Every member follows the same pattern: write JSON null for a missing value, otherwise
        // fetch the adapter if it is still uncached and delegate to it. The name has already been
        // written, so exactly one value must follow it.
        if (value.title() == null) {
            out.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(out, value.title());
        }
        out.name("subtitle");
        if (value.subtitle() == null) {
            out.nullValue();
        } else {
            // The check is repeated because subtitle may be the first non-null member. If title
            // was null, the RichText adapter has not been fetched yet at this point.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(out, value.subtitle());
        }
        out.name("balance");
        if (value.balance() == null) {
            out.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(out, value.balance());
        }
        out.name("icon");
        if (value.icon() == null) {
            out.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(out, value.icon());
        }
        out.name("backgroundColor");
        if (value.backgroundColor() == null) {
            out.nullValue();
        } else {
            if (this.semanticColor_adapter == null) {
                this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
            }
            this.semanticColor_adapter.write(out, value.backgroundColor());
        }
        out.name("accountUUID");
        if (value.accountUUID() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.accountUUID());
        }
        out.endObject();
    }

    @Override
    public CarrierBalanceCard read(JsonReader in) throws IOException {
        CarrierBalanceCard.Builder builder = CarrierBalanceCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A null member is consumed and dropped, so for {"title":null} the builder's title is
            // never called.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // The switch matches the name exactly. The branch numbers follow write order
                // rather than case order: title 0, subtitle 1, balance 2, icon 3, backgroundColor
                // 4, accountUUID 5, and 65535 for anything else.
                char c = 65535;
                switch (nextName) {
                    case "subtitle":
                        c = 1;
                        break;
                    case "icon":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "accountUUID":
                        c = 5;
                        break;
                    case "backgroundColor":
                        c = 4;
                        break;
                    case "balance":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(in));
                } else if (c == 1) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(this.richText_adapter.read(in));
                } else if (c == 2) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.balance(this.richText_adapter.read(in));
                } else if (c == 3) {
                    if (this.styledIcon_adapter == null) {
                        this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                    }
                    builder.icon(this.styledIcon_adapter.read(in));
                } else if (c == 4) {
                    if (this.semanticColor_adapter == null) {
                        this.semanticColor_adapter = this.gson.getAdapter(SemanticColor.class);
                    }
                    builder.backgroundColor(this.semanticColor_adapter.read(in));
                } else if (c != 5) {
                    in.skipValue();
                } else {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    // accountUUID is parsed by the UUID adapter, so its accepted format is decided
                    // there and not in this class.
                    builder.accountUUID(this.uUID_adapter.read(in));
                }
            }
        }
        in.endObject();
        // For {}, the loop body never runs and build() receives an untouched builder.
        return builder.build();
    }
}
