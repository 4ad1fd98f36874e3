/*
 * Converts a Voucher to and from a JSON object with Gson's streaming API. write emits all
 * seventeen keys in one fixed order. Typed fields (the UUIDs, OwnerType, the Instants,
 * ValueTypeDescriptions, ValueComponents and VoucherValue) go through adapters taken from the
 * shared Gson, while codeText and the two flags go straight to the writer. read accepts keys in
 * any order, passes each recognised one to a Voucher.Builder and builds once the object closes.
 * The delegate adapters are fetched on first use and kept in fields that both directions share.
 */
package com.uber.model.core.generated.go.vouchers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.UUID;
import org.threeten.bp.Instant;

import java.io.IOException;

/**
 * Reads and writes Voucher as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Voucher_GsonTypeAdapter extends TypeAdapter<Voucher> {
    /**
     * Every delegate comes from this instance's getAdapter, so whatever adapters are registered on
     * it for UUID, Instant, OwnerType and the nested models decide how those members look in JSON.
     */
    private final Gson gson;
    /**
     * Each field caches one delegate and is filled the first time write or read meets that field.
     * Several fields hold the same UUID or Instant type, but each fetches its own. volatile makes
     * a stored adapter visible to other threads. The check-then-set is not locked, so two threads
     * may both call getAdapter, and the last store wins; each stores an adapter for the same
     * class.
     */
    private volatile TypeAdapter<UUID> uuid_adapter;
    private volatile TypeAdapter<UUID> userUuid_adapter;
    private volatile TypeAdapter<UUID> campaignUuid_adapter;
    private volatile TypeAdapter<UUID> policyUuid_adapter;
    private volatile TypeAdapter<UUID> paymentProfileUuid_adapter;
    private volatile TypeAdapter<UUID> issuerUuid_adapter;
    private volatile TypeAdapter<OwnerType> issuerType_adapter;
    private volatile TypeAdapter<UUID> codeUuid_adapter;
    private volatile TypeAdapter<Instant> createdAt_adapter;
    private volatile TypeAdapter<Instant> updatedAt_adapter;
    private volatile TypeAdapter<Instant> canceledAt_adapter;
    private volatile TypeAdapter<ValueTypeDescriptions> valueTypeDescriptions_adapter;
    private volatile TypeAdapter<ValueComponents> valueComponents_adapter;
    private volatile TypeAdapter<VoucherValue> voucherValue_adapter;

    /**
     * Only stores the Gson and resolves no delegate here. Lookup cost is paid only for fields that
     * actually get written or read.
     */
    public Voucher_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Voucher value) throws IOException {
        // A null Voucher becomes a bare JSON null rather than an empty object, which read turns
        // back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All seventeen keys are written on every call, in this order, even when a value is null,
        // so the output always has the same shape. For example, a voucher with only uuid set
        // produces uuid followed by sixteen members whose value is null.
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // The null check comes before the delegate is touched, so the delegate never receives null
        // and the key still gets an explicit JSON null.
        if (value.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            // The first write of a uuid fetches its adapter, and later calls reuse it. The same
            // field also serves the uuid case in read.
            if (uuid_adapter == null) {
                uuid_adapter = gson.getAdapter(UUID.class);
            }
            uuid_adapter.write(jsonWriter, value.uuid());
        }
        jsonWriter.name("userUuid");
        if (value.userUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (userUuid_adapter == null) {
                userUuid_adapter = gson.getAdapter(UUID.class);
            }
            userUuid_adapter.write(jsonWriter, value.userUuid());
        }
        jsonWriter.name("campaignUuid");
        if (value.campaignUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (campaignUuid_adapter == null) {
                campaignUuid_adapter = gson.getAdapter(UUID.class);
            }
            campaignUuid_adapter.write(jsonWriter, value.campaignUuid());
        }
        jsonWriter.name("policyUuid");
        if (value.policyUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (policyUuid_adapter == null) {
                policyUuid_adapter = gson.getAdapter(UUID.class);
            }
            policyUuid_adapter.write(jsonWriter, value.policyUuid());
        }
        jsonWriter.name("paymentProfileUuid");
        if (value.paymentProfileUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (paymentProfileUuid_adapter == null) {
                paymentProfileUuid_adapter = gson.getAdapter(UUID.class);
            }
            paymentProfileUuid_adapter.write(jsonWriter, value.paymentProfileUuid());
        }
        jsonWriter.name("issuerUuid");
        if (value.issuerUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (issuerUuid_adapter == null) {
                issuerUuid_adapter = gson.getAdapter(UUID.class);
            }
            issuerUuid_adapter.write(jsonWriter, value.issuerUuid());
        }
        jsonWriter.name("issuerType");
        if (value.issuerType() == null) {
            jsonWriter.nullValue();
        } else {
            if (issuerType_adapter == null) {
                issuerType_adapter = gson.getAdapter(OwnerType.class);
            }
            issuerType_adapter.write(jsonWriter, value.issuerType());
        }
        jsonWriter.name("codeUuid");
        if (value.codeUuid() == null) {
            jsonWriter.nullValue();
        } else {
            if (codeUuid_adapter == null) {
                codeUuid_adapter = gson.getAdapter(UUID.class);
            }
            codeUuid_adapter.write(jsonWriter, value.codeUuid());
        }
        // JsonWriter's value overloads for String and Boolean write JSON null for a null argument.
        // That is why codeText and the two flags need no separate null branch.
        jsonWriter.name("codeText");
        jsonWriter.value(value.codeText());
        jsonWriter.name("isActive");
        jsonWriter.value(value.isActive());
        jsonWriter.name("createdAt");
        if (value.createdAt() == null) {
            jsonWriter.nullValue();
        } else {
            if (createdAt_adapter == null) {
                createdAt_adapter = gson.getAdapter(Instant.class);
            }
            createdAt_adapter.write(jsonWriter, value.createdAt());
        }
        jsonWriter.name("isAutoClaimed");
        jsonWriter.value(value.isAutoClaimed());
        jsonWriter.name("updatedAt");
        if (value.updatedAt() == null) {
            jsonWriter.nullValue();
        } else {
            if (updatedAt_adapter == null) {
                updatedAt_adapter = gson.getAdapter(Instant.class);
            }
            updatedAt_adapter.write(jsonWriter, value.updatedAt());
        }
        jsonWriter.name("canceledAt");
        if (value.canceledAt() == null) {
            jsonWriter.nullValue();
        } else {
            if (canceledAt_adapter == null) {
                canceledAt_adapter = gson.getAdapter(Instant.class);
            }
            canceledAt_adapter.write(jsonWriter, value.canceledAt());
        }
        jsonWriter.name("valueTypeDescriptions");
        if (value.valueTypeDescriptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (valueTypeDescriptions_adapter == null) {
                valueTypeDescriptions_adapter = gson.getAdapter(ValueTypeDescriptions.class);
            }
            valueTypeDescriptions_adapter.write(jsonWriter, value.valueTypeDescriptions());
        }
        jsonWriter.name("valueComponents");
        if (value.valueComponents() == null) {
            jsonWriter.nullValue();
        } else {
            if (valueComponents_adapter == null) {
                valueComponents_adapter = gson.getAdapter(ValueComponents.class);
            }
            valueComponents_adapter.write(jsonWriter, value.valueComponents());
        }
        jsonWriter.name("voucherValue");
        if (value.voucherValue() == null) {
            jsonWriter.nullValue();
        } else {
            if (voucherValue_adapter == null) {
                voucherValue_adapter = gson.getAdapter(VoucherValue.class);
            }
            voucherValue_adapter.write(jsonWriter, value.voucherValue());
        }
        // Closes the object opened above. The writer is left just past this Voucher, ready for
        // whatever the caller writes next.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Voucher read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the whole object is consumed and mapped to a null Voucher,
        // mirroring the null branch of write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Anything other than an object here, such as an array or a string, makes beginObject
        // throw IllegalStateException.
        jsonReader.beginObject();
        // The builder starts empty, and each recognised key calls its setter. A key that appears
        // twice calls its setter twice, in document order.
        Voucher.Builder builder = Voucher.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A member whose value is JSON null is consumed and dropped, leaving the builder
            // exactly as if the key were absent. For example, {"uuid":null,"isActive":true} sets
            // only isActive. This also keeps a null token away from the delegates, nextString and
            // nextBoolean.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "uuid":
                    // Shares the cache field with write, so whichever direction sees uuid first
                    // does the single lookup.
                    if (uuid_adapter == null) {
                        uuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.uuid(uuid_adapter.read(jsonReader));
                    break;
                case "userUuid":
                    if (userUuid_adapter == null) {
                        userUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.userUuid(userUuid_adapter.read(jsonReader));
                    break;
                case "campaignUuid":
                    if (campaignUuid_adapter == null) {
                        campaignUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.campaignUuid(campaignUuid_adapter.read(jsonReader));
                    break;
                case "policyUuid":
                    if (policyUuid_adapter == null) {
                        policyUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.policyUuid(policyUuid_adapter.read(jsonReader));
                    break;
                case "paymentProfileUuid":
                    if (paymentProfileUuid_adapter == null) {
                        paymentProfileUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.paymentProfileUuid(paymentProfileUuid_adapter.read(jsonReader));
                    break;
                case "issuerUuid":
                    if (issuerUuid_adapter == null) {
                        issuerUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.issuerUuid(issuerUuid_adapter.read(jsonReader));
                    break;
                case "issuerType":
                    if (issuerType_adapter == null) {
                        issuerType_adapter = gson.getAdapter(OwnerType.class);
                    }
                    builder.issuerType(issuerType_adapter.read(jsonReader));
                    break;
                case "codeUuid":
                    if (codeUuid_adapter == null) {
                        codeUuid_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.codeUuid(codeUuid_adapter.read(jsonReader));
                    break;
                case "codeText":
                    // nextString also accepts a JSON number and returns its text, so "codeText":
                    // 123 reads as "123". An object, array or boolean here throws
                    // IllegalStateException.
                    builder.codeText(jsonReader.nextString());
                    break;
                case "isActive":
                    // nextBoolean takes only the literals true and false. A quoted "true" throws
                    // IllegalStateException instead of being converted.
                    builder.isActive(jsonReader.nextBoolean());
                    break;
                case "createdAt":
                    if (createdAt_adapter == null) {
                        createdAt_adapter = gson.getAdapter(Instant.class);
                    }
                    // The Instant comes from whichever Instant adapter the shared Gson supplies,
                    // so the accepted timestamp format is set there, not here.
                    builder.createdAt(createdAt_adapter.read(jsonReader));
                    break;
                case "isAutoClaimed":
                    builder.isAutoClaimed(jsonReader.nextBoolean());
                    break;
                case "updatedAt":
                    if (updatedAt_adapter == null) {
                        updatedAt_adapter = gson.getAdapter(Instant.class);
                    }
                    builder.updatedAt(updatedAt_adapter.read(jsonReader));
                    break;
                case "canceledAt":
                    if (canceledAt_adapter == null) {
                        canceledAt_adapter = gson.getAdapter(Instant.class);
                    }
                    builder.canceledAt(canceledAt_adapter.read(jsonReader));
                    break;
                case "valueTypeDescriptions":
                    if (valueTypeDescriptions_adapter == null) {
                        valueTypeDescriptions_adapter = gson.getAdapter(ValueTypeDescriptions.class);
                    }
                    builder.valueTypeDescriptions(valueTypeDescriptions_adapter.read(jsonReader));
                    break;
                case "valueComponents":
                    if (valueComponents_adapter == null) {
                        valueComponents_adapter = gson.getAdapter(ValueComponents.class);
                    }
                    builder.valueComponents(valueComponents_adapter.read(jsonReader));
                    break;
                case "voucherValue":
                    if (voucherValue_adapter == null) {
                        voucherValue_adapter = gson.getAdapter(VoucherValue.class);
                    }
                    builder.voucherValue(voucherValue_adapter.read(jsonReader));
                    break;
                // Unrecognised keys are consumed whole by skipValue, including ones holding nested
                // objects or arrays. This keeps the reader aligned on the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace. The Voucher built below holds only the fields whose keys
        // appeared with non-null values.
        jsonReader.endObject();
        return builder.build();
    }
}
