/*
 * Converts DeliveryVerificationTaskData to and from a JSON object that holds a list of
 * verification questions and a title. write emits both keys in a fixed order and hands the list to
 * Gson's adapter for an ImmutableList of VerificationQuestionData. read accepts the keys in any
 * order, passes each recognised value to the model's builder, and returns builder.build() once the
 * object closes. Whichever method needs the list adapter first fetches it from the shared Gson
 * instance, and both methods reuse it after that.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DeliveryVerificationTaskData_GsonTypeAdapter extends TypeAdapter<DeliveryVerificationTaskData> {
    /**
     * Cached list adapter, null until its first use. It is volatile so that a reference stored by
     * one thread is visible to other threads.
     */
    private volatile TypeAdapter<ImmutableList<VerificationQuestionData>> immutableList__verificationQuestionData_adapter;
    private final Gson gson;

    public DeliveryVerificationTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DeliveryVerificationTaskData value) throws IOException {
        // A null model becomes JSON null, which read turns back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("deliveryVerificationQuestions");
        // A null list is still written, as an explicit null, so the object always carries both
        // keys.
        if (value.deliveryVerificationQuestions() == null) {
            out.nullValue();
        } else {
            if (this.immutableList__verificationQuestionData_adapter == null) {
                // getParameterized returns an untyped token, which is why the cast is needed. Each
                // question element is then serialised by whatever adapter Gson holds for
                // VerificationQuestionData.
                this.immutableList__verificationQuestionData_adapter = (TypeAdapter<ImmutableList<VerificationQuestionData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VerificationQuestionData.class));
            }
            this.immutableList__verificationQuestionData_adapter.write(out, value.deliveryVerificationQuestions());
        }
        out.name("title");
        out.value(value.title());
        out.endObject();
    }

    @Override
    public DeliveryVerificationTaskData read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DeliveryVerificationTaskData.Builder builder = DeliveryVerificationTaskData.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null for any key is consumed and no setter is called, so the builder keeps
            // its starting value for that field.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The hash picks a candidate key and equals confirms it. If neither matches, c
                // keeps 65535, a code that no case uses, and the value is skipped.
                switch (name.hashCode()) {
                    case -1330500130:
                        if (name.equals("deliveryVerificationQuestions")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 110371416:
                        if (name.equals("title")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.immutableList__verificationQuestionData_adapter == null) {
                            this.immutableList__verificationQuestionData_adapter = (TypeAdapter<ImmutableList<VerificationQuestionData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VerificationQuestionData.class));
                        }
                        builder.deliveryVerificationQuestions(this.immutableList__verificationQuestionData_adapter.read(in));
                        break;
                    case 1:
                        builder.title(in.nextString());
                        break;
                    default:
                        // Unknown keys are skipped whole, including nested objects and arrays, so
                        // extra fields do not stop parsing.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
