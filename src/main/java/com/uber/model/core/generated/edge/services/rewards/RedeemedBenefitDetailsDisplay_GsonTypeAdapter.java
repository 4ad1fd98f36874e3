/*
 * Converts RedeemedBenefitDetailsDisplay to and from JSON for Gson. title and content are plain
 * strings handled directly by JsonWriter and JsonReader. promoCode and cta go through PromoCode
 * and RewardsAction adapters, obtained from the shared Gson on first use and cached in volatile
 * fields. read gathers members into the builder in any order and returns build(). For a non-null
 * value, write emits all four names in the order title, content, promoCode, cta.
 */
package com.uber.model.core.generated.edge.services.rewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.rewards.models.RewardsAction;
import java.io.IOException;

/**
 * Reads and writes RedeemedBenefitDetailsDisplay as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RedeemedBenefitDetailsDisplay_GsonTypeAdapter extends TypeAdapter<RedeemedBenefitDetailsDisplay> {
    private final Gson gson;
    private volatile TypeAdapter<PromoCode> promoCode_adapter;
    /**
     * Both adapter fields start null and are filled by their accessors. Two threads can both look
     * one up before either stores it, and the later store replaces the earlier one.
     */
    private volatile TypeAdapter<RewardsAction> rewardsAction_adapter;

    public RedeemedBenefitDetailsDisplay_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PromoCode> promoCode_adapter() {
        TypeAdapter<PromoCode> adapter = this.promoCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PromoCode.class);
            this.promoCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RewardsAction> rewardsAction_adapter() {
        TypeAdapter<RewardsAction> adapter = this.rewardsAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RewardsAction.class);
            this.rewardsAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RedeemedBenefitDetailsDisplay value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // value(String) writes JSON null when the string is null, so title and content need no
        // explicit null branch, unlike the two nested members.
        jsonWriter.value(value.title());
        jsonWriter.name("content");
        jsonWriter.value(value.content());
        jsonWriter.name("promoCode");
        if (value.promoCode() == null) {
            jsonWriter.nullValue();
        } else {
            // PromoCode declares no fields. If Gson supplies its reflective adapter, this writes
            // {}, and reading one back skips every member of the incoming object.
            promoCode_adapter().write(jsonWriter, value.promoCode());
        }
        jsonWriter.name("cta");
        if (value.cta() == null) {
            jsonWriter.nullValue();
        } else {
            rewardsAction_adapter().write(jsonWriter, value.cta());
        }
        jsonWriter.endObject();
    }

    @Override
    public RedeemedBenefitDetailsDisplay read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RedeemedBenefitDetailsDisplay.Builder builder = RedeemedBenefitDetailsDisplay.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    // nextString throws IllegalStateException if title or content arrives as an
                    // object or array, while a number is accepted as its text.
                    builder.title(jsonReader.nextString());
                    break;
                case "content":
                    builder.content(jsonReader.nextString());
                    break;
                case "promoCode":
                    builder.promoCode(promoCode_adapter().read(jsonReader));
                    break;
                case "cta":
                    builder.cta(rewardsAction_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
