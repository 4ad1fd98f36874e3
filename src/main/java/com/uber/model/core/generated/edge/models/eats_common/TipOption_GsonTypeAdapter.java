/*
 * Converts TipOption to and from JSON with Gson's streaming API. Two fields, the amount and the
 * gratitude illustration, go through adapters that the two private accessors fetch lazily from the
 * Gson instance. The other eight fields are numbers, strings and booleans, written and read
 * directly on the stream. write emits all ten keys in a fixed order, while read accepts them in
 * any order and builds once the object closes.
 */
package com.uber.model.core.generated.edge.models.eats_common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.fares.CurrencyAmount;
import com.uber.model.core.generated.edge.models.types.common.ui_component.PlatformIllustration;
import java.io.IOException;

/**
 * Reads and writes TipOption as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TipOption_GsonTypeAdapter extends TypeAdapter<TipOption> {
    private final Gson gson;
    /**
     * Cached delegates, null until the matching accessor first runs. They are volatile so that an
     * adapter stored by one thread is visible to others.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;

    public TipOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the field once into a local, so the returned adapter is the one seen or fetched here.
     * Concurrent first calls may both call getAdapter, and each stores its own result.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<CurrencyAmount> currencyAmount_adapter() {
        TypeAdapter<CurrencyAmount> adapter = this.currencyAmount_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CurrencyAmount.class);
            this.currencyAmount_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TipOption value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("amount");
        if (value.amount() == null) {
            jsonWriter.nullValue();
        } else {
            currencyAmount_adapter().write(jsonWriter, value.amount());
        }
        jsonWriter.name("percent");
        // Scalar fields go straight to JsonWriter.value. Its overloads for strings and for boxed
        // numbers and booleans write JSON null when given null, so these fields need no null
        // branch.
        jsonWriter.value(value.percent());
        jsonWriter.name("displayText");
        jsonWriter.value(value.displayText());
        jsonWriter.name("animation");
        jsonWriter.value(value.animation());
        jsonWriter.name("subtitleText");
        jsonWriter.value(value.subtitleText());
        jsonWriter.name("isSelectedTip");
        jsonWriter.value(value.isSelectedTip());
        jsonWriter.name("tooltipText");
        jsonWriter.value(value.tooltipText());
        jsonWriter.name("isSuggestedTip");
        jsonWriter.value(value.isSuggestedTip());
        jsonWriter.name("gratitudeIllustration");
        if (value.gratitudeIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.gratitudeIllustration());
        }
        jsonWriter.name("gratitudeTitle");
        jsonWriter.value(value.gratitudeTitle());
        jsonWriter.endObject();
    }

    @Override
    public TipOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder exists before beginObject. A non-object token makes beginObject throw
        // IllegalStateException before any field is set.
        TipOption.Builder builder = TipOption.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "amount":
                    builder.amount(currencyAmount_adapter().read(jsonReader));
                    break;
                case "percent":
                    // nextInt accepts a number or a numeric string that fits in an int. For
                    // example, 15 and 15.0 both give 15, while 12.5 throws NumberFormatException.
                    builder.percent(jsonReader.nextInt());
                    break;
                case "displayText":
                    // nextString also accepts a number token and returns its text, so 42 becomes
                    // "42". An object, array or boolean here throws IllegalStateException.
                    builder.displayText(jsonReader.nextString());
                    break;
                case "animation":
                    builder.animation(jsonReader.nextString());
                    break;
                case "subtitleText":
                    builder.subtitleText(jsonReader.nextString());
                    break;
                case "isSelectedTip":
                    // nextBoolean accepts only a bare true or false. A quoted "true" throws
                    // IllegalStateException.
                    builder.isSelectedTip(jsonReader.nextBoolean());
                    break;
                case "tooltipText":
                    builder.tooltipText(jsonReader.nextString());
                    break;
                case "isSuggestedTip":
                    builder.isSuggestedTip(jsonReader.nextBoolean());
                    break;
                case "gratitudeIllustration":
                    builder.gratitudeIllustration(platformIllustration_adapter().read(jsonReader));
                    break;
                case "gratitudeTitle":
                    builder.gratitudeTitle(jsonReader.nextString());
                    break;
                default:
                    // Consumes an unknown key's value whole, including nested objects or arrays,
                    // so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A repeated key has already overwritten the earlier builder value, so the built option
        // holds the last occurrence of each key.
        return builder.build();
    }
}
