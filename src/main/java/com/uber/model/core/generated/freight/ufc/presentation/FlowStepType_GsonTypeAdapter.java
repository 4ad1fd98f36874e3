/*
 * Serializes FlowStepType as a JSON object with five members: four step members and a type member
 * of FlowStepTypeUnionType. Each member is delegated to an adapter that is looked up from the
 * shared Gson on first use and cached in a volatile field, and write and read share those fields.
 * write emits every member in a fixed order and writes null for absent ones. read accepts the
 * members in any order, maps each name to an index through a string switch, and then dispatches on
 * that index to fill a FlowStepType.Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Custom TypeAdapter for {@link FlowStepType}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FlowStepType_GsonTypeAdapter extends TypeAdapter<FlowStepType> {
    private final Gson gson;
    private volatile TypeAdapter<AssignDriverStepType> assignDriverStepType_adapter;
    private volatile TypeAdapter<AssignTruckStepType> assignTruckStepType_adapter;
    /**
     * The JSON member names differ from the adapter types here: confirmationModalStepType is
     * handled by the ConfirmationModalActionStepType adapter, and thirdPartyAgreementStepType by
     * the ThirdPartyAgreementActionStepType adapter.
     */
    private volatile TypeAdapter<ConfirmationModalActionStepType> confirmationModalActionStepType_adapter;
    private volatile TypeAdapter<FlowStepTypeUnionType> flowStepTypeUnionType_adapter;
    private volatile TypeAdapter<ThirdPartyAgreementActionStepType> thirdPartyAgreementActionStepType_adapter;

    public FlowStepType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FlowStepType value) throws IOException {
        // A null FlowStepType is written as JSON null instead of an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Members go out in this fixed order, and each name is written even when its value is
        // null. Because read accepts any order, reordering these blocks changes only the output
        // text.
        jsonWriter.name("confirmationModalStepType");
        if (value.confirmationModalStepType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmationModalActionStepType_adapter == null) {
                this.confirmationModalActionStepType_adapter = this.gson.getAdapter(ConfirmationModalActionStepType.class);
            }
            this.confirmationModalActionStepType_adapter.write(jsonWriter, value.confirmationModalStepType());
        }
        jsonWriter.name("thirdPartyAgreementStepType");
        if (value.thirdPartyAgreementStepType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.thirdPartyAgreementActionStepType_adapter == null) {
                this.thirdPartyAgreementActionStepType_adapter = this.gson.getAdapter(ThirdPartyAgreementActionStepType.class);
            }
            this.thirdPartyAgreementActionStepType_adapter.write(jsonWriter, value.thirdPartyAgreementStepType());
        }
        jsonWriter.name("assignTruckStepType");
        if (value.assignTruckStepType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.assignTruckStepType_adapter == null) {
                this.assignTruckStepType_adapter = this.gson.getAdapter(AssignTruckStepType.class);
            }
            this.assignTruckStepType_adapter.write(jsonWriter, value.assignTruckStepType());
        }
        jsonWriter.name("assignDriverStepType");
        if (value.assignDriverStepType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.assignDriverStepType_adapter == null) {
                this.assignDriverStepType_adapter = this.gson.getAdapter(AssignDriverStepType.class);
            }
            this.assignDriverStepType_adapter.write(jsonWriter, value.assignDriverStepType());
        }
        // The type member is written last. read does not need it before the step members, because
        // each member is stored into the builder on its own.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.flowStepTypeUnionType_adapter == null) {
                this.flowStepTypeUnionType_adapter = this.gson.getAdapter(FlowStepTypeUnionType.class);
            }
            this.flowStepTypeUnionType_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public FlowStepType read(JsonReader jsonReader) throws IOException {
        String _name;
        FlowStepType.Builder builder = FlowStepType.builder();
        // A top-level JSON null is consumed and returned as null before any object is opened.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            _name = jsonReader.nextName();
            // Null member values are consumed here, so the per-member adapters below never receive
            // a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // Maps the member name to the index used by the next switch. The indexes follow
                // the write order, not the order of these cases; for example "assignTruckStepType"
                // gives 2 and reaches the AssignTruckStepType branch.
                switch (_name) {
                    case "assignDriverStepType":
                        index = 3;
                        break;
                    case "assignTruckStepType":
                        index = 2;
                        break;
                    case "type":
                        index = 4;
                        break;
                    case "confirmationModalStepType":
                        index = 0;
                        break;
                    case "thirdPartyAgreementStepType":
                        index = 1;
                        break;
                    // Any other name keeps index -1 and falls through to skipValue below.
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.confirmationModalActionStepType_adapter == null) {
                            this.confirmationModalActionStepType_adapter = this.gson.getAdapter(ConfirmationModalActionStepType.class);
                        }
                        builder.confirmationModalStepType(this.confirmationModalActionStepType_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.thirdPartyAgreementActionStepType_adapter == null) {
                            this.thirdPartyAgreementActionStepType_adapter = this.gson.getAdapter(ThirdPartyAgreementActionStepType.class);
                        }
                        builder.thirdPartyAgreementStepType(this.thirdPartyAgreementActionStepType_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.assignTruckStepType_adapter == null) {
                            this.assignTruckStepType_adapter = this.gson.getAdapter(AssignTruckStepType.class);
                        }
                        builder.assignTruckStepType(this.assignTruckStepType_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.assignDriverStepType_adapter == null) {
                            this.assignDriverStepType_adapter = this.gson.getAdapter(AssignDriverStepType.class);
                        }
                        builder.assignDriverStepType(this.assignDriverStepType_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.flowStepTypeUnionType_adapter == null) {
                            this.flowStepTypeUnionType_adapter = this.gson.getAdapter(FlowStepTypeUnionType.class);
                        }
                        // A null result from the delegate leaves type unset instead of passing
                        // null to the builder. Nulls written literally in the JSON never reach
                        // this point because they were consumed above.
                        FlowStepTypeUnionType FlowStepTypeUnionType_tmp = this.flowStepTypeUnionType_adapter.read(jsonReader);
                        if (FlowStepTypeUnionType_tmp != null) {
                            builder.type(FlowStepTypeUnionType_tmp);
                            break;
                        }
                        break;
                    default:
                        // Unrecognized members are skipped along with any nested content, so the
                        // reader stays aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Must pair with beginObject; build runs only after the closing brace is consumed, so the
        // reader is left just past this object.
        jsonReader.endObject();
        return builder.build();
    }
}
