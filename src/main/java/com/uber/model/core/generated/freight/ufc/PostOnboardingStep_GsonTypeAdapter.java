/*
 * Converts PostOnboardingStep values to and from JSON objects keyed pendingEmailStep,
 * carrierAgreementStep, complianceViolationStep and type. write emits all four keys in that fixed
 * order, with an explicit null for each absent member, while read accepts them in any order and
 * passes each non-null value to a PostOnboardingStep.Builder. Nested values go through adapters
 * fetched from the shared Gson on first use and cached in fields that write and read share.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PostOnboardingStep_GsonTypeAdapter extends TypeAdapter<PostOnboardingStep> {
    /**
     * Each cached adapter starts null and is filled by whichever of write or read needs it first;
     * volatile makes the stored adapter visible to other threads using this instance.
     */
    private volatile TypeAdapter<CarrierAgreementStep> carrierAgreementStep_adapter;
    private volatile TypeAdapter<ComplianceViolationStep> complianceViolationStep_adapter;
    private final Gson gson;
    private volatile TypeAdapter<PendingEmailStep> pendingEmailStep_adapter;
    private volatile TypeAdapter<PostOnboardingStepUnionType> postOnboardingStepUnionType_adapter;

    public PostOnboardingStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PostOnboardingStep postOnboardingStep) throws IOException {
        // A null step becomes a bare JSON null, which read's leading NULL check turns back into
        // null.
        if (postOnboardingStep == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pendingEmailStep");
        // A null member is still written as a key with a null value, so the output always has all
        // four keys.
        if (postOnboardingStep.pendingEmailStep() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pendingEmailStep_adapter == null) {
                this.pendingEmailStep_adapter = this.gson.getAdapter(PendingEmailStep.class);
            }
            this.pendingEmailStep_adapter.write(jsonWriter, postOnboardingStep.pendingEmailStep());
        }
        jsonWriter.name("carrierAgreementStep");
        if (postOnboardingStep.carrierAgreementStep() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.carrierAgreementStep_adapter == null) {
                this.carrierAgreementStep_adapter = this.gson.getAdapter(CarrierAgreementStep.class);
            }
            this.carrierAgreementStep_adapter.write(jsonWriter, postOnboardingStep.carrierAgreementStep());
        }
        jsonWriter.name("complianceViolationStep");
        if (postOnboardingStep.complianceViolationStep() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.complianceViolationStep_adapter == null) {
                this.complianceViolationStep_adapter = this.gson.getAdapter(ComplianceViolationStep.class);
            }
            this.complianceViolationStep_adapter.write(jsonWriter, postOnboardingStep.complianceViolationStep());
        }
        jsonWriter.name("type");
        if (postOnboardingStep.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.postOnboardingStepUnionType_adapter == null) {
                this.postOnboardingStepUnionType_adapter = this.gson.getAdapter(PostOnboardingStepUnionType.class);
            }
            this.postOnboardingStepUnionType_adapter.write(jsonWriter, postOnboardingStep.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PostOnboardingStep read(JsonReader jsonReader) throws IOException {
        PostOnboardingStep.Builder builder = PostOnboardingStep.builder();
        // Peeking before beginObject lets a top-level JSON null be consumed and returned as null
        // instead of making beginObject throw.
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and dropped; like a missing key, it never reaches
            // the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is assigned by no case, so an unknown name falls through to skipValue.
                // Example: {"extra": 5} leaves c at 65535 and the 5 is skipped.
                char c = 65535;
                // The switch only maps a key to an index; the if chain below does the reading, so
                // each index must match the branch for its key.
                switch (nextName) {
                    case "pendingEmailStep":
                        c = 0;
                        break;
                    case "carrierAgreementStep":
                        c = 1;
                        break;
                    case "type":
                        c = 3;
                        break;
                    case "complianceViolationStep":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.pendingEmailStep_adapter == null) {
                        this.pendingEmailStep_adapter = this.gson.getAdapter(PendingEmailStep.class);
                    }
                    builder.pendingEmailStep(this.pendingEmailStep_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.carrierAgreementStep_adapter == null) {
                        this.carrierAgreementStep_adapter = this.gson.getAdapter(CarrierAgreementStep.class);
                    }
                    builder.carrierAgreementStep(this.carrierAgreementStep_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.complianceViolationStep_adapter == null) {
                        this.complianceViolationStep_adapter = this.gson.getAdapter(ComplianceViolationStep.class);
                    }
                    builder.complianceViolationStep(this.complianceViolationStep_adapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.postOnboardingStepUnionType_adapter == null) {
                        this.postOnboardingStepUnionType_adapter = this.gson.getAdapter(PostOnboardingStepUnionType.class);
                    }
                    PostOnboardingStepUnionType read = this.postOnboardingStepUnionType_adapter.read(jsonReader);
                    // type is set only for a non-null result, leaving the builder's own type
                    // otherwise.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        // A repeated key calls its builder setter once per occurrence.
        return builder.build();
    }
}
