/*
 * Streams PercentageDeduction as a JSON object with a number under percentage and a CurrencyRange
 * under thresholds. percentage is written and read directly as a number. thresholds goes through a
 * CurrencyRange adapter that is looked up from Gson on first use and then cached. Reading collects
 * the keys into a builder in any order and builds after the closing brace.
 */
package com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyRange;

import java.io.IOException;

/**
 * Reads and writes PercentageDeduction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PercentageDeduction_GsonTypeAdapter extends TypeAdapter<PercentageDeduction> {
    private final Gson gson;
    /**
     * Stays null until the first non-null thresholds is written or read; read and write then share
     * the one looked-up adapter.
     */
    private volatile TypeAdapter<CurrencyRange> thresholds_adapter;

    public PercentageDeduction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PercentageDeduction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("percentage");
        jsonWriter.value(value.percentage());
        jsonWriter.name("thresholds");
        if (value.thresholds() == null) {
            jsonWriter.nullValue();
        } else {
            if (thresholds_adapter == null) {
                thresholds_adapter = gson.getAdapter(CurrencyRange.class);
            }
            thresholds_adapter.write(jsonWriter, value.thresholds());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PercentageDeduction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PercentageDeduction.Builder builder = PercentageDeduction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls here matters for percentage, because nextDouble throws
            // IllegalStateException on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "percentage":
                    // nextDouble also parses numeric strings, so 12, 12.5 and "12.5" give 12.0,
                    // 12.5 and 12.5. A non-numeric string throws NumberFormatException, and
                    // reading the whole object fails.
                    builder.percentage(jsonReader.nextDouble());
                    break;
                case "thresholds":
                    if (thresholds_adapter == null) {
                        thresholds_adapter = gson.getAdapter(CurrencyRange.class);
                    }
                    builder.thresholds(thresholds_adapter.read(jsonReader));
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
