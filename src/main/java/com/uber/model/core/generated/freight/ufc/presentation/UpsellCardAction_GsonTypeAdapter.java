/*
 * Converts UpsellCardAction to and from a JSON object holding six optional action members plus a
 * type discriminator. write always emits seven keys in a fixed order: widenSourceRadiusCardAction,
 * savedLanesCardAction, bundleProtectionEducationAction, lanesSearchEducationAction,
 * goToFindTabAction, retryCarrierPerfSummaryAction, then type. Each non-null member is delegated
 * to an adapter for its own class. read accepts the keys in any order and hands each value to the
 * matching builder setter. Nothing here checks that type agrees with which member is present. Each
 * member class has one volatile adapter field, looked up from the shared Gson instance on first
 * use by write or read and then reused by both.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UpsellCardAction_GsonTypeAdapter extends TypeAdapter<UpsellCardAction> {
    /**
     * Queried lazily for each nested adapter, so constructing this adapter resolves none of them.
     */
    private final Gson gson;
    /**
     * Each of the seven adapter fields below is null until first needed, and it is volatile so a
     * store made by one thread is visible to others; a race at worst repeats a getAdapter call.
     */
    private volatile TypeAdapter<BundleProtectionEducationAction> bundleProtectionEducationActionAdapter;
    /**
     * Serves the JSON key lanesSearchEducationAction, whose accessor returns this type.
     */
    private volatile TypeAdapter<DedicatedLanesLearnMoreAction> dedicatedLanesLearnMoreActionAdapter;
    private volatile TypeAdapter<GoToFindTabAction> goToFindTabActionAdapter;
    private volatile TypeAdapter<RetryCarrierPerfSummaryAction> retryCarrierPerfSummaryActionAdapter;
    private volatile TypeAdapter<SavedLanesCardAction> savedLanesCardActionAdapter;
    private volatile TypeAdapter<UpsellCardActionUnionType> upsellCardActionUnionTypeAdapter;
    private volatile TypeAdapter<WidenSourceRadiusCardAction> widenSourceRadiusCardActionAdapter;

    public UpsellCardAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpsellCardAction upsellCardAction) throws IOException {
        if (upsellCardAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("widenSourceRadiusCardAction");
        // Each null member is written as an explicit JSON null after its name; a writer with
        // serializeNulls off drops the pair, so the output then lists only the members that are
        // set.
        if (upsellCardAction.widenSourceRadiusCardAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<WidenSourceRadiusCardAction> typeAdapter = this.widenSourceRadiusCardActionAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(WidenSourceRadiusCardAction.class);
                this.widenSourceRadiusCardActionAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, upsellCardAction.widenSourceRadiusCardAction());
        }
        jsonWriter.name("savedLanesCardAction");
        if (upsellCardAction.savedLanesCardAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<SavedLanesCardAction> typeAdapter2 = this.savedLanesCardActionAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(SavedLanesCardAction.class);
                this.savedLanesCardActionAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, upsellCardAction.savedLanesCardAction());
        }
        jsonWriter.name("bundleProtectionEducationAction");
        if (upsellCardAction.bundleProtectionEducationAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<BundleProtectionEducationAction> typeAdapter3 = this.bundleProtectionEducationActionAdapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(BundleProtectionEducationAction.class);
                this.bundleProtectionEducationActionAdapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, upsellCardAction.bundleProtectionEducationAction());
        }
        // The key name and the accessor match, lanesSearchEducationAction, while the value goes
        // through the DedicatedLanesLearnMoreAction adapter.
        jsonWriter.name("lanesSearchEducationAction");
        if (upsellCardAction.lanesSearchEducationAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DedicatedLanesLearnMoreAction> typeAdapter4 = this.dedicatedLanesLearnMoreActionAdapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(DedicatedLanesLearnMoreAction.class);
                this.dedicatedLanesLearnMoreActionAdapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, upsellCardAction.lanesSearchEducationAction());
        }
        jsonWriter.name("goToFindTabAction");
        if (upsellCardAction.goToFindTabAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<GoToFindTabAction> typeAdapter5 = this.goToFindTabActionAdapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = this.gson.getAdapter(GoToFindTabAction.class);
                this.goToFindTabActionAdapter = typeAdapter5;
            }
            typeAdapter5.write(jsonWriter, upsellCardAction.goToFindTabAction());
        }
        jsonWriter.name("retryCarrierPerfSummaryAction");
        if (upsellCardAction.retryCarrierPerfSummaryAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RetryCarrierPerfSummaryAction> typeAdapter6 = this.retryCarrierPerfSummaryActionAdapter;
            if (typeAdapter6 == null) {
                typeAdapter6 = this.gson.getAdapter(RetryCarrierPerfSummaryAction.class);
                this.retryCarrierPerfSummaryActionAdapter = typeAdapter6;
            }
            typeAdapter6.write(jsonWriter, upsellCardAction.retryCarrierPerfSummaryAction());
        }
        jsonWriter.name("type");
        // type goes through whatever adapter Gson supplies for UpsellCardActionUnionType rather
        // than being written as a plain string here.
        if (upsellCardAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UpsellCardActionUnionType> typeAdapter7 = this.upsellCardActionUnionTypeAdapter;
            if (typeAdapter7 == null) {
                typeAdapter7 = this.gson.getAdapter(UpsellCardActionUnionType.class);
                this.upsellCardActionUnionTypeAdapter = typeAdapter7;
            }
            typeAdapter7.write(jsonWriter, upsellCardAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpsellCardAction read(JsonReader jsonReader) throws IOException {
        UpsellCardAction.Builder builder = UpsellCardAction.builder();
        // A JSON null in place of the object returns null, and the builder created above goes
        // unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // A key repeated in the input calls its setter again, so the later value replaces the
        // earlier one.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value for any key is consumed and ignored, so that member stays unset on the
            // builder, exactly as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, Character.MAX_VALUE, which matches none of the numbers 0 to
                // 6, so a key not listed in the switch reaches skipValue.
                char c = 65535;
                // The string switch matches keys exactly and case-sensitively; the assigned
                // numbers follow write's key order, not the order of the case labels.
                switch (nextName) {
                    case "widenSourceRadiusCardAction":
                        c = 0;
                        break;
                    case "type":
                        c = 6;
                        break;
                    case "savedLanesCardAction":
                        c = 1;
                        break;
                    case "goToFindTabAction":
                        c = 4;
                        break;
                    case "lanesSearchEducationAction":
                        c = 3;
                        break;
                    case "retryCarrierPerfSummaryAction":
                        c = 5;
                        break;
                    case "bundleProtectionEducationAction":
                        c = 2;
                        break;
                }
                if (c == 0) {
                    TypeAdapter<WidenSourceRadiusCardAction> typeAdapter = this.widenSourceRadiusCardActionAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(WidenSourceRadiusCardAction.class);
                        this.widenSourceRadiusCardActionAdapter = typeAdapter;
                    }
                    builder.widenSourceRadiusCardAction(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<SavedLanesCardAction> typeAdapter2 = this.savedLanesCardActionAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(SavedLanesCardAction.class);
                        this.savedLanesCardActionAdapter = typeAdapter2;
                    }
                    builder.savedLanesCardAction(typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<BundleProtectionEducationAction> typeAdapter3 = this.bundleProtectionEducationActionAdapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(BundleProtectionEducationAction.class);
                        this.bundleProtectionEducationActionAdapter = typeAdapter3;
                    }
                    builder.bundleProtectionEducationAction(typeAdapter3.read(jsonReader));
                } else if (c == 3) {
                    TypeAdapter<DedicatedLanesLearnMoreAction> typeAdapter4 = this.dedicatedLanesLearnMoreActionAdapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(DedicatedLanesLearnMoreAction.class);
                        this.dedicatedLanesLearnMoreActionAdapter = typeAdapter4;
                    }
                    // The value read through the DedicatedLanesLearnMoreAction adapter is stored
                    // under the builder's lanesSearchEducationAction setter.
                    builder.lanesSearchEducationAction(typeAdapter4.read(jsonReader));
                } else if (c == 4) {
                    TypeAdapter<GoToFindTabAction> typeAdapter5 = this.goToFindTabActionAdapter;
                    if (typeAdapter5 == null) {
                        typeAdapter5 = this.gson.getAdapter(GoToFindTabAction.class);
                        this.goToFindTabActionAdapter = typeAdapter5;
                    }
                    builder.goToFindTabAction(typeAdapter5.read(jsonReader));
                } else if (c == 5) {
                    TypeAdapter<RetryCarrierPerfSummaryAction> typeAdapter6 = this.retryCarrierPerfSummaryActionAdapter;
                    if (typeAdapter6 == null) {
                        typeAdapter6 = this.gson.getAdapter(RetryCarrierPerfSummaryAction.class);
                        this.retryCarrierPerfSummaryActionAdapter = typeAdapter6;
                    }
                    builder.retryCarrierPerfSummaryAction(typeAdapter6.read(jsonReader));
                } else if (c != 6) {
                    // Unrecognised keys are skipped along with any nested objects or arrays
                    // beneath them.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<UpsellCardActionUnionType> typeAdapter7 = this.upsellCardActionUnionTypeAdapter;
                    if (typeAdapter7 == null) {
                        typeAdapter7 = this.gson.getAdapter(UpsellCardActionUnionType.class);
                        this.upsellCardActionUnionTypeAdapter = typeAdapter7;
                    }
                    UpsellCardActionUnionType upsellCardActionUnionType = typeAdapter7.read(jsonReader);
                    // A null result from the type adapter leaves the builder's type as it was
                    // instead of passing null to the setter.
                    if (upsellCardActionUnionType != null) {
                        builder.type(upsellCardActionUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
