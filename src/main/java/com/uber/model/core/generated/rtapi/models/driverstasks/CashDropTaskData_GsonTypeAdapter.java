/*
 * Serialises CashDropTaskData to a JSON object of 23 keys and parses it back. These are nested
 * display values, confirmation prompts, actions, a completion-info override, a drop type,
 * variable-amount details and a set of plain strings. write emits all 23 keys in one fixed order,
 * sending each structured value through an adapter obtained lazily from the shared Gson instance
 * and writing strings directly. read accepts keys in any order, dispatches them through a switch
 * to the matching builder setter and skips unknown ones. Several keys share one adapter field, so
 * the first key of a given nested type to be handled fetches the adapter for all the others.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.cashdrops.CashDropType;
import com.uber.model.core.generated.rtapi.models.cashdrops.Confirmation;
import com.uber.model.core.generated.rtapi.models.cashdrops.ConfirmationCodeDisplay;
import com.uber.model.core.generated.rtapi.models.cashdrops.LabeledDisplayValue;
import com.uber.model.core.generated.rtapi.models.cashdrops.VariableTaskInfo;

import java.io.IOException;


/**
 * Holds seven lazily filled adapter slots and the Gson instance that fills them. Any key needing a
 * slot fills it if it is still null, so no separate initialisation step or call order is required.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CashDropTaskData_GsonTypeAdapter extends TypeAdapter<CashDropTaskData> {
    /**
     * Shared by actionPositive and actionNegative; whichever of them is handled first performs the
     * lookup.
     */
    private volatile TypeAdapter<Action> action_adapter;
    /**
     * Used only for the type key.
     */
    private volatile TypeAdapter<CashDropType> cashDropType_adapter;
    /**
     * Used only for the infoOverride key.
     */
    private volatile TypeAdapter<CompletionTaskInfo> completionTaskInfo_adapter;
    /**
     * Used only for the confirmationCode key.
     */
    private volatile TypeAdapter<ConfirmationCodeDisplay> confirmationCodeDisplay_adapter;
    /**
     * Shared by confirmationPositive and confirmationNegative.
     */
    private volatile TypeAdapter<Confirmation> confirmation_adapter;
    /**
     * Shared by five keys: arrears, targetAmount, paidAmount, updatedArrears and previousArrears.
     * After the first lookup all five read and write through this single instance.
     */
    private volatile TypeAdapter<LabeledDisplayValue> labeledDisplayValue_adapter;
    /**
     * Used only for the variableAmountInfo key.
     */
    private volatile TypeAdapter<VariableTaskInfo> variableTaskInfo_adapter;
    /**
     * Source of every nested adapter above; it is not otherwise consulted.
     */
    private final Gson gson;

    public CashDropTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CashDropTaskData cashDropTaskData) throws IOException {
        // A null object is written as a JSON null, matching read's handling of a top-level null.
        if (cashDropTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        // The key order here is fixed, but read does not depend on it, so reordering these blocks
        // changes only the output text.
        jsonWriter.beginObject();
        jsonWriter.name("description");
        jsonWriter.value(cashDropTaskData.description());
        jsonWriter.name("arrears");
        // A null nested value is written as an explicit null, so the key is kept unless the writer
        // drops null members.
        if (cashDropTaskData.arrears() == null) {
            jsonWriter.nullValue();
        } else {
            // Every block repeats the lazy lookup because any of the five display-value keys may
            // be the first non-null one written; for example, with arrears null and targetAmount
            // set, the lookup happens at targetAmount.
            if (this.labeledDisplayValue_adapter == null) {
                this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
            }
            this.labeledDisplayValue_adapter.write(jsonWriter, cashDropTaskData.arrears());
        }
        jsonWriter.name("targetAmount");
        if (cashDropTaskData.targetAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.labeledDisplayValue_adapter == null) {
                this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
            }
            this.labeledDisplayValue_adapter.write(jsonWriter, cashDropTaskData.targetAmount());
        }
        jsonWriter.name("paidAmount");
        if (cashDropTaskData.paidAmount() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.labeledDisplayValue_adapter == null) {
                this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
            }
            this.labeledDisplayValue_adapter.write(jsonWriter, cashDropTaskData.paidAmount());
        }
        jsonWriter.name("updatedArrears");
        if (cashDropTaskData.updatedArrears() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.labeledDisplayValue_adapter == null) {
                this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
            }
            this.labeledDisplayValue_adapter.write(jsonWriter, cashDropTaskData.updatedArrears());
        }
        jsonWriter.name("confirmationCode");
        if (cashDropTaskData.confirmationCode() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationCodeDisplay_adapter == null) {
                this.confirmationCodeDisplay_adapter = this.gson.getAdapter(ConfirmationCodeDisplay.class);
            }
            this.confirmationCodeDisplay_adapter.write(jsonWriter, cashDropTaskData.confirmationCode());
        }
        jsonWriter.name("actionPositiveText");
        // value(String) writes JSON null for a null string rather than throwing.
        jsonWriter.value(cashDropTaskData.actionPositiveText());
        jsonWriter.name("actionNegativeText");
        jsonWriter.value(cashDropTaskData.actionNegativeText());
        jsonWriter.name("confirmationPositive");
        if (cashDropTaskData.confirmationPositive() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmation_adapter == null) {
                this.confirmation_adapter = this.gson.getAdapter(Confirmation.class);
            }
            this.confirmation_adapter.write(jsonWriter, cashDropTaskData.confirmationPositive());
        }
        jsonWriter.name("confirmationNegative");
        if (cashDropTaskData.confirmationNegative() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmation_adapter == null) {
                this.confirmation_adapter = this.gson.getAdapter(Confirmation.class);
            }
            this.confirmation_adapter.write(jsonWriter, cashDropTaskData.confirmationNegative());
        }
        jsonWriter.name("infoOverride");
        if (cashDropTaskData.infoOverride() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.completionTaskInfo_adapter == null) {
                this.completionTaskInfo_adapter = this.gson.getAdapter(CompletionTaskInfo.class);
            }
            this.completionTaskInfo_adapter.write(jsonWriter, cashDropTaskData.infoOverride());
        }
        jsonWriter.name("value");
        // value, uuid and the memo strings are written with the same null-tolerant value call as
        // the other plain fields.
        jsonWriter.value(cashDropTaskData.value());
        jsonWriter.name("uuid");
        jsonWriter.value(cashDropTaskData.uuid());
        jsonWriter.name("completedTaskMemo");
        jsonWriter.value(cashDropTaskData.completedTaskMemo());
        jsonWriter.name("previousArrears");
        if (cashDropTaskData.previousArrears() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.labeledDisplayValue_adapter == null) {
                this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
            }
            this.labeledDisplayValue_adapter.write(jsonWriter, cashDropTaskData.previousArrears());
        }
        jsonWriter.name("actionPositive");
        if (cashDropTaskData.actionPositive() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.action_adapter == null) {
                this.action_adapter = this.gson.getAdapter(Action.class);
            }
            this.action_adapter.write(jsonWriter, cashDropTaskData.actionPositive());
        }
        jsonWriter.name("actionNegative");
        if (cashDropTaskData.actionNegative() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.action_adapter == null) {
                this.action_adapter = this.gson.getAdapter(Action.class);
            }
            this.action_adapter.write(jsonWriter, cashDropTaskData.actionNegative());
        }
        jsonWriter.name("cancelledTaskMemo");
        jsonWriter.value(cashDropTaskData.cancelledTaskMemo());
        jsonWriter.name("currencyCode");
        jsonWriter.value(cashDropTaskData.currencyCode());
        jsonWriter.name("minValue");
        jsonWriter.value(cashDropTaskData.minValue());
        jsonWriter.name("maxValue");
        jsonWriter.value(cashDropTaskData.maxValue());
        jsonWriter.name("type");
        // type goes through its own adapter rather than a plain value call, so its JSON form is
        // whatever CashDropType's adapter produces.
        if (cashDropTaskData.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.cashDropType_adapter == null) {
                this.cashDropType_adapter = this.gson.getAdapter(CashDropType.class);
            }
            this.cashDropType_adapter.write(jsonWriter, cashDropTaskData.type());
        }
        jsonWriter.name("variableAmountInfo");
        if (cashDropTaskData.variableAmountInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.variableTaskInfo_adapter == null) {
                this.variableTaskInfo_adapter = this.gson.getAdapter(VariableTaskInfo.class);
            }
            this.variableTaskInfo_adapter.write(jsonWriter, cashDropTaskData.variableAmountInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public CashDropTaskData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and read returns null without building anything.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        CashDropTaskData.Builder builder = CashDropTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed and never reaches a setter, so the builder
            // keeps its current value for that field, just as if the key were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys are matched exactly and case-sensitively; a differently cased key reaches
                // default and is skipped.
                switch (nextName) {
                    case "description":
                        builder.description(jsonReader.nextString());
                        break;
                    case "arrears":
                        // The same adapter instance parses all five display-value keys, so a
                        // change to how LabeledDisplayValue is read affects each of them.
                        if (this.labeledDisplayValue_adapter == null) {
                            this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
                        }
                        builder.arrears(this.labeledDisplayValue_adapter.read(jsonReader));
                        break;
                    case "targetAmount":
                        if (this.labeledDisplayValue_adapter == null) {
                            this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
                        }
                        builder.targetAmount(this.labeledDisplayValue_adapter.read(jsonReader));
                        break;
                    case "paidAmount":
                        if (this.labeledDisplayValue_adapter == null) {
                            this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
                        }
                        builder.paidAmount(this.labeledDisplayValue_adapter.read(jsonReader));
                        break;
                    case "updatedArrears":
                        if (this.labeledDisplayValue_adapter == null) {
                            this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
                        }
                        builder.updatedArrears(this.labeledDisplayValue_adapter.read(jsonReader));
                        break;
                    case "confirmationCode":
                        if (this.confirmationCodeDisplay_adapter == null) {
                            this.confirmationCodeDisplay_adapter = this.gson.getAdapter(ConfirmationCodeDisplay.class);
                        }
                        builder.confirmationCode(this.confirmationCodeDisplay_adapter.read(jsonReader));
                        break;
                    case "actionPositiveText":
                        builder.actionPositiveText(jsonReader.nextString());
                        break;
                    case "actionNegativeText":
                        builder.actionNegativeText(jsonReader.nextString());
                        break;
                    case "confirmationPositive":
                        if (this.confirmation_adapter == null) {
                            this.confirmation_adapter = this.gson.getAdapter(Confirmation.class);
                        }
                        builder.confirmationPositive(this.confirmation_adapter.read(jsonReader));
                        break;
                    case "confirmationNegative":
                        if (this.confirmation_adapter == null) {
                            this.confirmation_adapter = this.gson.getAdapter(Confirmation.class);
                        }
                        builder.confirmationNegative(this.confirmation_adapter.read(jsonReader));
                        break;
                    case "infoOverride":
                        if (this.completionTaskInfo_adapter == null) {
                            this.completionTaskInfo_adapter = this.gson.getAdapter(CompletionTaskInfo.class);
                        }
                        builder.infoOverride(this.completionTaskInfo_adapter.read(jsonReader));
                        break;
                    case "value":
                        // nextString accepts a JSON number as well as a string, for example
                        // {"value": 12.5} gives "12.5", but a boolean, object or array throws
                        // IllegalStateException.
                        builder.value(jsonReader.nextString());
                        break;
                    case "uuid":
                        builder.uuid(jsonReader.nextString());
                        break;
                    case "completedTaskMemo":
                        builder.completedTaskMemo(jsonReader.nextString());
                        break;
                    case "previousArrears":
                        if (this.labeledDisplayValue_adapter == null) {
                            this.labeledDisplayValue_adapter = this.gson.getAdapter(LabeledDisplayValue.class);
                        }
                        builder.previousArrears(this.labeledDisplayValue_adapter.read(jsonReader));
                        break;
                    case "actionPositive":
                        if (this.action_adapter == null) {
                            this.action_adapter = this.gson.getAdapter(Action.class);
                        }
                        builder.actionPositive(this.action_adapter.read(jsonReader));
                        break;
                    case "actionNegative":
                        if (this.action_adapter == null) {
                            this.action_adapter = this.gson.getAdapter(Action.class);
                        }
                        builder.actionNegative(this.action_adapter.read(jsonReader));
                        break;
                    case "cancelledTaskMemo":
                        builder.cancelledTaskMemo(jsonReader.nextString());
                        break;
                    case "currencyCode":
                        builder.currencyCode(jsonReader.nextString());
                        break;
                    // minValue and maxValue are read the same way, so a numeric 10 arrives as "10"
                    // and a quoted "10" as the same string.
                    case "minValue":
                        builder.minValue(jsonReader.nextString());
                        break;
                    case "maxValue":
                        builder.maxValue(jsonReader.nextString());
                        break;
                    case "type":
                        if (this.cashDropType_adapter == null) {
                            this.cashDropType_adapter = this.gson.getAdapter(CashDropType.class);
                        }
                        // Whatever the CashDropType adapter returns, including null, is passed to
                        // the setter.
                        builder.type(this.cashDropType_adapter.read(jsonReader));
                        break;
                    case "variableAmountInfo":
                        if (this.variableTaskInfo_adapter == null) {
                            this.variableTaskInfo_adapter = this.gson.getAdapter(VariableTaskInfo.class);
                        }
                        builder.variableAmountInfo(this.variableTaskInfo_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the whole value, nested content included, so unknown
                        // keys do not derail the loop.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // A key that appears twice has its setter called twice, and the later value is the one
        // built.
        return builder.build();
    }
}
