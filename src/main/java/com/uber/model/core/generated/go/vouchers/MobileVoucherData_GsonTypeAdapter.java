/*
 * Converts MobileVoucherData to and from JSON. Plain strings and counts are written and read
 * directly, and every nested value is handed to an adapter taken from the Gson given at
 * construction. Each of the twelve nested fields has its own lazily filled adapter slot, shared by
 * write and read. write emits all sixteen keys in a fixed order. read accepts them in any order,
 * collects them in a builder and builds once the object closes.
 */
package com.uber.model.core.generated.go.vouchers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.u4b.lumberghv2.Policy;
import com.uber.model.core.generated.ucommerce.generated.common.Marketplace;
import org.threeten.bp.Instant;

import java.io.IOException;

/**
 * Reads and writes MobileVoucherData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MobileVoucherData_GsonTypeAdapter extends TypeAdapter<MobileVoucherData> {
    private final Gson gson;
    /**
     * Each adapter slot starts null and is filled from gson.getAdapter the first time write or
     * read meets a non-null value for that field; after that, both directions reuse it.
     */
    private volatile TypeAdapter<Voucher> voucher_adapter;
    /**
     * validStartsAt and validEndsAt keep separate slots even though both request the Instant
     * adapter, so each does its own first lookup; the two TripCredit slots behave the same way.
     */
    private volatile TypeAdapter<Instant> validStartsAt_adapter;
    private volatile TypeAdapter<Instant> validEndsAt_adapter;
    private volatile TypeAdapter<TripCredit> localizedTripCredit_adapter;
    private volatile TypeAdapter<TripCredit> unlocalizedTripCredit_adapter;
    private volatile TypeAdapter<Policy> policy_adapter;
    private volatile TypeAdapter<ValueTypeDescriptions> descriptions_adapter;
    private volatile TypeAdapter<SpendCapUsage> spendCapUsage_adapter;
    private volatile TypeAdapter<VehicleViewDescriptions> vehicleViewDescriptions_adapter;
    private volatile TypeAdapter<Marketplace> marketplace_adapter;
    private volatile TypeAdapter<TermsPresentationData> individualTermsPresentationData_adapter;
    private volatile TypeAdapter<CampaignCustomMessage> campaignCustomMessage_adapter;

    public MobileVoucherData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MobileVoucherData value) throws IOException {
        // A null MobileVoucherData is written as a bare JSON null, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each nested field follows one pattern: write the key, then either JSON null or the value
        // through its cached adapter, so the key is present even when the value is absent.
        jsonWriter.name("voucher");
        if (value.voucher() == null) {
            jsonWriter.nullValue();
        } else {
            if (voucher_adapter == null) {
                voucher_adapter = gson.getAdapter(Voucher.class);
            }
            voucher_adapter.write(jsonWriter, value.voucher());
        }
        jsonWriter.name("name");
        // Strings go straight to the writer; JsonWriter.value with a null String writes JSON null,
        // so no separate null branch is needed.
        jsonWriter.value(value.name());
        jsonWriter.name("validStartsAt");
        if (value.validStartsAt() == null) {
            jsonWriter.nullValue();
        } else {
            if (validStartsAt_adapter == null) {
                validStartsAt_adapter = gson.getAdapter(Instant.class);
            }
            validStartsAt_adapter.write(jsonWriter, value.validStartsAt());
        }
        jsonWriter.name("validEndsAt");
        if (value.validEndsAt() == null) {
            jsonWriter.nullValue();
        } else {
            if (validEndsAt_adapter == null) {
                validEndsAt_adapter = gson.getAdapter(Instant.class);
            }
            validEndsAt_adapter.write(jsonWriter, value.validEndsAt());
        }
        jsonWriter.name("localizedTripCredit");
        if (value.localizedTripCredit() == null) {
            jsonWriter.nullValue();
        } else {
            if (localizedTripCredit_adapter == null) {
                localizedTripCredit_adapter = gson.getAdapter(TripCredit.class);
            }
            localizedTripCredit_adapter.write(jsonWriter, value.localizedTripCredit());
        }
        jsonWriter.name("unlocalizedTripCredit");
        if (value.unlocalizedTripCredit() == null) {
            jsonWriter.nullValue();
        } else {
            if (unlocalizedTripCredit_adapter == null) {
                unlocalizedTripCredit_adapter = gson.getAdapter(TripCredit.class);
            }
            unlocalizedTripCredit_adapter.write(jsonWriter, value.unlocalizedTripCredit());
        }
        jsonWriter.name("policy");
        if (value.policy() == null) {
            jsonWriter.nullValue();
        } else {
            if (policy_adapter == null) {
                policy_adapter = gson.getAdapter(Policy.class);
            }
            policy_adapter.write(jsonWriter, value.policy());
        }
        jsonWriter.name("tripCount");
        // tripCount and maxTripCount are passed to the writer as the accessors return them, with
        // no adapter and no null branch of their own.
        jsonWriter.value(value.tripCount());
        jsonWriter.name("maxTripCount");
        jsonWriter.value(value.maxTripCount());
        jsonWriter.name("descriptions");
        if (value.descriptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (descriptions_adapter == null) {
                descriptions_adapter = gson.getAdapter(ValueTypeDescriptions.class);
            }
            descriptions_adapter.write(jsonWriter, value.descriptions());
        }
        jsonWriter.name("spendCapUsage");
        if (value.spendCapUsage() == null) {
            jsonWriter.nullValue();
        } else {
            if (spendCapUsage_adapter == null) {
                spendCapUsage_adapter = gson.getAdapter(SpendCapUsage.class);
            }
            spendCapUsage_adapter.write(jsonWriter, value.spendCapUsage());
        }
        jsonWriter.name("vehicleViewDescriptions");
        if (value.vehicleViewDescriptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (vehicleViewDescriptions_adapter == null) {
                vehicleViewDescriptions_adapter = gson.getAdapter(VehicleViewDescriptions.class);
            }
            vehicleViewDescriptions_adapter.write(jsonWriter, value.vehicleViewDescriptions());
        }
        jsonWriter.name("marketplace");
        if (value.marketplace() == null) {
            jsonWriter.nullValue();
        } else {
            if (marketplace_adapter == null) {
                marketplace_adapter = gson.getAdapter(Marketplace.class);
            }
            marketplace_adapter.write(jsonWriter, value.marketplace());
        }
        jsonWriter.name("issuerName");
        // issuerName takes the same direct string path as name.
        jsonWriter.value(value.issuerName());
        jsonWriter.name("individualTermsPresentationData");
        if (value.individualTermsPresentationData() == null) {
            jsonWriter.nullValue();
        } else {
            if (individualTermsPresentationData_adapter == null) {
                individualTermsPresentationData_adapter = gson.getAdapter(TermsPresentationData.class);
            }
            individualTermsPresentationData_adapter.write(jsonWriter, value.individualTermsPresentationData());
        }
        jsonWriter.name("campaignCustomMessage");
        if (value.campaignCustomMessage() == null) {
            jsonWriter.nullValue();
        } else {
            if (campaignCustomMessage_adapter == null) {
                campaignCustomMessage_adapter = gson.getAdapter(CampaignCustomMessage.class);
            }
            campaignCustomMessage_adapter.write(jsonWriter, value.campaignCustomMessage());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MobileVoucherData read(JsonReader jsonReader) throws IOException {
        // Peek before beginObject because beginObject throws on a null token; nextNull consumes
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        MobileVoucherData.Builder builder = MobileVoucherData.builder();
        // Keys are matched by name, so their order in the input does not matter, and a repeated
        // key calls its setter again. Example:
        // {"name":"Gift","tripCount":2,"policy":null,"extra":{}} sets name to "Gift" and tripCount
        // to 2, leaves policy unset and skips extra.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here so no setter is called for it; without nextNull the
            // reader would still sit on the value at the next nextName.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "voucher":
                    if (voucher_adapter == null) {
                        voucher_adapter = gson.getAdapter(Voucher.class);
                    }
                    builder.voucher(voucher_adapter.read(jsonReader));
                    break;
                case "name":
                    // nextString throws if the value is an object, array or boolean, and that
                    // exception ends the whole read.
                    builder.name(jsonReader.nextString());
                    break;
                case "validStartsAt":
                    if (validStartsAt_adapter == null) {
                        validStartsAt_adapter = gson.getAdapter(Instant.class);
                    }
                    // Timestamps are read through whatever Instant adapter gson returns; this
                    // adapter imposes no format of its own.
                    builder.validStartsAt(validStartsAt_adapter.read(jsonReader));
                    break;
                case "validEndsAt":
                    if (validEndsAt_adapter == null) {
                        validEndsAt_adapter = gson.getAdapter(Instant.class);
                    }
                    builder.validEndsAt(validEndsAt_adapter.read(jsonReader));
                    break;
                case "localizedTripCredit":
                    if (localizedTripCredit_adapter == null) {
                        localizedTripCredit_adapter = gson.getAdapter(TripCredit.class);
                    }
                    builder.localizedTripCredit(localizedTripCredit_adapter.read(jsonReader));
                    break;
                case "unlocalizedTripCredit":
                    if (unlocalizedTripCredit_adapter == null) {
                        unlocalizedTripCredit_adapter = gson.getAdapter(TripCredit.class);
                    }
                    builder.unlocalizedTripCredit(unlocalizedTripCredit_adapter.read(jsonReader));
                    break;
                case "policy":
                    if (policy_adapter == null) {
                        policy_adapter = gson.getAdapter(Policy.class);
                    }
                    builder.policy(policy_adapter.read(jsonReader));
                    break;
                case "tripCount":
                    // nextInt throws on a value it cannot turn into an int, such as 2.5 or a
                    // number out of int range, which aborts the read.
                    builder.tripCount(jsonReader.nextInt());
                    break;
                case "maxTripCount":
                    builder.maxTripCount(jsonReader.nextInt());
                    break;
                case "descriptions":
                    if (descriptions_adapter == null) {
                        descriptions_adapter = gson.getAdapter(ValueTypeDescriptions.class);
                    }
                    builder.descriptions(descriptions_adapter.read(jsonReader));
                    break;
                case "spendCapUsage":
                    if (spendCapUsage_adapter == null) {
                        spendCapUsage_adapter = gson.getAdapter(SpendCapUsage.class);
                    }
                    builder.spendCapUsage(spendCapUsage_adapter.read(jsonReader));
                    break;
                case "vehicleViewDescriptions":
                    if (vehicleViewDescriptions_adapter == null) {
                        vehicleViewDescriptions_adapter = gson.getAdapter(VehicleViewDescriptions.class);
                    }
                    builder.vehicleViewDescriptions(vehicleViewDescriptions_adapter.read(jsonReader));
                    break;
                case "marketplace":
                    if (marketplace_adapter == null) {
                        marketplace_adapter = gson.getAdapter(Marketplace.class);
                    }
                    builder.marketplace(marketplace_adapter.read(jsonReader));
                    break;
                case "issuerName":
                    // issuerName is read by the same direct nextString path as name.
                    builder.issuerName(jsonReader.nextString());
                    break;
                case "individualTermsPresentationData":
                    if (individualTermsPresentationData_adapter == null) {
                        individualTermsPresentationData_adapter = gson.getAdapter(TermsPresentationData.class);
                    }
                    builder.individualTermsPresentationData(individualTermsPresentationData_adapter.read(jsonReader));
                    break;
                case "campaignCustomMessage":
                    if (campaignCustomMessage_adapter == null) {
                        campaignCustomMessage_adapter = gson.getAdapter(CampaignCustomMessage.class);
                    }
                    builder.campaignCustomMessage(campaignCustomMessage_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole unknown value, nested structures included, so
                    // the loop stays on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must consume the closing brace after the loop so a caller reading an enclosing
        // object or array finds the reader past this one.
        jsonReader.endObject();
        // build receives only the fields that were set; keys that were missing or null never
        // reached the builder.
        return builder.build();
    }
}
