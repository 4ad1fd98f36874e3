/*
 * Converts NumberFormat values to and from JSON objects with eight named keys. write emits every
 * key in a fixed order and writes JSON null where a nested value is absent. read accepts the keys
 * in any order and feeds each one into a NumberFormat builder, whose build call produces the
 * result. The three nested option types are handled by adapters that are fetched lazily from the
 * shared Gson instance and cached in volatile fields, so both directions reuse the same lookups.
 * On read, unknown keys and explicit nulls are consumed without touching the builder.
 */
package com.uber.model.core.generated.bindings.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class NumberFormat_GsonTypeAdapter extends TypeAdapter<NumberFormat> {
    /**
     * Each of these adapter fields is filled on first use by whichever of write or read needs it
     * first. volatile lets a reference stored by one thread be seen by others. Concurrent first
     * calls may each fetch from gson, and the last store is kept.
     */
    private volatile TypeAdapter<NumberFormatCurrencyOption> numberFormatCurrencyOption_adapter;
    private volatile TypeAdapter<NumberFormatRoundingOption> numberFormatRoundingOption_adapter;
    private volatile TypeAdapter<NumberFormatStyle> numberFormatStyle_adapter;
    /**
     * Source of the nested adapters. getAdapter is called only when a nested type is first needed,
     * not in the constructor.
     */
    private final Gson gson;

    public NumberFormat_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NumberFormat object) throws IOException {
        // A null NumberFormat becomes a bare JSON null rather than an empty object, which read's
        // own null branch turns back into null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("style");
        // The key is written even when the value is missing, giving "style": null, so the output
        // always carries all eight keys.
        if (object.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.numberFormatStyle_adapter == null) {
                this.numberFormatStyle_adapter = this.gson.getAdapter(NumberFormatStyle.class);
            }
            this.numberFormatStyle_adapter.write(jsonWriter, object.style());
        }
        jsonWriter.name("minimumIntegerDigits");
        // The four digit counts are written as plain JSON numbers, with no range or ordering check
        // between minimum and maximum here.
        jsonWriter.value(object.minimumIntegerDigits());
        jsonWriter.name("maximumIntegerDigits");
        jsonWriter.value(object.maximumIntegerDigits());
        jsonWriter.name("minimumFractionDigits");
        jsonWriter.value(object.minimumFractionDigits());
        jsonWriter.name("maximumFractionDigits");
        jsonWriter.value(object.maximumFractionDigits());
        jsonWriter.name("roundingOption");
        if (object.roundingOption() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.numberFormatRoundingOption_adapter == null) {
                this.numberFormatRoundingOption_adapter = this.gson.getAdapter(NumberFormatRoundingOption.class);
            }
            this.numberFormatRoundingOption_adapter.write(jsonWriter, object.roundingOption());
        }
        jsonWriter.name("currencyISOCode");
        // Written directly as a string value with no nested adapter, and read back with
        // nextString.
        jsonWriter.value(object.currencyISOCode());
        jsonWriter.name("currencyOption");
        if (object.currencyOption() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.numberFormatCurrencyOption_adapter == null) {
                this.numberFormatCurrencyOption_adapter = this.gson.getAdapter(NumberFormatCurrencyOption.class);
            }
            this.numberFormatCurrencyOption_adapter.write(jsonWriter, object.currencyOption());
        }
        jsonWriter.endObject();
    }

    @Override
    public NumberFormat read(JsonReader jsonReader) throws IOException {
        NumberFormat.Builder builder = NumberFormat.builder();
        // The builder is created before this check, so a top-level JSON null returns null without
        // ever calling build.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for any key is consumed and ignored, so the builder keeps its
            // default. For example, {"style":null,"minimumIntegerDigits":2} sets only
            // minimumIntegerDigits to 2.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "style":
                        if (this.numberFormatStyle_adapter == null) {
                            this.numberFormatStyle_adapter = this.gson.getAdapter(NumberFormatStyle.class);
                        }
                        builder.style(this.numberFormatStyle_adapter.read(jsonReader));
                        break;
                    case "minimumIntegerDigits":
                        // nextInt throws if the token is not an integral number that fits in an
                        // int, for example 2.5.
                        builder.minimumIntegerDigits(jsonReader.nextInt());
                        break;
                    case "maximumIntegerDigits":
                        builder.maximumIntegerDigits(jsonReader.nextInt());
                        break;
                    case "minimumFractionDigits":
                        builder.minimumFractionDigits(jsonReader.nextInt());
                        break;
                    case "maximumFractionDigits":
                        builder.maximumFractionDigits(jsonReader.nextInt());
                        break;
                    case "roundingOption":
                        if (this.numberFormatRoundingOption_adapter == null) {
                            this.numberFormatRoundingOption_adapter = this.gson.getAdapter(NumberFormatRoundingOption.class);
                        }
                        // The nested adapter consumes the whole value token, so the loop resumes
                        // at the next key.
                        builder.roundingOption(this.numberFormatRoundingOption_adapter.read(jsonReader));
                        break;
                    case "currencyISOCode":
                        builder.currencyISOCode(jsonReader.nextString());
                        break;
                    case "currencyOption":
                        if (this.numberFormatCurrencyOption_adapter == null) {
                            this.numberFormatCurrencyOption_adapter = this.gson.getAdapter(NumberFormatCurrencyOption.class);
                        }
                        builder.currencyOption(this.numberFormatCurrencyOption_adapter.read(jsonReader));
                        break;
                    // An unrecognised key has its value skipped whole, including any nested object
                    // or array, so payloads with extra keys still parse.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace. build then applies whatever checks the builder has for
        // fields that never appeared.
        jsonReader.endObject();
        return builder.build();
    }
}
