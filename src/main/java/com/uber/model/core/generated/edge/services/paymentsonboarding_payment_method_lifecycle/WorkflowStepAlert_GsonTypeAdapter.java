/*
 * Serializes a WorkflowStepAlert as a JSON object with title, description and an actions list, and
 * rebuilds it through its builder. The two strings are handled directly. The actions list goes
 * through a list adapter that is fetched from Gson on first use and then cached. Reading matches
 * each key by hash and then equality, turns the match into an index, and dispatches on that index;
 * null values and unknown keys are consumed and change nothing.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle;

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
final class WorkflowStepAlert_GsonTypeAdapter extends TypeAdapter<WorkflowStepAlert> {
    private final Gson gson;
    /**
     * Shared by write and read, and filled lazily; volatile makes an adapter stored by one thread
     * visible to the others.
     */
    private volatile TypeAdapter<ImmutableList<WorkflowStepActionButtonItem>> immutableList__workflowStepActionButtonItem_adapter;

    public WorkflowStepAlert_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WorkflowStepAlert value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        out.value(value.title());
        out.name("description");
        // Like title, a null description is written as JSON null, so all three keys always appear.
        out.value(value.description());
        out.name("actions");
        // A null list is written as JSON null and never passed to the list adapter.
        if (value.actions() == null) {
            out.nullValue();
        } else {
            if (this.immutableList__workflowStepActionButtonItem_adapter == null) {
                // getParameterized builds the ImmutableList of WorkflowStepActionButtonItem type,
                // so that Gson returns an adapter for that exact list type. The cast is unchecked
                // because getAdapter returns the adapter with a wildcard type.
                this.immutableList__workflowStepActionButtonItem_adapter = (TypeAdapter<ImmutableList<WorkflowStepActionButtonItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WorkflowStepActionButtonItem.class));
            }
            this.immutableList__workflowStepActionButtonItem_adapter.write(out, value.actions());
        }
        out.endObject();
    }

    @Override
    public WorkflowStepAlert read(JsonReader in) throws IOException {
        WorkflowStepAlert.Builder builderDefault = WorkflowStepAlert.builder();
        // JSON null input yields a null alert rather than an empty one.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null value leaves the matching builder field unset, which is the same result as an
            // absent key.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                String str;
                int i = -1;
                // Each case confirms its key with equals. When that check fails, the inner break
                // leaves i at -1 and the value is skipped. For example, "actions" sets i to 2.
                switch (_name.hashCode()) {
                    case -1724546052:
                        str = "description";
                        if (!_name.equals(str)) {
                            break;
                        }
                        i = 1;
                        break;
                    case -1161803523:
                        str = "actions";
                        if (!_name.equals(str)) {
                            break;
                        }
                        i = 2;
                        break;
                    case 110371416:
                        str = "title";
                        if (!_name.equals(str)) {
                            break;
                        }
                        i = 0;
                        break;
                }
                // Index 0 is title, 1 is description and 2 is the actions list; -1 is reached for
                // any other key.
                switch (i) {
                    case 0:
                        builderDefault.title(in.nextString());
                        break;
                    case 1:
                        builderDefault.description(in.nextString());
                        break;
                    case 2:
                        if (this.immutableList__workflowStepActionButtonItem_adapter == null) {
                            this.immutableList__workflowStepActionButtonItem_adapter = (TypeAdapter<ImmutableList<WorkflowStepActionButtonItem>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, WorkflowStepActionButtonItem.class));
                        }
                        builderDefault.actions(this.immutableList__workflowStepActionButtonItem_adapter.read(in));
                        break;
                    default:
                        // Skips the whole value of an unknown key, including nested arrays or
                        // objects, so parsing continues at the next name.
                        in.skipValue();
                        break;
                }
            }
        }
        // build() runs only after the object's closing brace has been consumed.
        in.endObject();
        return builderDefault.build();
    }
}
