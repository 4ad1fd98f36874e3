/*
 * Write emits five keys in a fixed order, jobUUID, snapshotUUID, amountCollected,
 * overpaymentAmount, underpaymentAmount, and read feeds each one it finds to the matching setter
 * on CashCollectionAuditableResult.builder() before calling build(). Three nested adapters are
 * fetched lazily from the shared Gson instance and cached in volatile fields. The
 * AuditableTextValue adapter serves three fields, so one lookup covers amountCollected,
 * overpaymentAmount and underpaymentAmount in both directions. For example, JSON holding only
 * jobUUID and amountCollected calls just those two setters, and the other three keys are never
 * touched.
 */
package com.uber.model.core.generated.rtapi.models.cash;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.annotation.Property;
import com.uber.model.core.annotation.ThriftElement;
import com.uber.model.core.generated.rtapi.models.amountdue.JobUUID;
import com.uber.model.core.generated.rtapi.models.amountdue.SnapshotUUID;
import com.uber.model.core.generated.rtapi.models.audit.AuditableTextValue;
import java.io.IOException;

/**
 * Reads and writes CashCollectionAuditableResult as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CashCollectionAuditableResult_GsonTypeAdapter extends TypeAdapter<CashCollectionAuditableResult> {
    private final Gson gson;
    private volatile TypeAdapter<JobUUID> jobUUID_adapter;
    private volatile TypeAdapter<SnapshotUUID> snapshotUUID_adapter;
    /**
     * Shared by three fields; once one of them has triggered the lookup, the other two reuse the
     * cached adapter.
     */
    private volatile TypeAdapter<AuditableTextValue> auditableTextValue_adapter;

    public CashCollectionAuditableResult_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<JobUUID> jobUUID_adapter() {
        // A local copy keeps the null check and the return on the same reference. Threads racing
        // past the null check may each fetch from Gson; the last store is the one kept.
        TypeAdapter<JobUUID> adapter = this.jobUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(JobUUID.class);
            this.jobUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SnapshotUUID> snapshotUUID_adapter() {
        TypeAdapter<SnapshotUUID> adapter = this.snapshotUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SnapshotUUID.class);
            this.snapshotUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AuditableTextValue> auditableTextValue_adapter() {
        TypeAdapter<AuditableTextValue> adapter = this.auditableTextValue_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AuditableTextValue.class);
            this.auditableTextValue_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CashCollectionAuditableResult value) throws IOException {
        // A null top-level value is written as a bare JSON null, not as an object of nulls.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        // Each key is written before its value, so a null field still appears in the output as the
        // key with a JSON null.
        if (value.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            jobUUID_adapter().write(jsonWriter, value.jobUUID());
        }
        jsonWriter.name("snapshotUUID");
        if (value.snapshotUUID() == null) {
            jsonWriter.nullValue();
        } else {
            snapshotUUID_adapter().write(jsonWriter, value.snapshotUUID());
        }
        jsonWriter.name("amountCollected");
        if (value.amountCollected() == null) {
            jsonWriter.nullValue();
        } else {
            // The first non-null amount to be written triggers the shared AuditableTextValue
            // lookup; the two amount fields after it reuse that adapter.
            auditableTextValue_adapter().write(jsonWriter, value.amountCollected());
        }
        jsonWriter.name("overpaymentAmount");
        if (value.overpaymentAmount() == null) {
            jsonWriter.nullValue();
        } else {
            auditableTextValue_adapter().write(jsonWriter, value.overpaymentAmount());
        }
        jsonWriter.name("underpaymentAmount");
        if (value.underpaymentAmount() == null) {
            jsonWriter.nullValue();
        } else {
            auditableTextValue_adapter().write(jsonWriter, value.underpaymentAmount());
        }
        jsonWriter.endObject();
    }

    @Override
    public CashCollectionAuditableResult read(JsonReader jsonReader) throws IOException {
        // Handled before beginObject, which would throw on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CashCollectionAuditableResult.Builder builder = CashCollectionAuditableResult.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull consumes the null so that the reader sits on the next name; a null value is
            // never handed to a nested adapter or a setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names must match exactly, case included: "JobUUID" falls through to default and is
            // skipped. A name that appears twice calls its setter a second time, with the later
            // value.
            switch (name) {
                case "jobUUID":
                    builder.jobUUID(jobUUID_adapter().read(jsonReader));
                    break;
                case "snapshotUUID":
                    builder.snapshotUUID(snapshotUUID_adapter().read(jsonReader));
                    break;
                case "amountCollected":
                    builder.amountCollected(auditableTextValue_adapter().read(jsonReader));
                    break;
                case "overpaymentAmount":
                    builder.overpaymentAmount(auditableTextValue_adapter().read(jsonReader));
                    break;
                case "underpaymentAmount":
                    builder.underpaymentAmount(auditableTextValue_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested structures included, so
                    // that the next iteration reads a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject has consumed the closing brace, so the reader is left
        // just past this object.
        return builder.build();
    }
}
