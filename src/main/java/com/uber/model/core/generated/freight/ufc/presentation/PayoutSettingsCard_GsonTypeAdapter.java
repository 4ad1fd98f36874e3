package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import nx.e_2;
import nx.y_2;

/**
 * Adapter for PayoutSettingsCard. Each nested adapter is fetched from gson the first time its
 * field type is needed, then kept in a field for reuse.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PayoutSettingsCard_GsonTypeAdapter extends y_2<PayoutSettingsCard> {
    /**
     * Each adapter field stays null until first use. volatile makes a filled field visible to
     * other threads that use this adapter.
     */
    private volatile y_2<ActionableBannerCard> actionableBannerCard_adapter;
    private final e_2 gson;
    private volatile y_2<DividerCard> dividerCard_adapter;
    private volatile y_2<HeaderCard> headerCard_adapter;
    private volatile y_2<PayoutListContentCard> payoutListContentCard_adapter;
    private volatile y_2<PayoutSettingsCardUnionType> payoutSettingsCardUnionType_adapter;

    public PayoutSettingsCard_GsonTypeAdapter(e_2 gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutSettingsCard payoutSettingsCard) throws IOException {
        if (payoutSettingsCard == null) {
            jsonWriter.nullValue();
            return;
        }
        // All five keys are always written, in this fixed order. An absent field is written as
        // JSON null, so a key is never left out.
        jsonWriter.beginObject();
        jsonWriter.name("headerCard");
        if (payoutSettingsCard.headerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.headerCard_adapter == null) {
                this.headerCard_adapter = this.gson.a(HeaderCard.class);
            }
            this.headerCard_adapter.write(jsonWriter, payoutSettingsCard.headerCard());
        }
        jsonWriter.name("dividerCard");
        if (payoutSettingsCard.dividerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dividerCard_adapter == null) {
                this.dividerCard_adapter = this.gson.a(DividerCard.class);
            }
            this.dividerCard_adapter.write(jsonWriter, payoutSettingsCard.dividerCard());
        }
        jsonWriter.name("payoutListContentCard");
        if (payoutSettingsCard.payoutListContentCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutListContentCard_adapter == null) {
                this.payoutListContentCard_adapter = this.gson.a(PayoutListContentCard.class);
            }
            this.payoutListContentCard_adapter.write(jsonWriter, payoutSettingsCard.payoutListContentCard());
        }
        jsonWriter.name("actionableBannerCard");
        if (payoutSettingsCard.actionableBannerCard() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionableBannerCard_adapter == null) {
                this.actionableBannerCard_adapter = this.gson.a(ActionableBannerCard.class);
            }
            this.actionableBannerCard_adapter.write(jsonWriter, payoutSettingsCard.actionableBannerCard());
        }
        jsonWriter.name("type");
        if (payoutSettingsCard.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutSettingsCardUnionType_adapter == null) {
                this.payoutSettingsCardUnionType_adapter = this.gson.a(PayoutSettingsCardUnionType.class);
            }
            this.payoutSettingsCardUnionType_adapter.write(jsonWriter, payoutSettingsCard.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutSettingsCard read(JsonReader jsonReader) throws IOException {
        PayoutSettingsCard.Builder builder = PayoutSettingsCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and dropped. The builder keeps its own default for that
            // field instead of being set to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of the cases below. An unrecognized name therefore reaches
                // skipValue and is ignored, so the read does not fail.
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
                        this.headerCard_adapter = this.gson.a(HeaderCard.class);
                    }
                    builder.headerCard(this.headerCard_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.dividerCard_adapter == null) {
                        this.dividerCard_adapter = this.gson.a(DividerCard.class);
                    }
                    builder.dividerCard(this.dividerCard_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.payoutListContentCard_adapter == null) {
                        this.payoutListContentCard_adapter = this.gson.a(PayoutListContentCard.class);
                    }
                    builder.payoutListContentCard(this.payoutListContentCard_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.actionableBannerCard_adapter == null) {
                        this.actionableBannerCard_adapter = this.gson.a(ActionableBannerCard.class);
                    }
                    builder.actionableBannerCard(this.actionableBannerCard_adapter.read(jsonReader));
                } else if (c != 4) {
                    jsonReader.skipValue();
                } else {
                    if (this.payoutSettingsCardUnionType_adapter == null) {
                        this.payoutSettingsCardUnionType_adapter = this.gson.a(PayoutSettingsCardUnionType.class);
                    }
                    PayoutSettingsCardUnionType type = this.payoutSettingsCardUnionType_adapter.read(jsonReader);
                    // A null type is not passed to the builder, so the builder's default type
                    // stays in place.
                    if (type != null) {
                        builder.type(type);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
