/*
 * Converts CashUnderpaymentOptions to and from a JSON object with minValue, allowZeroPayment and
 * rawMinValue. minValue goes through the Gson adapter for Auditable and rawMinValue through the
 * adapter for Decimal. Both adapters are fetched lazily on first non-null use and cached in
 * volatile fields, while allowZeroPayment is a plain JSON boolean. write emits the three names in
 * a fixed order. read accepts them in any order, skips nulls and unknown names, and then builds
 * the object.
 */
package com.uber.model.core.generated.rtapi.models.cash;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.amountdue.Decimal;
import com.uber.model.core.generated.rtapi.models.audit.Auditable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CashUnderpaymentOptions_GsonTypeAdapter extends TypeAdapter<CashUnderpaymentOptions> {
    /**
     * The cached adapters start null and are filled from gson on first use. A race between threads
     * just repeats the lookup.
     */
    private volatile TypeAdapter<Auditable> auditable_adapter;
    private volatile TypeAdapter<Decimal> decimal_adapter;
    private final Gson gson;

    public CashUnderpaymentOptions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CashUnderpaymentOptions value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("minValue");
        // A null minValue is written as "minValue": null rather than being left out, so the key is
        // always present.
        if (value.minValue() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<Auditable> auditableAdapter = this.auditable_adapter;
            if (auditableAdapter == null) {
                auditableAdapter = this.gson.getAdapter(Auditable.class);
                this.auditable_adapter = auditableAdapter;
            }
            auditableAdapter.write(writer, value.minValue());
        }
        // Unlike the other two members, this one has no null check and is written directly as a
        // boolean value.
        writer.name("allowZeroPayment");
        writer.value(value.allowZeroPayment());
        writer.name("rawMinValue");
        if (value.rawMinValue() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<Decimal> decimalAdapter = this.decimal_adapter;
            if (decimalAdapter == null) {
                decimalAdapter = this.gson.getAdapter(Decimal.class);
                this.decimal_adapter = decimalAdapter;
            }
            decimalAdapter.write(writer, value.rawMinValue());
        }
        writer.endObject();
    }

    @Override
    public CashUnderpaymentOptions read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        CashUnderpaymentOptions.Builder builder = CashUnderpaymentOptions.builder();
        while (reader.hasNext()) {
            String _name = reader.nextName();
            // A null member leaves the builder's default in place. For allowZeroPayment, this also
            // keeps nextBoolean from being called on a null token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                char fieldIndex = 65535;
                int hashCode = _name.hashCode();
                // The hash only narrows the candidate, and equals confirms the name. A name that
                // does not match keeps the 65535 sentinel and is skipped.
                if (hashCode != -1482962123) {
                    if (hashCode != -1376969153) {
                        if (hashCode == 2067960455 && _name.equals("rawMinValue")) {
                            fieldIndex = 2;
                        }
                    } else if (_name.equals("minValue")) {
                        fieldIndex = 0;
                    }
                } else if (_name.equals("allowZeroPayment")) {
                    fieldIndex = 1;
                }
                if (fieldIndex == 0) {
                    TypeAdapter<Auditable> auditableAdapter = this.auditable_adapter;
                    if (auditableAdapter == null) {
                        auditableAdapter = this.gson.getAdapter(Auditable.class);
                        this.auditable_adapter = auditableAdapter;
                    }
                    builder.minValue(auditableAdapter.read(reader));
                } else if (fieldIndex == 1) {
                    // nextBoolean throws if the token is not a JSON boolean, so a quoted "true"
                    // fails the whole read.
                    builder.allowZeroPayment(reader.nextBoolean());
                } else if (fieldIndex != 2) {
                    reader.skipValue();
                } else {
                    TypeAdapter<Decimal> decimalAdapter = this.decimal_adapter;
                    if (decimalAdapter == null) {
                        decimalAdapter = this.gson.getAdapter(Decimal.class);
                        this.decimal_adapter = decimalAdapter;
                    }
                    builder.rawMinValue(decimalAdapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
