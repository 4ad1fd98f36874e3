/*
 * Serializes SignatureCollectInputView as a JSON object with two scalar fields, inputHint and
 * allowEmpty, and two nested ones, signerNameInputViewModel and signerRelationshipInputView. The
 * nested fields go through adapters for TaskInputViewModel and SignerRelationshipInputView,
 * fetched from the shared Gson instance on first use and cached in volatile fields that write and
 * read share. read accepts fields in any order, maps each name to an index, and sets the parsed
 * value on a SignatureCollectInputView.Builder before returning build().
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class SignatureCollectInputView_GsonTypeAdapter extends TypeAdapter<SignatureCollectInputView> {
    /**
     * Both delegates stay null until their field is first non-null on write or present on read;
     * assignment is unsynchronized, so concurrent first calls may each fetch one.
     */
    private volatile TypeAdapter<SignerRelationshipInputView> signerRelationshipInputView_adapter;
    private volatile TypeAdapter<TaskInputViewModel> taskInputViewModel_adapter;
    private final Gson gson;

    public SignatureCollectInputView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SignatureCollectInputView value) throws IOException {
        // A null view is written as JSON null with no braces.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Scalars are written directly and always before the two nested fields.
        out.name("inputHint");
        out.value(value.inputHint());
        out.name("allowEmpty");
        out.value(value.allowEmpty());
        out.name("signerNameInputViewModel");
        // A null nested field is still named and written as null; the writer's serializeNulls
        // setting decides whether the pair is kept.
        if (value.signerNameInputViewModel() == null) {
            out.nullValue();
        } else {
            if (this.taskInputViewModel_adapter == null) {
                this.taskInputViewModel_adapter = this.gson.getAdapter(TaskInputViewModel.class);
            }
            this.taskInputViewModel_adapter.write(out, value.signerNameInputViewModel());
        }
        out.name("signerRelationshipInputView");
        if (value.signerRelationshipInputView() == null) {
            out.nullValue();
        } else {
            if (this.signerRelationshipInputView_adapter == null) {
                this.signerRelationshipInputView_adapter = this.gson.getAdapter(SignerRelationshipInputView.class);
            }
            this.signerRelationshipInputView_adapter.write(out, value.signerRelationshipInputView());
        }
        out.endObject();
    }

    @Override
    public SignatureCollectInputView read(JsonReader in) throws IOException {
        String _filePath;
        SignatureCollectInputView.Builder builder = SignatureCollectInputView.builder();
        // A top-level JSON null is consumed and returns null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            _filePath = in.nextName();
            // A JSON null field value is consumed and that builder field stays unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int i = -1;
                // The case order is irrelevant; a name not listed leaves i at -1 and falls to the
                // skip branch.
                switch (_filePath) {
                    case "signerRelationshipInputView":
                        i = 3;
                        break;
                    case "signerNameInputViewModel":
                        i = 2;
                        break;
                    case "allowEmpty":
                        i = 1;
                        break;
                    case "inputHint":
                        i = 0;
                        break;
                    default:
                        break;
                }

                switch (i) {
                    case 0:
                        // nextString expects a string value; an object or array here throws.
                        builder.inputHint(in.nextString());
                        break;
                    case 1:
                        // nextBoolean requires a JSON true or false token.
                        builder.allowEmpty(in.nextBoolean());
                        break;
                    case 2:
                        if (this.taskInputViewModel_adapter == null) {
                            this.taskInputViewModel_adapter = this.gson.getAdapter(TaskInputViewModel.class);
                        }
                        // The delegate consumes the whole nested object, leaving the reader at the
                        // next field name.
                        builder.signerNameInputViewModel(this.taskInputViewModel_adapter.read(in));
                        break;
                    case 3:
                        if (this.signerRelationshipInputView_adapter == null) {
                            this.signerRelationshipInputView_adapter = this.gson.getAdapter(SignerRelationshipInputView.class);
                        }
                        builder.signerRelationshipInputView(this.signerRelationshipInputView_adapter.read(in));
                        break;
                    default:
                        // Unknown names are skipped along with any nested value, so extra fields
                        // do not break parsing.
                        in.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        in.endObject();
        return builder.build();
    }
}
