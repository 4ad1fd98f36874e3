/*
 * Converts CashPaymentOptions to and from a JSON object with three optional members: overpayment,
 * underpayment and auditableData. Each member is passed to the Gson adapter for its own type.
 * write always emits all three names in a fixed order and uses JSON null for absent parts. read
 * accepts the members in any order, ignores nulls and unknown names, and fills a builder. The
 * nested adapters are fetched from the shared Gson instance the first time a non-null value of
 * that type is met, then kept for both directions.
 */
package com.uber.model.core.generated.rtapi.models.cash;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.audit.AuditableDataPool;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CashPaymentOptions_GsonTypeAdapter extends TypeAdapter<CashPaymentOptions> {
    /**
     * This cache starts null and is filled on first use. It is volatile so that an adapter stored
     * by one thread is seen by others. If two threads race, both fetch from gson and the last
     * store wins, which only repeats the lookup.
     */
    private volatile TypeAdapter<AuditableDataPool> auditableDataPool_adapter;
    private final Gson gson;
    private volatile TypeAdapter<CashOverpaymentOptions> cashOverpaymentOptions_adapter;
    private volatile TypeAdapter<CashUnderpaymentOptions> cashUnderpaymentOptions_adapter;

    /**
     * Only the Gson reference is kept here, and no nested adapter is resolved yet. Construction
     * therefore does not depend on the other types' adapters.
     */
    public CashPaymentOptions_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, CashPaymentOptions value) throws IOException {
        // A null object becomes a bare JSON null, not an object whose members are null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("overpayment");
        // An absent member is still written by name with a null value, so the output always
        // carries the same three keys.
        if (value.overpayment() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<CashOverpaymentOptions> overpaymentAdapter = this.cashOverpaymentOptions_adapter;
            if (overpaymentAdapter == null) {
                overpaymentAdapter = this.gson.getAdapter(CashOverpaymentOptions.class);
                this.cashOverpaymentOptions_adapter = overpaymentAdapter;
            }
            overpaymentAdapter.write(writer, value.overpayment());
        }
        writer.name("underpayment");
        if (value.underpayment() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<CashUnderpaymentOptions> underpaymentAdapter = this.cashUnderpaymentOptions_adapter;
            if (underpaymentAdapter == null) {
                underpaymentAdapter = this.gson.getAdapter(CashUnderpaymentOptions.class);
                this.cashUnderpaymentOptions_adapter = underpaymentAdapter;
            }
            underpaymentAdapter.write(writer, value.underpayment());
        }
        writer.name("auditableData");
        if (value.auditableData() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<AuditableDataPool> auditableDataAdapter = this.auditableDataPool_adapter;
            if (auditableDataAdapter == null) {
                auditableDataAdapter = this.gson.getAdapter(AuditableDataPool.class);
                this.auditableDataPool_adapter = auditableDataAdapter;
            }
            auditableDataAdapter.write(writer, value.auditableData());
        }
        writer.endObject();
    }

    @Override
    public CashPaymentOptions read(JsonReader reader) throws IOException {
        // This mirrors write: a top-level JSON null yields a null object instead of a built one.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        CashPaymentOptions.Builder builder = CashPaymentOptions.builder();
        while (reader.hasNext()) {
            String _name = reader.nextName();
            // A null member is consumed and skipped, so the builder keeps its default for that
            // field. For example, {"overpayment":null} reads the same as {}.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 is a sentinel meaning no known name matched; it falls through to skipValue
                // below.
                char fieldIndex = 65535;
                int hashCode = _name.hashCode();
                // The hash comparisons only narrow the candidate name, and equals then confirms
                // it. A different name whose hash collides keeps the sentinel and is skipped.
                if (hashCode != -1150968142) {
                    if (hashCode != -927118081) {
                        if (hashCode == 2106035246 && _name.equals("underpayment")) {
                            fieldIndex = 1;
                        }
                    } else if (_name.equals("auditableData")) {
                        fieldIndex = 2;
                    }
                } else if (_name.equals("overpayment")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    TypeAdapter<CashOverpaymentOptions> overpaymentAdapter = this.cashOverpaymentOptions_adapter;
                    if (overpaymentAdapter == null) {
                        overpaymentAdapter = this.gson.getAdapter(CashOverpaymentOptions.class);
                        this.cashOverpaymentOptions_adapter = overpaymentAdapter;
                    }
                    builder.overpayment(overpaymentAdapter.read(reader));
                } else if (fieldIndex == 1) {
                    TypeAdapter<CashUnderpaymentOptions> underpaymentAdapter = this.cashUnderpaymentOptions_adapter;
                    if (underpaymentAdapter == null) {
                        underpaymentAdapter = this.gson.getAdapter(CashUnderpaymentOptions.class);
                        this.cashUnderpaymentOptions_adapter = underpaymentAdapter;
                    }
                    builder.underpayment(underpaymentAdapter.read(reader));
                } else if (fieldIndex != 2) {
                    reader.skipValue();
                } else {
                    TypeAdapter<AuditableDataPool> auditableDataAdapter = this.auditableDataPool_adapter;
                    if (auditableDataAdapter == null) {
                        auditableDataAdapter = this.gson.getAdapter(AuditableDataPool.class);
                        this.auditableDataPool_adapter = auditableDataAdapter;
                    }
                    builder.auditableData(auditableDataAdapter.read(reader));
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
