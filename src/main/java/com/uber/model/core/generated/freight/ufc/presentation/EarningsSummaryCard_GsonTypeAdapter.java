/*
 * Writes an earnings summary card as a JSON object with three string fields and a RichText payout
 * date, and reads it back through the card's builder. The RichText adapter is fetched from Gson on
 * first use and shared by read and write. Writing emits every key even when its value is absent,
 * and reading skips null values and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class EarningsSummaryCard_GsonTypeAdapter extends TypeAdapter<EarningsSummaryCard> {
    private final Gson gson;
    private volatile TypeAdapter<RichText> richText_adapter;

    public EarningsSummaryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EarningsSummaryCard earningsSummaryCard) throws IOException {
        if (earningsSummaryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("earningsSummaryHeaderText");
        // JsonWriter writes a null string as a JSON null, so absent text fields need no separate
        // null check here.
        jsonWriter.value(earningsSummaryCard.earningsSummaryHeaderText());
        jsonWriter.name("earningsValueNumber");
        jsonWriter.value(earningsSummaryCard.earningsValueNumber());
        jsonWriter.name("earningsValueDecimal");
        jsonWriter.value(earningsSummaryCard.earningsValueDecimal());
        jsonWriter.name("payoutDate");
        if (earningsSummaryCard.payoutDate() == null) {
            jsonWriter.nullValue();
        } else {
            // Cached after the first call, so later cards reuse the same RichText adapter instead
            // of asking Gson again.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, earningsSummaryCard.payoutDate());
        }
        jsonWriter.endObject();
    }

    @Override
    public EarningsSummaryCard read(JsonReader jsonReader) throws IOException {
        EarningsSummaryCard.Builder builder = EarningsSummaryCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                // A null value is consumed but not passed on, so a field sent as null ends up the
                // same as one left out.
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "earningsSummaryHeaderText":
                        builder.earningsSummaryHeaderText(jsonReader.nextString());
                        break;
                    case "earningsValueNumber":
                        // Read with nextString, which also returns a JSON number as its text, so a
                        // value sent as 12 is stored as "12".
                        builder.earningsValueNumber(jsonReader.nextString());
                        break;
                    case "earningsValueDecimal":
                        builder.earningsValueDecimal(jsonReader.nextString());
                        break;
                    case "payoutDate":
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.payoutDate(this.richText_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys are skipped whole, nested values included, so unexpected
                        // fields do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
