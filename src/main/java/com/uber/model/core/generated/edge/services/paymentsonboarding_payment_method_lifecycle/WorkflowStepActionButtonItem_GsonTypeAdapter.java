/*
 * Serializes a WorkflowStepActionButtonItem as a JSON object with the keys title, style, type and
 * actionIdentifier, and rebuilds one through its builder. The string fields are written and read
 * directly. The two enum fields go through adapters that are fetched from the shared Gson instance
 * on first use and then cached. Reading dispatches in two steps: it first maps each key to an
 * index, then handles the value by that index. Unknown keys and null values are consumed without
 * touching the builder.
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
final class WorkflowStepActionButtonItem_GsonTypeAdapter extends TypeAdapter<WorkflowStepActionButtonItem> {
    private final Gson gson;
    /**
     * These adapter fields stay null until first needed and are then reused by both write and
     * read. They are volatile so that a value stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<WorkflowStepActionButtonStyle> workflowStepActionButtonStyle_adapter;
    private volatile TypeAdapter<WorkflowStepActionType> workflowStepActionType_adapter;

    public WorkflowStepActionButtonItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, WorkflowStepActionButtonItem value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("title");
        // JsonWriter writes a null string as JSON null, so title, like every other key, is always
        // present in the output.
        out.value(value.title());
        out.name("style");
        // A null style is written as an explicit null value and is never handed to the enum
        // adapter.
        if (value.style() == null) {
            out.nullValue();
        } else {
            if (this.workflowStepActionButtonStyle_adapter == null) {
                this.workflowStepActionButtonStyle_adapter = this.gson.getAdapter(WorkflowStepActionButtonStyle.class);
            }
            this.workflowStepActionButtonStyle_adapter.write(out, value.style());
        }
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.workflowStepActionType_adapter == null) {
                this.workflowStepActionType_adapter = this.gson.getAdapter(WorkflowStepActionType.class);
            }
            this.workflowStepActionType_adapter.write(out, value.type());
        }
        out.name("actionIdentifier");
        out.value(value.actionIdentifier());
        out.endObject();
    }

    @Override
    public WorkflowStepActionButtonItem read(JsonReader in) throws IOException {
        // The builder is created before the null check, so input that is JSON null returns null
        // and the builder is dropped.
        WorkflowStepActionButtonItem.Builder builderDefault = WorkflowStepActionButtonItem.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null value leaves that builder field unset, exactly as if the key were absent.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int i = -1;
                // Maps the key to an index from 0 to 3, or -1 for any other key. For example,
                // "style" gives 1, and the second switch then sends the value to the style
                // adapter.
                switch (_name) {
                    case "actionIdentifier":
                        i = 3;
                        break;
                    case "type":
                        i = 2;
                        break;
                    case "style":
                        i = 1;
                        break;
                    case "title":
                        i = 0;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        builderDefault.title(in.nextString());
                        break;
                    case 1:
                        if (this.workflowStepActionButtonStyle_adapter == null) {
                            this.workflowStepActionButtonStyle_adapter = this.gson.getAdapter(WorkflowStepActionButtonStyle.class);
                        }
                        builderDefault.style(this.workflowStepActionButtonStyle_adapter.read(in));
                        break;
                    case 2:
                        if (this.workflowStepActionType_adapter == null) {
                            this.workflowStepActionType_adapter = this.gson.getAdapter(WorkflowStepActionType.class);
                        }
                        builderDefault.type(this.workflowStepActionType_adapter.read(in));
                        break;
                    case 3:
                        builderDefault.actionIdentifier(in.nextString());
                        break;
                    default:
                        // Skips the whole value of an unrecognized key, including any nested
                        // object or array, so that the reader stays positioned at the next key.
                        in.skipValue();
                        break;
                }
            }
        }
        // The closing brace must be consumed before build(), so the object is assembled only once
        // it has been read completely.
        in.endObject();
        return builderDefault.build();
    }
}
