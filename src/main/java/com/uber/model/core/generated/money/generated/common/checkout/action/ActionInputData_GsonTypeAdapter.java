/*
 * Streams ActionInputData as one JSON object with nineteen optional keys, from clearArrears to
 * payment2faRedirectAction, each holding a nested object handled by its own type's adapter. Each
 * key has a volatile field that caches its delegate adapter. The adapter is fetched from the
 * shared Gson the first time that key carries a value, so adapters for keys that never appear are
 * never looked up. write visits the keys in a fixed order. read walks the keys in whatever order
 * they come, passes each recognised one to an ActionInputData.Builder and builds when the object
 * closes. Neither direction checks how many keys are set.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ActionInputData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActionInputData_GsonTypeAdapter extends TypeAdapter<ActionInputData> {
    /**
     * Received through the constructor and used only to look up the nineteen delegate adapters.
     */
    private final Gson gson;
    /**
     * Cache for the clearArrears delegate, null until the first non-null clearArrears is written
     * or read. Like every field below, it is volatile so a stored adapter is seen by other
     * threads. Two threads that both see null both fetch the adapter, and the later store wins.
     */
    private volatile TypeAdapter<ClearArrears> clearArrears_adapter;
    /**
     * The wire key riskAction differs from its value type, CheckoutRiskErrorDisplayPayload. Only
     * the key string appears in the JSON, so the type's name has no bearing on the format.
     */
    private volatile TypeAdapter<CheckoutRiskErrorDisplayPayload> riskAction_adapter;
    /**
     * Likewise, the key paymentError carries a CheckoutPaymentError.
     */
    private volatile TypeAdapter<CheckoutPaymentError> paymentError_adapter;
    private volatile TypeAdapter<PayPalFingerprinting> payPalFingerprinting_adapter;
    private volatile TypeAdapter<ApplePay2FA> applePay2FA_adapter;
    private volatile TypeAdapter<Upsell> upsell_adapter;
    private volatile TypeAdapter<UberPay2FA> uberPay2FA_adapter;
    private volatile TypeAdapter<GooglePay2FA> googlePay2FA_adapter;
    private volatile TypeAdapter<AuthHoldTrustedBypass> authHoldTrustedBypass_adapter;
    private volatile TypeAdapter<ThreeDSAuthentication> threeDSAuthentication_adapter;
    private volatile TypeAdapter<ArrearsTrustedBypass> arrearsTrustedBypass_adapter;
    private volatile TypeAdapter<VenmoFingerprinting> venmoFingerprinting_adapter;
    private volatile TypeAdapter<SDMSafetyAction> sdmSafetyAction_adapter;
    private volatile TypeAdapter<UPI2FAAction> upi2FAAction_adapter;
    private volatile TypeAdapter<UPIAppSelection> upiAppSelection_adapter;
    private volatile TypeAdapter<ZaakpayAsyncAuthHold> zaakpayAsyncAuthHold_adapter;
    private volatile TypeAdapter<RedirectUrlProvision> redirectUrlProvision_adapter;
    private volatile TypeAdapter<PassthroughRiskRejection> passthroughRiskRejection_adapter;
    /**
     * Its key spells 2fa in lower case. Matching is exact, so Payment2FARedirectAction or
     * payment2FARedirectAction would be skipped as unknown.
     */
    private volatile TypeAdapter<Payment2faRedirectAction> payment2faRedirectAction_adapter;

    public ActionInputData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ActionInputData value) throws IOException {
        // A null ActionInputData writes JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // The keys below are written in this order whatever order they arrived in when read, so a
        // round trip can reorder the object.
        jsonWriter.beginObject();
        jsonWriter.name("clearArrears");
        if (value.clearArrears() == null) {
            // When the writer's serializeNulls is off, JsonWriter drops the pending name with this
            // null, so an unset field leaves no key at all; with it on, the key appears as null.
            jsonWriter.nullValue();
        } else {
            // Fetched only on the first non-null clearArrears, so writing an object whose nineteen
            // fields are all null never asks Gson for any adapter.
            if (clearArrears_adapter == null) {
                clearArrears_adapter = gson.getAdapter(ClearArrears.class);
            }
            // Serializing the nested value is delegated entirely, so its shape comes from the
            // ClearArrears adapter that Gson supplies.
            clearArrears_adapter.write(jsonWriter, value.clearArrears());
        }
        jsonWriter.name("riskAction");
        if (value.riskAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (riskAction_adapter == null) {
                riskAction_adapter = gson.getAdapter(CheckoutRiskErrorDisplayPayload.class);
            }
            riskAction_adapter.write(jsonWriter, value.riskAction());
        }
        jsonWriter.name("paymentError");
        if (value.paymentError() == null) {
            jsonWriter.nullValue();
        } else {
            if (paymentError_adapter == null) {
                paymentError_adapter = gson.getAdapter(CheckoutPaymentError.class);
            }
            paymentError_adapter.write(jsonWriter, value.paymentError());
        }
        jsonWriter.name("payPalFingerprinting");
        if (value.payPalFingerprinting() == null) {
            jsonWriter.nullValue();
        } else {
            if (payPalFingerprinting_adapter == null) {
                payPalFingerprinting_adapter = gson.getAdapter(PayPalFingerprinting.class);
            }
            payPalFingerprinting_adapter.write(jsonWriter, value.payPalFingerprinting());
        }
        jsonWriter.name("applePay2FA");
        if (value.applePay2FA() == null) {
            jsonWriter.nullValue();
        } else {
            if (applePay2FA_adapter == null) {
                applePay2FA_adapter = gson.getAdapter(ApplePay2FA.class);
            }
            applePay2FA_adapter.write(jsonWriter, value.applePay2FA());
        }
        jsonWriter.name("upsell");
        if (value.upsell() == null) {
            jsonWriter.nullValue();
        } else {
            if (upsell_adapter == null) {
                upsell_adapter = gson.getAdapter(Upsell.class);
            }
            upsell_adapter.write(jsonWriter, value.upsell());
        }
        jsonWriter.name("uberPay2FA");
        if (value.uberPay2FA() == null) {
            jsonWriter.nullValue();
        } else {
            if (uberPay2FA_adapter == null) {
                uberPay2FA_adapter = gson.getAdapter(UberPay2FA.class);
            }
            uberPay2FA_adapter.write(jsonWriter, value.uberPay2FA());
        }
        jsonWriter.name("googlePay2FA");
        if (value.googlePay2FA() == null) {
            jsonWriter.nullValue();
        } else {
            if (googlePay2FA_adapter == null) {
                googlePay2FA_adapter = gson.getAdapter(GooglePay2FA.class);
            }
            googlePay2FA_adapter.write(jsonWriter, value.googlePay2FA());
        }
        jsonWriter.name("authHoldTrustedBypass");
        if (value.authHoldTrustedBypass() == null) {
            jsonWriter.nullValue();
        } else {
            if (authHoldTrustedBypass_adapter == null) {
                authHoldTrustedBypass_adapter = gson.getAdapter(AuthHoldTrustedBypass.class);
            }
            authHoldTrustedBypass_adapter.write(jsonWriter, value.authHoldTrustedBypass());
        }
        jsonWriter.name("threeDSAuthentication");
        if (value.threeDSAuthentication() == null) {
            jsonWriter.nullValue();
        } else {
            if (threeDSAuthentication_adapter == null) {
                threeDSAuthentication_adapter = gson.getAdapter(ThreeDSAuthentication.class);
            }
            threeDSAuthentication_adapter.write(jsonWriter, value.threeDSAuthentication());
        }
        jsonWriter.name("arrearsTrustedBypass");
        if (value.arrearsTrustedBypass() == null) {
            jsonWriter.nullValue();
        } else {
            if (arrearsTrustedBypass_adapter == null) {
                arrearsTrustedBypass_adapter = gson.getAdapter(ArrearsTrustedBypass.class);
            }
            arrearsTrustedBypass_adapter.write(jsonWriter, value.arrearsTrustedBypass());
        }
        jsonWriter.name("venmoFingerprinting");
        if (value.venmoFingerprinting() == null) {
            jsonWriter.nullValue();
        } else {
            if (venmoFingerprinting_adapter == null) {
                venmoFingerprinting_adapter = gson.getAdapter(VenmoFingerprinting.class);
            }
            venmoFingerprinting_adapter.write(jsonWriter, value.venmoFingerprinting());
        }
        jsonWriter.name("sdmSafetyAction");
        if (value.sdmSafetyAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (sdmSafetyAction_adapter == null) {
                sdmSafetyAction_adapter = gson.getAdapter(SDMSafetyAction.class);
            }
            sdmSafetyAction_adapter.write(jsonWriter, value.sdmSafetyAction());
        }
        jsonWriter.name("upi2FAAction");
        if (value.upi2FAAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (upi2FAAction_adapter == null) {
                upi2FAAction_adapter = gson.getAdapter(UPI2FAAction.class);
            }
            upi2FAAction_adapter.write(jsonWriter, value.upi2FAAction());
        }
        jsonWriter.name("upiAppSelection");
        if (value.upiAppSelection() == null) {
            jsonWriter.nullValue();
        } else {
            if (upiAppSelection_adapter == null) {
                upiAppSelection_adapter = gson.getAdapter(UPIAppSelection.class);
            }
            upiAppSelection_adapter.write(jsonWriter, value.upiAppSelection());
        }
        jsonWriter.name("zaakpayAsyncAuthHold");
        if (value.zaakpayAsyncAuthHold() == null) {
            jsonWriter.nullValue();
        } else {
            if (zaakpayAsyncAuthHold_adapter == null) {
                zaakpayAsyncAuthHold_adapter = gson.getAdapter(ZaakpayAsyncAuthHold.class);
            }
            zaakpayAsyncAuthHold_adapter.write(jsonWriter, value.zaakpayAsyncAuthHold());
        }
        jsonWriter.name("redirectUrlProvision");
        if (value.redirectUrlProvision() == null) {
            jsonWriter.nullValue();
        } else {
            if (redirectUrlProvision_adapter == null) {
                redirectUrlProvision_adapter = gson.getAdapter(RedirectUrlProvision.class);
            }
            redirectUrlProvision_adapter.write(jsonWriter, value.redirectUrlProvision());
        }
        jsonWriter.name("passthroughRiskRejection");
        if (value.passthroughRiskRejection() == null) {
            jsonWriter.nullValue();
        } else {
            if (passthroughRiskRejection_adapter == null) {
                passthroughRiskRejection_adapter = gson.getAdapter(PassthroughRiskRejection.class);
            }
            passthroughRiskRejection_adapter.write(jsonWriter, value.passthroughRiskRejection());
        }
        jsonWriter.name("payment2faRedirectAction");
        if (value.payment2faRedirectAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (payment2faRedirectAction_adapter == null) {
                payment2faRedirectAction_adapter = gson.getAdapter(Payment2faRedirectAction.class);
            }
            // This is the last delegate; each of the eighteen sections before it repeats the same
            // null check, lazy fetch and delegated write.
            payment2faRedirectAction_adapter.write(jsonWriter, value.payment2faRedirectAction());
        }
        // A delegate that throws IOException propagates before this line, leaving the object
        // unclosed in the writer's output.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ActionInputData read(JsonReader jsonReader) throws IOException {
        // A JSON null where the object should be is consumed and read as null, mirroring the null
        // write. Any other non-object token makes beginObject throw IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ActionInputData.Builder builder = ActionInputData.builder();
        // Keys are taken in whatever order they arrive, so an object listing upsell before
        // clearArrears fills the same builder as one in write order.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null is consumed before the switch, so no delegate adapter ever sees a null
            // token. The key then calls no setter, exactly as if it were absent, so {"upsell":
            // null} and {} give the builder the same calls.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                // continue returns to hasNext, so a null value on the last key still lets the loop
                // end at the closing brace.
                continue;
            }
            // Matching is exact and case-sensitive: clear_arrears or ClearArrears falls to the
            // default branch and is dropped.
            switch (name) {
                case "clearArrears":
                    // read and write share these caches, so an adapter fetched while writing saves
                    // the lookup on a later read, and the other way round.
                    if (clearArrears_adapter == null) {
                        clearArrears_adapter = gson.getAdapter(ClearArrears.class);
                    }
                    // The delegate consumes exactly the nested value, leaving the reader on the
                    // next name or on the closing brace.
                    builder.clearArrears(clearArrears_adapter.read(jsonReader));
                    break;
                case "riskAction":
                    // The riskAction key is read with the CheckoutRiskErrorDisplayPayload adapter,
                    // the same cache the write path fills for riskAction.
                    if (riskAction_adapter == null) {
                        riskAction_adapter = gson.getAdapter(CheckoutRiskErrorDisplayPayload.class);
                    }
                    // A key that appears twice calls its setter twice, with the later value passed
                    // last.
                    builder.riskAction(riskAction_adapter.read(jsonReader));
                    break;
                case "paymentError":
                    if (paymentError_adapter == null) {
                        paymentError_adapter = gson.getAdapter(CheckoutPaymentError.class);
                    }
                    builder.paymentError(paymentError_adapter.read(jsonReader));
                    break;
                case "payPalFingerprinting":
                    // If only this key ever appears in the objects read, only its adapter is
                    // looked up, and the other eighteen cache fields stay null.
                    if (payPalFingerprinting_adapter == null) {
                        payPalFingerprinting_adapter = gson.getAdapter(PayPalFingerprinting.class);
                    }
                    builder.payPalFingerprinting(payPalFingerprinting_adapter.read(jsonReader));
                    break;
                case "applePay2FA":
                    if (applePay2FA_adapter == null) {
                        applePay2FA_adapter = gson.getAdapter(ApplePay2FA.class);
                    }
                    // Every recognised key is stored independently, so an object carrying this key
                    // together with any other recognised key sets both; nothing here limits how
                    // many are set.
                    builder.applePay2FA(applePay2FA_adapter.read(jsonReader));
                    break;
                case "upsell":
                    if (upsell_adapter == null) {
                        upsell_adapter = gson.getAdapter(Upsell.class);
                    }
                    builder.upsell(upsell_adapter.read(jsonReader));
                    break;
                case "uberPay2FA":
                    if (uberPay2FA_adapter == null) {
                        uberPay2FA_adapter = gson.getAdapter(UberPay2FA.class);
                    }
                    builder.uberPay2FA(uberPay2FA_adapter.read(jsonReader));
                    break;
                case "googlePay2FA":
                    if (googlePay2FA_adapter == null) {
                        googlePay2FA_adapter = gson.getAdapter(GooglePay2FA.class);
                    }
                    builder.googlePay2FA(googlePay2FA_adapter.read(jsonReader));
                    break;
                case "authHoldTrustedBypass":
                    if (authHoldTrustedBypass_adapter == null) {
                        authHoldTrustedBypass_adapter = gson.getAdapter(AuthHoldTrustedBypass.class);
                    }
                    builder.authHoldTrustedBypass(authHoldTrustedBypass_adapter.read(jsonReader));
                    break;
                case "threeDSAuthentication":
                    if (threeDSAuthentication_adapter == null) {
                        threeDSAuthentication_adapter = gson.getAdapter(ThreeDSAuthentication.class);
                    }
                    builder.threeDSAuthentication(threeDSAuthentication_adapter.read(jsonReader));
                    break;
                case "arrearsTrustedBypass":
                    if (arrearsTrustedBypass_adapter == null) {
                        arrearsTrustedBypass_adapter = gson.getAdapter(ArrearsTrustedBypass.class);
                    }
                    builder.arrearsTrustedBypass(arrearsTrustedBypass_adapter.read(jsonReader));
                    break;
                case "venmoFingerprinting":
                    if (venmoFingerprinting_adapter == null) {
                        venmoFingerprinting_adapter = gson.getAdapter(VenmoFingerprinting.class);
                    }
                    builder.venmoFingerprinting(venmoFingerprinting_adapter.read(jsonReader));
                    break;
                case "sdmSafetyAction":
                    if (sdmSafetyAction_adapter == null) {
                        sdmSafetyAction_adapter = gson.getAdapter(SDMSafetyAction.class);
                    }
                    builder.sdmSafetyAction(sdmSafetyAction_adapter.read(jsonReader));
                    break;
                case "upi2FAAction":
                    if (upi2FAAction_adapter == null) {
                        upi2FAAction_adapter = gson.getAdapter(UPI2FAAction.class);
                    }
                    builder.upi2FAAction(upi2FAAction_adapter.read(jsonReader));
                    break;
                case "upiAppSelection":
                    if (upiAppSelection_adapter == null) {
                        upiAppSelection_adapter = gson.getAdapter(UPIAppSelection.class);
                    }
                    builder.upiAppSelection(upiAppSelection_adapter.read(jsonReader));
                    break;
                case "zaakpayAsyncAuthHold":
                    if (zaakpayAsyncAuthHold_adapter == null) {
                        zaakpayAsyncAuthHold_adapter = gson.getAdapter(ZaakpayAsyncAuthHold.class);
                    }
                    builder.zaakpayAsyncAuthHold(zaakpayAsyncAuthHold_adapter.read(jsonReader));
                    break;
                case "redirectUrlProvision":
                    if (redirectUrlProvision_adapter == null) {
                        redirectUrlProvision_adapter = gson.getAdapter(RedirectUrlProvision.class);
                    }
                    builder.redirectUrlProvision(redirectUrlProvision_adapter.read(jsonReader));
                    break;
                case "passthroughRiskRejection":
                    if (passthroughRiskRejection_adapter == null) {
                        passthroughRiskRejection_adapter = gson.getAdapter(PassthroughRiskRejection.class);
                    }
                    builder.passthroughRiskRejection(passthroughRiskRejection_adapter.read(jsonReader));
                    break;
                case "payment2faRedirectAction":
                    if (payment2faRedirectAction_adapter == null) {
                        payment2faRedirectAction_adapter = gson.getAdapter(Payment2faRedirectAction.class);
                    }
                    builder.payment2faRedirectAction(payment2faRedirectAction_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's whole value, nested content included, so
                    // keys this code doesn't name don't break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so an enclosing adapter resumes at its own next token.
        jsonReader.endObject();
        // build runs only after the whole object is consumed. A truncated input makes hasNext or
        // nextName throw first, so no partly read ActionInputData is returned.
        return builder.build();
    }
}
