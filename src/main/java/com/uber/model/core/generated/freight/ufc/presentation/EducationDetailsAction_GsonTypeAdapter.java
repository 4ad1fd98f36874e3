/*
 * Converts EducationDetailsAction to and from a JSON object for Gson. The object has four members:
 * agreeToAgreementAction, dismissAction, deeplinkAction and type. Each member value goes through a
 * nested adapter that is fetched from the shared Gson on first use and cached in a field that both
 * write and read use. write emits all four names in a fixed order. read accepts members in any
 * order, gives each non-null known one to the matching builder setter, and skips the rest before
 * building.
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
final class EducationDetailsAction_GsonTypeAdapter extends TypeAdapter<EducationDetailsAction> {
    /**
     * These adapters start null and are filled by whichever of write or read needs them first.
     * volatile makes an assigned adapter visible to other threads. If two threads race, both may
     * call getAdapter, and the later store simply replaces the earlier.
     */
    private volatile TypeAdapter<AgreeToAgreementAction> agreeToAgreementAction_adapter;
    private volatile TypeAdapter<DeeplinkAction> deeplinkAction_adapter;
    private volatile TypeAdapter<DismissAction> dismissAction_adapter;
    private volatile TypeAdapter<EducationDetailsActionUnionType> educationDetailsActionUnionType_adapter;
    private final Gson gson;

    public EducationDetailsAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EducationDetailsAction educationDetailsAction) throws IOException {
        if (educationDetailsAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every member name is written, and nullValue stands in for an absent value. Whether such
        // a name-and-null pair reaches the output depends on the JsonWriter's serializeNulls
        // setting.
        jsonWriter.beginObject();
        jsonWriter.name("agreeToAgreementAction");
        if (educationDetailsAction.agreeToAgreementAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.agreeToAgreementAction_adapter == null) {
                this.agreeToAgreementAction_adapter = this.gson.getAdapter(AgreeToAgreementAction.class);
            }
            this.agreeToAgreementAction_adapter.write(jsonWriter, educationDetailsAction.agreeToAgreementAction());
        }
        jsonWriter.name("dismissAction");
        if (educationDetailsAction.dismissAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dismissAction_adapter == null) {
                this.dismissAction_adapter = this.gson.getAdapter(DismissAction.class);
            }
            this.dismissAction_adapter.write(jsonWriter, educationDetailsAction.dismissAction());
        }
        jsonWriter.name("deeplinkAction");
        if (educationDetailsAction.deeplinkAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deeplinkAction_adapter == null) {
                this.deeplinkAction_adapter = this.gson.getAdapter(DeeplinkAction.class);
            }
            this.deeplinkAction_adapter.write(jsonWriter, educationDetailsAction.deeplinkAction());
        }
        // type goes through the enum adapter, so it is written as the constant's serialized string
        // rather than its Java name.
        jsonWriter.name("type");
        if (educationDetailsAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.educationDetailsActionUnionType_adapter == null) {
                this.educationDetailsActionUnionType_adapter = this.gson.getAdapter(EducationDetailsActionUnionType.class);
            }
            this.educationDetailsActionUnionType_adapter.write(jsonWriter, educationDetailsAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public EducationDetailsAction read(JsonReader jsonReader) throws IOException {
        EducationDetailsAction.Builder builder = EducationDetailsAction.builder();
        // A top-level JSON null yields a null action rather than an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any member, known or not, is consumed here, and the builder keeps
            // whatever it holds for that property.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c holds a branch index: agreeToAgreementAction 0, dismissAction 1,
                // deeplinkAction 2 and type 3. Any other name leaves c at 65535, which ends in
                // skipValue.
                char c = 65535;
                switch (nextName) {
                    case "dismissAction":
                        c = 1;
                        break;
                    case "type":
                        c = 3;
                        break;
                    case "deeplinkAction":
                        c = 2;
                        break;
                    case "agreeToAgreementAction":
                        c = 0;
                        break;
                }
                if (c == 0) {
                    if (this.agreeToAgreementAction_adapter == null) {
                        this.agreeToAgreementAction_adapter = this.gson.getAdapter(AgreeToAgreementAction.class);
                    }
                    builder.agreeToAgreementAction(this.agreeToAgreementAction_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.dismissAction_adapter == null) {
                        this.dismissAction_adapter = this.gson.getAdapter(DismissAction.class);
                    }
                    builder.dismissAction(this.dismissAction_adapter.read(jsonReader));
                } else if (c != 2) {
                    if (c != 3) {
                        jsonReader.skipValue();
                    } else {
                        if (this.educationDetailsActionUnionType_adapter == null) {
                            this.educationDetailsActionUnionType_adapter = this.gson.getAdapter(EducationDetailsActionUnionType.class);
                        }
                        EducationDetailsActionUnionType read = this.educationDetailsActionUnionType_adapter.read(jsonReader);
                        // Only a non-null enum result is passed to builder.type. Otherwise the
                        // builder's own value stays in place.
                        if (read != null) {
                            builder.type(read);
                        }
                    }
                } else {
                    if (this.deeplinkAction_adapter == null) {
                        this.deeplinkAction_adapter = this.gson.getAdapter(DeeplinkAction.class);
                    }
                    builder.deeplinkAction(this.deeplinkAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
