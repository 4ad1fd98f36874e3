/*
 * Converts a PayoutSettingsCard to and from a JSON object with five members: headerCard,
 * dividerCard, payoutListContentCard, actionableBannerCard and type. Each value is passed to the
 * Gson adapter for its own type. write emits the five names in that fixed order, using JSON null
 * for absent values. read accepts members in any order, drops nulls and unknown names, and feeds
 * the recognised values into a PayoutSettingsCard.Builder. The member adapters are fetched from
 * the shared Gson on first use and cached in fields that write and read both reuse.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The declared count of one matches the single Gson parameter the constructor takes.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PayoutSettingsCard_GsonTypeAdapter extends TypeAdapter<PayoutSettingsCard> {
    /**
     * Cached member adapters start null and are filled on first use by either write or read;
     * volatile makes a reference stored by one thread visible to other threads.
     */
    private volatile TypeAdapter<ActionableBannerCard> actionableBannerCard_adapter;
    /**
     * Source of every member adapter, kept so each lookup can wait until a member of that type is
     * first met.
     */
    private final Gson gson;
    private volatile TypeAdapter<DividerCard> dividerCard_adapter;
    private volatile TypeAdapter<HeaderCard> headerCard_adapter;
    private volatile TypeAdapter<PayoutListContentCard> payoutListContentCard_adapter;
    private volatile TypeAdapter<PayoutSettingsCardUnionType> payoutSettingsCardUnionType_adapter;

    public PayoutSettingsCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutSettingsCard payoutSettingsCard) throws IOException {
        // A null card becomes a bare JSON null instead of an object.
        if (payoutSettingsCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each member's name is written first, then either null or whatever its adapter writes for
        // the value.
        jsonWriter.beginObject();
        jsonWriter.name("headerCard");
        if (payoutSettingsCard.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is looked up once, and later writes and reads reuse the cached one.
            if (this.headerCard_adapter == null) {
                this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
            }
            this.headerCard_adapter.write(jsonWriter, payoutSettingsCard.headerCard());
        }
        jsonWriter.name("dividerCard");
        if (payoutSettingsCard.dividerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dividerCard_adapter == null) {
                this.dividerCard_adapter = this.gson.getAdapter(DividerCard.class);
            }
            this.dividerCard_adapter.write(jsonWriter, payoutSettingsCard.dividerCard());
        }
        jsonWriter.name("payoutListContentCard");
        if (payoutSettingsCard.payoutListContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutListContentCard_adapter == null) {
                this.payoutListContentCard_adapter = this.gson.getAdapter(PayoutListContentCard.class);
            }
            this.payoutListContentCard_adapter.write(jsonWriter, payoutSettingsCard.payoutListContentCard());
        }
        jsonWriter.name("actionableBannerCard");
        if (payoutSettingsCard.actionableBannerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionableBannerCard_adapter == null) {
                this.actionableBannerCard_adapter = this.gson.getAdapter(ActionableBannerCard.class);
            }
            this.actionableBannerCard_adapter.write(jsonWriter, payoutSettingsCard.actionableBannerCard());
        }
        jsonWriter.name("type");
        if (payoutSettingsCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutSettingsCardUnionType_adapter == null) {
                this.payoutSettingsCardUnionType_adapter = this.gson.getAdapter(PayoutSettingsCardUnionType.class);
            }
            this.payoutSettingsCardUnionType_adapter.write(jsonWriter, payoutSettingsCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutSettingsCard read(JsonReader jsonReader) throws IOException {
        PayoutSettingsCard.Builder builder = PayoutSettingsCard.builder();
        // A top-level JSON null consumes the token and yields null rather than an empty card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is null is consumed and leaves the builder's field untouched,
            // so explicit nulls and missing keys read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a marker that no case assigns, so it survives only for unrecognised
                // names, which then reach skipValue below. The codes 0 to 4 follow the write
                // order, not the order of the case labels.
                char c = 65535;
                switch (nextName) {
                    case "dividerCard":
                        c = 1;
                        break;
                    case "actionableBannerCard":
                        c = 3;
                        break;
                    case "type":
                        c = 4;
                        break;
                    case "payoutListContentCard":
                        c = 2;
                        break;
                    case "headerCard":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.headerCard_adapter == null) {
                        this.headerCard_adapter = this.gson.getAdapter(HeaderCard.class);
                    }
                    builder.headerCard(this.headerCard_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.dividerCard_adapter == null) {
                        this.dividerCard_adapter = this.gson.getAdapter(DividerCard.class);
                    }
                    builder.dividerCard(this.dividerCard_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.payoutListContentCard_adapter == null) {
                        this.payoutListContentCard_adapter = this.gson.getAdapter(PayoutListContentCard.class);
                    }
                    builder.payoutListContentCard(this.payoutListContentCard_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.actionableBannerCard_adapter == null) {
                        this.actionableBannerCard_adapter = this.gson.getAdapter(ActionableBannerCard.class);
                    }
                    builder.actionableBannerCard(this.actionableBannerCard_adapter.read(jsonReader));
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.payoutSettingsCardUnionType_adapter == null) {
                        this.payoutSettingsCardUnionType_adapter = this.gson.getAdapter(PayoutSettingsCardUnionType.class);
                    }
                    // The builder's type is set only for a non-null result, so a null from the
                    // adapter keeps whatever the builder already holds.
                    PayoutSettingsCardUnionType type = this.payoutSettingsCardUnionType_adapter.read(jsonReader);
                    if (type != null) {
                        builder.type(type);
                    }
                }
            }
        }
        // For input {"type":null,"extra":1}, the loop consumes the null and skips the 1. endObject
        // then takes the closing brace, and build runs with no setter called.
        jsonReader.endObject();
        return builder.build();
    }
}
