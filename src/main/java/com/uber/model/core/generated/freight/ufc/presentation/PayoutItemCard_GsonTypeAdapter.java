/*
 * Converts a PayoutItemCard to and from a JSON object with the keys title, subtitle,
 * trailingTitle, badge and settlementUUID. The write method emits them in that order. The read
 * method takes them in any order into a PayoutItemCard.Builder and calls build() at the end.
 * Nested values go through adapters from the Gson instance given to the constructor. One RichText
 * adapter serves all three text fields, and separate adapters handle BadgeViewModel and the UUID
 * type from the schemas package.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PayoutItemCard_GsonTypeAdapter extends TypeAdapter<PayoutItemCard> {
    /**
     * Each adapter field stays null until gson.getAdapter fills it on first use; volatile makes
     * the filled value visible across threads.
     */
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private final Gson gson;
    /**
     * The title, subtitle and trailingTitle fields share this one adapter. Whichever of them first
     * has a non-null value fills it, and the other two reuse it.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public PayoutItemCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutItemCard payoutItemCard) throws IOException {
        // A null card is written as JSON null, which read turns back into null.
        if (payoutItemCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys go out in a fixed order, each name before its value. Null members go through
        // nullValue, so whether they appear depends on the writer's serializeNulls setting.
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (payoutItemCard.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, payoutItemCard.title());
        }
        jsonWriter.name("subtitle");
        if (payoutItemCard.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, payoutItemCard.subtitle());
        }
        jsonWriter.name("trailingTitle");
        if (payoutItemCard.trailingTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, payoutItemCard.trailingTitle());
        }
        jsonWriter.name("badge");
        if (payoutItemCard.badge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badgeViewModel_adapter == null) {
                this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
            }
            this.badgeViewModel_adapter.write(jsonWriter, payoutItemCard.badge());
        }
        // settlementUUID uses the UUID type imported from the schemas package, not java.util.UUID,
        // so its JSON form is whatever Gson's adapter for that type produces.
        jsonWriter.name("settlementUUID");
        if (payoutItemCard.settlementUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, payoutItemCard.settlementUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutItemCard read(JsonReader jsonReader) throws IOException {
        PayoutItemCard.Builder builder = PayoutItemCard.builder();
        // A top-level null is consumed and gives a null card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without calling a setter, so that field keeps the builder's
            // existing value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The name is mapped to an index: title 0, subtitle 1, trailingTitle 2, badge 3,
                // settlementUUID 4, and any other name -1.
                int i = -1;
                switch (nextName) {
                    case "trailingTitle":
                        i = 2;
                        break;
                    case "title":
                        i = 0;
                        break;
                    case "settlementUUID":
                        i = 4;
                        break;
                    case "badge":
                        i = 3;
                        break;
                    case "subtitle":
                        i = 1;
                        break;
                    default:
                        break;
                }
                if (i == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                } else if (i == 1) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(this.richText_adapter.read(jsonReader));
                } else if (i == 2) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.trailingTitle(this.richText_adapter.read(jsonReader));
                } else if (i == 3) {
                    if (this.badgeViewModel_adapter == null) {
                        this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
                    }
                    builder.badge(this.badgeViewModel_adapter.read(jsonReader));
                } else if (i != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.settlementUUID(this.uUID_adapter.read(jsonReader));
                }
            }
        }
        // endObject consumes the closing brace before build() assembles the card.
        jsonReader.endObject();
        return builder.build();
    }
}
