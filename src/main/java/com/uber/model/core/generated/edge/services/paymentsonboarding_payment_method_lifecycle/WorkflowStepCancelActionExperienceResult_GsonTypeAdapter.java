/*
 * Serializes a WorkflowStepCancelActionExperienceResult, which holds an alertResult member and a
 * type tag, as a JSON object and rebuilds it through its builder. Both fields are delegated to
 * adapters that are fetched from the shared Gson instance when first needed and then cached.
 * Reading maps each key to an index by hash and equality and then dispatches on that index. Null
 * values, unknown keys and a null decoded type are all dropped without touching the builder, so
 * only fields that decode successfully are set.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class WorkflowStepCancelActionExperienceResult_GsonTypeAdapter extends TypeAdapter<WorkflowStepCancelActionExperienceResult> {
    private final Gson gson;
    /**
     * Both cached adapters start null and are filled by whichever of write or read needs them
     * first; volatile lets other threads see the cached value.
     */
    private volatile TypeAdapter<WorkflowStepAlertResult> workflowStepAlertResult_adapter;
    private volatile TypeAdapter<WorkflowStepCancelActionExperienceResultUnionType> workflowStepCancelActionExperienceResultUnionType_adapter;

    public WorkflowStepCancelActionExperienceResult_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WorkflowStepCancelActionExperienceResult value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("alertResult");
        // A null alertResult is written as explicit JSON null, so the key is never omitted.
        if (value.alertResult() == null) {
            out.nullValue();
        } else {
            if (this.workflowStepAlertResult_adapter == null) {
                this.workflowStepAlertResult_adapter = this.gson.getAdapter(WorkflowStepAlertResult.class);
            }
            this.workflowStepAlertResult_adapter.write(out, value.alertResult());
        }
        out.name("type");
        // Like alertResult, a null type becomes JSON null instead of being sent to the enum
        // adapter.
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.workflowStepCancelActionExperienceResultUnionType_adapter == null) {
                this.workflowStepCancelActionExperienceResultUnionType_adapter = this.gson.getAdapter(WorkflowStepCancelActionExperienceResultUnionType.class);
            }
            this.workflowStepCancelActionExperienceResultUnionType_adapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public WorkflowStepCancelActionExperienceResult read(JsonReader in) throws IOException {
        WorkflowStepCancelActionExperienceResult.Builder builderDefault = WorkflowStepCancelActionExperienceResult.builder();
        // JSON null input returns null; the builder created above is simply discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null value for either key leaves that builder field unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                String str;
                int i = -1;
                // Each hash case checks equality before setting i. A key that shares a hash but
                // differs in content keeps i at -1 and is later skipped.
                switch (_name.hashCode()) {
                    case -990984039:
                        str = "alertResult";
                        if (str.equals(_name)) {
                            i = 0;
                        }
                        break;
                    case 3575610:
                        str = "type";
                        if (str.equals(_name)) {
                            i = 1;
                        }
                        break;
                    default:
                        break;
                }
                // Index 0 routes to the alertResult adapter and 1 to the type adapter; -1 goes to
                // skipValue.
                switch (i) {
                    case 0:
                        if (this.workflowStepAlertResult_adapter == null) {
                            this.workflowStepAlertResult_adapter = this.gson.getAdapter(WorkflowStepAlertResult.class);
                        }
                        builderDefault.alertResult(this.workflowStepAlertResult_adapter.read(in));
                        break;
                    case 1:
                        if (this.workflowStepCancelActionExperienceResultUnionType_adapter == null) {
                            this.workflowStepCancelActionExperienceResultUnionType_adapter = this.gson.getAdapter(WorkflowStepCancelActionExperienceResultUnionType.class);
                        }
                        WorkflowStepCancelActionExperienceResultUnionType typeRead = this.workflowStepCancelActionExperienceResultUnionType_adapter.read(in);
                        // Only a non-null type reaches the builder, so a null result from whatever
                        // adapter Gson supplies leaves type unset. Both branches break, so control
                        // never falls into skipValue, which would otherwise skip the following
                        // token after this value had already been read.
                        if (typeRead != null) {
                            builderDefault.type(typeRead);
                            break;
                        } else {
                            break;
                        }
                    default:
                        // Unknown keys have their full value skipped, keeping the reader aligned
                        // for the next name.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        // The object is built only after its closing brace is consumed, with whichever fields were
        // set while reading.
        return builderDefault.build();
    }
}
