/*
 * Turns a GetEarnerCashoutDataResponse into a JSON object and back, one key per field, and hands
 * each field's value to the Gson adapter for that field's type. No adapter is looked up when this
 * one is created. Each is fetched from the shared Gson the first time its private getter is
 * called, then kept in a volatile field so later reads and writes reuse it. write and read go
 * through the same eight getters, so whichever runs first fills the cache for both. read collects
 * values on the response's builder and builds the response once the object closes.
 */
package com.uber.model.core.generated.edge.services.ondemanddisbursement;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutAmountContext;
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutEducation;
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutEligibility;
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutPresentationParams;
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.CashoutRiskChallengePayload;
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.EarnerCashoutMethod;
import com.uber.model.core.generated.money.checkoutpresentation.models.ondemanddisbursement.VaultFormType;
import java.io.IOException;

/**
 * Reads and writes GetEarnerCashoutDataResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetEarnerCashoutDataResponse_GsonTypeAdapter extends TypeAdapter<GetEarnerCashoutDataResponse> {
    /**
     * Source of every nested adapter; it is only asked when a cache field is still null.
     */
    private final Gson gson;
    /**
     * Cached nested adapters, one per field type, each null until its getter first runs; volatile
     * so a value stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<ImmutableList<EarnerCashoutMethod>> immutableList__earnerCashoutMethod_adapter;
    private volatile TypeAdapter<ImmutableList<VaultFormType>> immutableList__vaultFormType_adapter;
    private volatile TypeAdapter<CashoutPresentationParams> cashoutPresentationParams_adapter;
    private volatile TypeAdapter<CashoutEducation> cashoutEducation_adapter;
    private volatile TypeAdapter<CashoutRiskChallengePayload> cashoutRiskChallengePayload_adapter;
    private volatile TypeAdapter<CashoutEligibility> cashoutEligibility_adapter;
    private volatile TypeAdapter<CashoutAmountContext> cashoutAmountContext_adapter;

    public GetEarnerCashoutDataResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the cache into a local once, asks Gson only when it is still null, then stores the
     * result. Two threads that miss at the same time may each ask Gson and store, and the later
     * store stays in the field.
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

    /**
     * A class literal cannot carry the element type, so the list type is built with
     * TypeToken.getParameterized. getAdapter then returns an adapter typed only by that token, and
     * the cast to the ImmutableList element type is unchecked, which is why this getter suppresses
     * the warning.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<EarnerCashoutMethod>> immutableList__earnerCashoutMethod_adapter() {
        TypeAdapter<ImmutableList<EarnerCashoutMethod>> adapter = this.immutableList__earnerCashoutMethod_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<EarnerCashoutMethod>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, EarnerCashoutMethod.class));
            this.immutableList__earnerCashoutMethod_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Same pattern as the EarnerCashoutMethod list getter, with VaultFormType as the element type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VaultFormType>> immutableList__vaultFormType_adapter() {
        TypeAdapter<ImmutableList<VaultFormType>> adapter = this.immutableList__vaultFormType_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<VaultFormType>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VaultFormType.class));
            this.immutableList__vaultFormType_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Plain class lookup like the CurrencyAmount getter; the three getters below follow the same
     * pattern.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<CashoutPresentationParams> cashoutPresentationParams_adapter() {
        TypeAdapter<CashoutPresentationParams> adapter = this.cashoutPresentationParams_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CashoutPresentationParams.class);
            this.cashoutPresentationParams_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CashoutEducation> cashoutEducation_adapter() {
        TypeAdapter<CashoutEducation> adapter = this.cashoutEducation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CashoutEducation.class);
            this.cashoutEducation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CashoutRiskChallengePayload> cashoutRiskChallengePayload_adapter() {
        TypeAdapter<CashoutRiskChallengePayload> adapter = this.cashoutRiskChallengePayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CashoutRiskChallengePayload.class);
            this.cashoutRiskChallengePayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CashoutEligibility> cashoutEligibility_adapter() {
        TypeAdapter<CashoutEligibility> adapter = this.cashoutEligibility_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CashoutEligibility.class);
            this.cashoutEligibility_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CashoutAmountContext> cashoutAmountContext_adapter() {
        TypeAdapter<CashoutAmountContext> adapter = this.cashoutAmountContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CashoutAmountContext.class);
            this.cashoutAmountContext_adapter = adapter;
        }
        return adapter;
    }

    /**
     * A null response is written as a bare JSON null instead of an object, so a caller can pass an
     * absent value through this adapter.
     */
    @Override
    public void write(JsonWriter jsonWriter, GetEarnerCashoutDataResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // A name is emitted before each field in this fixed order, and a null field gets
        // nullValue(). Whether that name and null pair appears in the output depends on the
        // writer's serializeNulls setting, because JsonWriter drops a pending name followed by
        // null when that setting is off.
        jsonWriter.beginObject();
        jsonWriter.name("availableAmount");
        if (value.availableAmount() == null) {
            jsonWriter.nullValue();
        } else {
            currencyAmount_adapter().write(jsonWriter, value.availableAmount());
        }
        // An empty list is not null, so it takes the adapter branch rather than nullValue().
        jsonWriter.name("cashoutMethods");
        if (value.cashoutMethods() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__earnerCashoutMethod_adapter().write(jsonWriter, value.cashoutMethods());
        }
        jsonWriter.name("onboardingOptions");
        if (value.onboardingOptions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vaultFormType_adapter().write(jsonWriter, value.onboardingOptions());
        }
        jsonWriter.name("cashoutPresentationParams");
        if (value.cashoutPresentationParams() == null) {
            jsonWriter.nullValue();
        } else {
            cashoutPresentationParams_adapter().write(jsonWriter, value.cashoutPresentationParams());
        }
        jsonWriter.name("cashoutEducation");
        if (value.cashoutEducation() == null) {
            jsonWriter.nullValue();
        } else {
            cashoutEducation_adapter().write(jsonWriter, value.cashoutEducation());
        }
        jsonWriter.name("cashoutRiskChallengePayload");
        if (value.cashoutRiskChallengePayload() == null) {
            jsonWriter.nullValue();
        } else {
            cashoutRiskChallengePayload_adapter().write(jsonWriter, value.cashoutRiskChallengePayload());
        }
        jsonWriter.name("cashoutEligibility");
        if (value.cashoutEligibility() == null) {
            jsonWriter.nullValue();
        } else {
            cashoutEligibility_adapter().write(jsonWriter, value.cashoutEligibility());
        }
        jsonWriter.name("cashoutAmountContext");
        if (value.cashoutAmountContext() == null) {
            jsonWriter.nullValue();
        } else {
            cashoutAmountContext_adapter().write(jsonWriter, value.cashoutAmountContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetEarnerCashoutDataResponse read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null consumes the token and yields null, without creating a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Starts empty; only keys present with non-null values reach a setter, so any field not
        // seen keeps the builder's default.
        GetEarnerCashoutDataResponse.Builder builder = GetEarnerCashoutDataResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Peeking before the switch consumes a null value here for every key, known or not, so
            // no nested adapter is ever handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively. If a key repeats, its setter runs again
            // with the later value.
            switch (name) {
                case "availableAmount":
                    builder.availableAmount(currencyAmount_adapter().read(jsonReader));
                    break;
                case "cashoutMethods":
                    builder.cashoutMethods(immutableList__earnerCashoutMethod_adapter().read(jsonReader));
                    break;
                case "onboardingOptions":
                    builder.onboardingOptions(immutableList__vaultFormType_adapter().read(jsonReader));
                    break;
                case "cashoutPresentationParams":
                    builder.cashoutPresentationParams(cashoutPresentationParams_adapter().read(jsonReader));
                    break;
                case "cashoutEducation":
                    builder.cashoutEducation(cashoutEducation_adapter().read(jsonReader));
                    break;
                case "cashoutRiskChallengePayload":
                    builder.cashoutRiskChallengePayload(cashoutRiskChallengePayload_adapter().read(jsonReader));
                    break;
                case "cashoutEligibility":
                    builder.cashoutEligibility(cashoutEligibility_adapter().read(jsonReader));
                    break;
                case "cashoutAmountContext":
                    builder.cashoutAmountContext(cashoutAmountContext_adapter().read(jsonReader));
                    break;
                // skipValue consumes the whole value, including any nested object or array, so the
                // next hasNext and nextName stay on a key boundary.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closes the object after the last key, so the response is built only once the input
        // object has been fully consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
