package com.uber.model.core.generated.edge.models.money.paymentsdf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.paymentselectionaction.PaymentSwitcherSelectPaymentOptionAction;
import com.uber.model.core.generated.edge.models.paymentselectionaction.PaymentSwitcherSetDefaultPaymentProfile;
import com.uber.model.core.generated.edge.models.paymentselectionaction.PaymentSwitcherToggleInstrumentAction;
import com.uber.model.core.generated.edge.services.homecurrencypricing.SetHomeCurrencyPricingPreference;
import com.uber.model.core.generated.money.earnerpaymentsmanagement.EPMDismissSDFScreen;
import com.uber.model.core.generated.money.earnerpaymentsmanagement.EPMPresentSDFScreen;
import com.uber.model.core.generated.money.payment.bankcard.actions.PaymentBankCardHighlightField;
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedButtonAction;
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedCancelFlow;
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedDismissCurrent;
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedOpenActionSheet;
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedOpenPaymentSDF;
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedResetPaymentForm;
import com.uber.model.core.generated.money.payment.shared.actions.PaymentSharedRetryRequest;
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFCompleteWithLatestResult;
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFDismissCurrent;
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFDismissLoading;
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFDismissModalSheet;
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFPresentLoading;
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFPresentModalSheet;
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFPresentSnackbar;
import com.uber.model.core.generated.money.paymentsdf.PaymentSDFReloadFromDataSource;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentsPinnerStruct_GsonTypeAdapter extends TypeAdapter<PaymentsPinnerStruct> {
    private volatile TypeAdapter<EPMDismissSDFScreen> ePMDismissSDFScreen_adapter;
    private volatile TypeAdapter<EPMPresentSDFScreen> ePMPresentSDFScreen_adapter;
    private final Gson gson;
    private volatile TypeAdapter<PaymentBankCardHighlightField> paymentBankCardHighlightField_adapter;
    private volatile TypeAdapter<PaymentSDFCompleteWithLatestResult> paymentSDFCompleteWithLatestResult_adapter;
    private volatile TypeAdapter<PaymentSDFDismissCurrent> paymentSDFDismissCurrent_adapter;
    private volatile TypeAdapter<PaymentSDFDismissLoading> paymentSDFDismissLoading_adapter;
    private volatile TypeAdapter<PaymentSDFDismissModalSheet> paymentSDFDismissModalSheet_adapter;
    private volatile TypeAdapter<PaymentSDFPresentLoading> paymentSDFPresentLoading_adapter;
    private volatile TypeAdapter<PaymentSDFPresentModalSheet> paymentSDFPresentModalSheet_adapter;
    private volatile TypeAdapter<PaymentSDFPresentSnackbar> paymentSDFPresentSnackbar_adapter;
    private volatile TypeAdapter<PaymentSDFReloadFromDataSource> paymentSDFReloadFromDataSource_adapter;
    private volatile TypeAdapter<PaymentSharedButtonAction> paymentSharedButtonAction_adapter;
    private volatile TypeAdapter<PaymentSharedCancelFlow> paymentSharedCancelFlow_adapter;
    private volatile TypeAdapter<PaymentSharedDismissCurrent> paymentSharedDismissCurrent_adapter;
    private volatile TypeAdapter<PaymentSharedOpenActionSheet> paymentSharedOpenActionSheet_adapter;
    private volatile TypeAdapter<PaymentSharedOpenPaymentSDF> paymentSharedOpenPaymentSDF_adapter;
    private volatile TypeAdapter<PaymentSharedResetPaymentForm> paymentSharedResetPaymentForm_adapter;
    private volatile TypeAdapter<PaymentSharedRetryRequest> paymentSharedRetryRequest_adapter;
    private volatile TypeAdapter<PaymentSwitcherSelectPaymentOptionAction> paymentSwitcherSelectPaymentOptionAction_adapter;
    private volatile TypeAdapter<PaymentSwitcherSetDefaultPaymentProfile> paymentSwitcherSetDefaultPaymentProfile_adapter;
    private volatile TypeAdapter<PaymentSwitcherToggleInstrumentAction> paymentSwitcherToggleInstrumentAction_adapter;
    private volatile TypeAdapter<SetHomeCurrencyPricingPreference> setHomeCurrencyPricingPreference_adapter;

    public PaymentsPinnerStruct_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentsPinnerStruct paymentsPinnerStruct) throws IOException {
        if (paymentsPinnerStruct == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("dismissCurrent");
        if (paymentsPinnerStruct.dismissCurrent() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSDFDismissCurrent_adapter == null) {
                this.paymentSDFDismissCurrent_adapter = this.gson.getAdapter(PaymentSDFDismissCurrent.class);
            }
            this.paymentSDFDismissCurrent_adapter.write(jsonWriter, paymentsPinnerStruct.dismissCurrent());
        }
        jsonWriter.name("completeWithLatestResult");
        if (paymentsPinnerStruct.completeWithLatestResult() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSDFCompleteWithLatestResult_adapter == null) {
                this.paymentSDFCompleteWithLatestResult_adapter = this.gson.getAdapter(PaymentSDFCompleteWithLatestResult.class);
            }
            this.paymentSDFCompleteWithLatestResult_adapter.write(jsonWriter, paymentsPinnerStruct.completeWithLatestResult());
        }
        jsonWriter.name("reloadFromDataSource");
        if (paymentsPinnerStruct.reloadFromDataSource() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSDFReloadFromDataSource_adapter == null) {
                this.paymentSDFReloadFromDataSource_adapter = this.gson.getAdapter(PaymentSDFReloadFromDataSource.class);
            }
            this.paymentSDFReloadFromDataSource_adapter.write(jsonWriter, paymentsPinnerStruct.reloadFromDataSource());
        }
        jsonWriter.name("setHomeCurrencyPricingPreference");
        if (paymentsPinnerStruct.setHomeCurrencyPricingPreference() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.setHomeCurrencyPricingPreference_adapter == null) {
                this.setHomeCurrencyPricingPreference_adapter = this.gson.getAdapter(SetHomeCurrencyPricingPreference.class);
            }
            this.setHomeCurrencyPricingPreference_adapter.write(jsonWriter, paymentsPinnerStruct.setHomeCurrencyPricingPreference());
        }
        jsonWriter.name("paymentSwitcherSelectPaymentOptionAction");
        if (paymentsPinnerStruct.paymentSwitcherSelectPaymentOptionAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSwitcherSelectPaymentOptionAction_adapter == null) {
                this.paymentSwitcherSelectPaymentOptionAction_adapter = this.gson.getAdapter(PaymentSwitcherSelectPaymentOptionAction.class);
            }
            this.paymentSwitcherSelectPaymentOptionAction_adapter.write(jsonWriter, paymentsPinnerStruct.paymentSwitcherSelectPaymentOptionAction());
        }
        jsonWriter.name("paymentSwitcherToggleInstrumentAction");
        if (paymentsPinnerStruct.paymentSwitcherToggleInstrumentAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSwitcherToggleInstrumentAction_adapter == null) {
                this.paymentSwitcherToggleInstrumentAction_adapter = this.gson.getAdapter(PaymentSwitcherToggleInstrumentAction.class);
            }
            this.paymentSwitcherToggleInstrumentAction_adapter.write(jsonWriter, paymentsPinnerStruct.paymentSwitcherToggleInstrumentAction());
        }
        jsonWriter.name("presentSnackbar");
        if (paymentsPinnerStruct.presentSnackbar() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSDFPresentSnackbar_adapter == null) {
                this.paymentSDFPresentSnackbar_adapter = this.gson.getAdapter(PaymentSDFPresentSnackbar.class);
            }
            this.paymentSDFPresentSnackbar_adapter.write(jsonWriter, paymentsPinnerStruct.presentSnackbar());
        }
        jsonWriter.name("presentLoading");
        if (paymentsPinnerStruct.presentLoading() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSDFPresentLoading_adapter == null) {
                this.paymentSDFPresentLoading_adapter = this.gson.getAdapter(PaymentSDFPresentLoading.class);
            }
            this.paymentSDFPresentLoading_adapter.write(jsonWriter, paymentsPinnerStruct.presentLoading());
        }
        jsonWriter.name("dismissLoading");
        if (paymentsPinnerStruct.dismissLoading() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSDFDismissLoading_adapter == null) {
                this.paymentSDFDismissLoading_adapter = this.gson.getAdapter(PaymentSDFDismissLoading.class);
            }
            this.paymentSDFDismissLoading_adapter.write(jsonWriter, paymentsPinnerStruct.dismissLoading());
        }
        jsonWriter.name("openActionSheet");
        if (paymentsPinnerStruct.openActionSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSharedOpenActionSheet_adapter == null) {
                this.paymentSharedOpenActionSheet_adapter = this.gson.getAdapter(PaymentSharedOpenActionSheet.class);
            }
            this.paymentSharedOpenActionSheet_adapter.write(jsonWriter, paymentsPinnerStruct.openActionSheet());
        }
        jsonWriter.name("buttonAction");
        if (paymentsPinnerStruct.buttonAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSharedButtonAction_adapter == null) {
                this.paymentSharedButtonAction_adapter = this.gson.getAdapter(PaymentSharedButtonAction.class);
            }
            this.paymentSharedButtonAction_adapter.write(jsonWriter, paymentsPinnerStruct.buttonAction());
        }
        jsonWriter.name("resetPaymentForm");
        if (paymentsPinnerStruct.resetPaymentForm() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSharedResetPaymentForm_adapter == null) {
                this.paymentSharedResetPaymentForm_adapter = this.gson.getAdapter(PaymentSharedResetPaymentForm.class);
            }
            this.paymentSharedResetPaymentForm_adapter.write(jsonWriter, paymentsPinnerStruct.resetPaymentForm());
        }
        jsonWriter.name("cancelFlow");
        if (paymentsPinnerStruct.cancelFlow() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSharedCancelFlow_adapter == null) {
                this.paymentSharedCancelFlow_adapter = this.gson.getAdapter(PaymentSharedCancelFlow.class);
            }
            this.paymentSharedCancelFlow_adapter.write(jsonWriter, paymentsPinnerStruct.cancelFlow());
        }
        jsonWriter.name("sdToolkitDismissCurrent");
        if (paymentsPinnerStruct.sdToolkitDismissCurrent() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSharedDismissCurrent_adapter == null) {
                this.paymentSharedDismissCurrent_adapter = this.gson.getAdapter(PaymentSharedDismissCurrent.class);
            }
            this.paymentSharedDismissCurrent_adapter.write(jsonWriter, paymentsPinnerStruct.sdToolkitDismissCurrent());
        }
        jsonWriter.name("retryRequest");
        if (paymentsPinnerStruct.retryRequest() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSharedRetryRequest_adapter == null) {
                this.paymentSharedRetryRequest_adapter = this.gson.getAdapter(PaymentSharedRetryRequest.class);
            }
            this.paymentSharedRetryRequest_adapter.write(jsonWriter, paymentsPinnerStruct.retryRequest());
        }
        jsonWriter.name("openPayment");
        if (paymentsPinnerStruct.openPayment() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSharedOpenPaymentSDF_adapter == null) {
                this.paymentSharedOpenPaymentSDF_adapter = this.gson.getAdapter(PaymentSharedOpenPaymentSDF.class);
            }
            this.paymentSharedOpenPaymentSDF_adapter.write(jsonWriter, paymentsPinnerStruct.openPayment());
        }
        jsonWriter.name("bankCardHiglightField");
        if (paymentsPinnerStruct.bankCardHiglightField() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentBankCardHighlightField_adapter == null) {
                this.paymentBankCardHighlightField_adapter = this.gson.getAdapter(PaymentBankCardHighlightField.class);
            }
            this.paymentBankCardHighlightField_adapter.write(jsonWriter, paymentsPinnerStruct.bankCardHiglightField());
        }
        jsonWriter.name("paymentSwitcherSetDefaultPaymentProfile");
        if (paymentsPinnerStruct.paymentSwitcherSetDefaultPaymentProfile() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSwitcherSetDefaultPaymentProfile_adapter == null) {
                this.paymentSwitcherSetDefaultPaymentProfile_adapter = this.gson.getAdapter(PaymentSwitcherSetDefaultPaymentProfile.class);
            }
            this.paymentSwitcherSetDefaultPaymentProfile_adapter.write(jsonWriter, paymentsPinnerStruct.paymentSwitcherSetDefaultPaymentProfile());
        }
        jsonWriter.name("paymentSDFPresentModalSheet");
        if (paymentsPinnerStruct.paymentSDFPresentModalSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSDFPresentModalSheet_adapter == null) {
                this.paymentSDFPresentModalSheet_adapter = this.gson.getAdapter(PaymentSDFPresentModalSheet.class);
            }
            this.paymentSDFPresentModalSheet_adapter.write(jsonWriter, paymentsPinnerStruct.paymentSDFPresentModalSheet());
        }
        jsonWriter.name("paymentSDFDismissModalSheet");
        if (paymentsPinnerStruct.paymentSDFDismissModalSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentSDFDismissModalSheet_adapter == null) {
                this.paymentSDFDismissModalSheet_adapter = this.gson.getAdapter(PaymentSDFDismissModalSheet.class);
            }
            this.paymentSDFDismissModalSheet_adapter.write(jsonWriter, paymentsPinnerStruct.paymentSDFDismissModalSheet());
        }
        jsonWriter.name("epmPresentSDFScreen");
        if (paymentsPinnerStruct.epmPresentSDFScreen() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ePMPresentSDFScreen_adapter == null) {
                this.ePMPresentSDFScreen_adapter = this.gson.getAdapter(EPMPresentSDFScreen.class);
            }
            this.ePMPresentSDFScreen_adapter.write(jsonWriter, paymentsPinnerStruct.epmPresentSDFScreen());
        }
        jsonWriter.name("epmDismissSDFScreen");
        if (paymentsPinnerStruct.epmDismissSDFScreen() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ePMDismissSDFScreen_adapter == null) {
                this.ePMDismissSDFScreen_adapter = this.gson.getAdapter(EPMDismissSDFScreen.class);
            }
            this.ePMDismissSDFScreen_adapter.write(jsonWriter, paymentsPinnerStruct.epmDismissSDFScreen());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentsPinnerStruct read(JsonReader jsonReader) throws IOException {
        PaymentsPinnerStruct.Builder builder = PaymentsPinnerStruct.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the field name to an index, then read the matching field.
                char c;
                switch (nextName) {
                    case "dismissCurrent":
                        c = 0;
                        break;
                    case "completeWithLatestResult":
                        c = 1;
                        break;
                    case "reloadFromDataSource":
                        c = 2;
                        break;
                    case "setHomeCurrencyPricingPreference":
                        c = 3;
                        break;
                    case "paymentSwitcherSelectPaymentOptionAction":
                        c = 4;
                        break;
                    case "paymentSwitcherToggleInstrumentAction":
                        c = 5;
                        break;
                    case "presentSnackbar":
                        c = 6;
                        break;
                    case "presentLoading":
                        c = 7;
                        break;
                    case "dismissLoading":
                        c = '\b';
                        break;
                    case "openActionSheet":
                        c = '\t';
                        break;
                    case "buttonAction":
                        c = '\n';
                        break;
                    case "resetPaymentForm":
                        c = 11;
                        break;
                    case "cancelFlow":
                        c = '\f';
                        break;
                    case "sdToolkitDismissCurrent":
                        c = '\r';
                        break;
                    case "retryRequest":
                        c = 14;
                        break;
                    case "openPayment":
                        c = 15;
                        break;
                    case "bankCardHiglightField":
                        c = 16;
                        break;
                    case "paymentSwitcherSetDefaultPaymentProfile":
                        c = 17;
                        break;
                    case "paymentSDFPresentModalSheet":
                        c = 18;
                        break;
                    case "paymentSDFDismissModalSheet":
                        c = 19;
                        break;
                    case "epmPresentSDFScreen":
                        c = 20;
                        break;
                    case "epmDismissSDFScreen":
                        c = 21;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case '\u0000':
                        if (this.paymentSDFDismissCurrent_adapter == null) {
                            this.paymentSDFDismissCurrent_adapter = this.gson.getAdapter(PaymentSDFDismissCurrent.class);
                        }
                        builder.dismissCurrent(this.paymentSDFDismissCurrent_adapter.read(jsonReader));
                        break;
                    case '\u0001':
                        if (this.paymentSDFCompleteWithLatestResult_adapter == null) {
                            this.paymentSDFCompleteWithLatestResult_adapter = this.gson.getAdapter(PaymentSDFCompleteWithLatestResult.class);
                        }
                        builder.completeWithLatestResult(this.paymentSDFCompleteWithLatestResult_adapter.read(jsonReader));
                        break;
                    case '\u0002':
                        if (this.paymentSDFReloadFromDataSource_adapter == null) {
                            this.paymentSDFReloadFromDataSource_adapter = this.gson.getAdapter(PaymentSDFReloadFromDataSource.class);
                        }
                        builder.reloadFromDataSource(this.paymentSDFReloadFromDataSource_adapter.read(jsonReader));
                        break;
                    case '\u0003':
                        if (this.setHomeCurrencyPricingPreference_adapter == null) {
                            this.setHomeCurrencyPricingPreference_adapter = this.gson.getAdapter(SetHomeCurrencyPricingPreference.class);
                        }
                        builder.setHomeCurrencyPricingPreference(this.setHomeCurrencyPricingPreference_adapter.read(jsonReader));
                        break;
                    case '\u0004':
                        if (this.paymentSwitcherSelectPaymentOptionAction_adapter == null) {
                            this.paymentSwitcherSelectPaymentOptionAction_adapter = this.gson.getAdapter(PaymentSwitcherSelectPaymentOptionAction.class);
                        }
                        builder.paymentSwitcherSelectPaymentOptionAction(this.paymentSwitcherSelectPaymentOptionAction_adapter.read(jsonReader));
                        break;
                    case '\u0005':
                        if (this.paymentSwitcherToggleInstrumentAction_adapter == null) {
                            this.paymentSwitcherToggleInstrumentAction_adapter = this.gson.getAdapter(PaymentSwitcherToggleInstrumentAction.class);
                        }
                        builder.paymentSwitcherToggleInstrumentAction(this.paymentSwitcherToggleInstrumentAction_adapter.read(jsonReader));
                        break;
                    case '\u0006':
                        if (this.paymentSDFPresentSnackbar_adapter == null) {
                            this.paymentSDFPresentSnackbar_adapter = this.gson.getAdapter(PaymentSDFPresentSnackbar.class);
                        }
                        builder.presentSnackbar(this.paymentSDFPresentSnackbar_adapter.read(jsonReader));
                        break;
                    case '\u0007':
                        if (this.paymentSDFPresentLoading_adapter == null) {
                            this.paymentSDFPresentLoading_adapter = this.gson.getAdapter(PaymentSDFPresentLoading.class);
                        }
                        builder.presentLoading(this.paymentSDFPresentLoading_adapter.read(jsonReader));
                        break;
                    case '\b':
                        if (this.paymentSDFDismissLoading_adapter == null) {
                            this.paymentSDFDismissLoading_adapter = this.gson.getAdapter(PaymentSDFDismissLoading.class);
                        }
                        builder.dismissLoading(this.paymentSDFDismissLoading_adapter.read(jsonReader));
                        break;
                    case '\t':
                        if (this.paymentSharedOpenActionSheet_adapter == null) {
                            this.paymentSharedOpenActionSheet_adapter = this.gson.getAdapter(PaymentSharedOpenActionSheet.class);
                        }
                        builder.openActionSheet(this.paymentSharedOpenActionSheet_adapter.read(jsonReader));
                        break;
                    case '\n':
                        if (this.paymentSharedButtonAction_adapter == null) {
                            this.paymentSharedButtonAction_adapter = this.gson.getAdapter(PaymentSharedButtonAction.class);
                        }
                        builder.buttonAction(this.paymentSharedButtonAction_adapter.read(jsonReader));
                        break;
                    case 11:
                        if (this.paymentSharedResetPaymentForm_adapter == null) {
                            this.paymentSharedResetPaymentForm_adapter = this.gson.getAdapter(PaymentSharedResetPaymentForm.class);
                        }
                        builder.resetPaymentForm(this.paymentSharedResetPaymentForm_adapter.read(jsonReader));
                        break;
                    case '\f':
                        if (this.paymentSharedCancelFlow_adapter == null) {
                            this.paymentSharedCancelFlow_adapter = this.gson.getAdapter(PaymentSharedCancelFlow.class);
                        }
                        builder.cancelFlow(this.paymentSharedCancelFlow_adapter.read(jsonReader));
                        break;
                    case '\r':
                        if (this.paymentSharedDismissCurrent_adapter == null) {
                            this.paymentSharedDismissCurrent_adapter = this.gson.getAdapter(PaymentSharedDismissCurrent.class);
                        }
                        builder.sdToolkitDismissCurrent(this.paymentSharedDismissCurrent_adapter.read(jsonReader));
                        break;
                    case 14:
                        if (this.paymentSharedRetryRequest_adapter == null) {
                            this.paymentSharedRetryRequest_adapter = this.gson.getAdapter(PaymentSharedRetryRequest.class);
                        }
                        builder.retryRequest(this.paymentSharedRetryRequest_adapter.read(jsonReader));
                        break;
                    case 15:
                        if (this.paymentSharedOpenPaymentSDF_adapter == null) {
                            this.paymentSharedOpenPaymentSDF_adapter = this.gson.getAdapter(PaymentSharedOpenPaymentSDF.class);
                        }
                        builder.openPayment(this.paymentSharedOpenPaymentSDF_adapter.read(jsonReader));
                        break;
                    case 16:
                        if (this.paymentBankCardHighlightField_adapter == null) {
                            this.paymentBankCardHighlightField_adapter = this.gson.getAdapter(PaymentBankCardHighlightField.class);
                        }
                        builder.bankCardHiglightField(this.paymentBankCardHighlightField_adapter.read(jsonReader));
                        break;
                    case 17:
                        if (this.paymentSwitcherSetDefaultPaymentProfile_adapter == null) {
                            this.paymentSwitcherSetDefaultPaymentProfile_adapter = this.gson.getAdapter(PaymentSwitcherSetDefaultPaymentProfile.class);
                        }
                        builder.paymentSwitcherSetDefaultPaymentProfile(this.paymentSwitcherSetDefaultPaymentProfile_adapter.read(jsonReader));
                        break;
                    case 18:
                        if (this.paymentSDFPresentModalSheet_adapter == null) {
                            this.paymentSDFPresentModalSheet_adapter = this.gson.getAdapter(PaymentSDFPresentModalSheet.class);
                        }
                        builder.paymentSDFPresentModalSheet(this.paymentSDFPresentModalSheet_adapter.read(jsonReader));
                        break;
                    case 19:
                        if (this.paymentSDFDismissModalSheet_adapter == null) {
                            this.paymentSDFDismissModalSheet_adapter = this.gson.getAdapter(PaymentSDFDismissModalSheet.class);
                        }
                        builder.paymentSDFDismissModalSheet(this.paymentSDFDismissModalSheet_adapter.read(jsonReader));
                        break;
                    case 20:
                        if (this.ePMPresentSDFScreen_adapter == null) {
                            this.ePMPresentSDFScreen_adapter = this.gson.getAdapter(EPMPresentSDFScreen.class);
                        }
                        builder.epmPresentSDFScreen(this.ePMPresentSDFScreen_adapter.read(jsonReader));
                        break;
                    case 21:
                        if (this.ePMDismissSDFScreen_adapter == null) {
                            this.ePMDismissSDFScreen_adapter = this.gson.getAdapter(EPMDismissSDFScreen.class);
                        }
                        builder.epmDismissSDFScreen(this.ePMDismissSDFScreen_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
