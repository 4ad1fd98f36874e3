/*
 * Reads and writes ButtonProductCardFooterAction, an object with one field for each footer action
 * kind plus a type field. A non-null value is written with all four keys in a fixed order:
 * uploadDocumentAction, facilityRatingAction, submitDocsAction, type. Any absent field is written
 * as JSON null. read copies whichever keys are present and non-null into a builder and then builds
 * it. Each nested type, including the enum, is serialized by an adapter that Gson supplies on
 * first use. That adapter is cached in a field that write and read share.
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
final class ButtonProductCardFooterAction_GsonTypeAdapter extends TypeAdapter<ButtonProductCardFooterAction> {
    /**
     * Each of these four fields starts null and is filled the first time its key is written or
     * read. An instance that never meets a given action kind therefore never resolves that
     * adapter.
     */
    private volatile TypeAdapter<ButtonProductCardFooterActionUnionType> buttonProductCardFooterActionUnionType_adapter;
    private volatile TypeAdapter<FacilityRatingAction> facilityRatingAction_adapter;
    private volatile TypeAdapter<SubmitDocsAction> submitDocsAction_adapter;
    private volatile TypeAdapter<UploadDocumentAction> uploadDocumentAction_adapter;
    private final Gson gson;

    public ButtonProductCardFooterAction_GsonTypeAdapter(Gson gson) {

        this.gson = gson;

    }

    @Override
    public void write(JsonWriter out, ButtonProductCardFooterAction value) throws IOException {
        // A null footer action becomes a JSON null, which the leading peek in read turns back into
        // null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();

        // uploadDocumentAction (nullable)
        out.name("uploadDocumentAction");
        if (value.uploadDocumentAction() == null) { // Field nullable
            out.nullValue();
        } else {

            if (uploadDocumentAction_adapter == null) {
                uploadDocumentAction_adapter = gson.getAdapter(UploadDocumentAction.class);
            }

            uploadDocumentAction_adapter.write(out, value.uploadDocumentAction());

        }

        // facilityRatingAction (nullable)
        out.name("facilityRatingAction");
        if (value.facilityRatingAction() == null) { // Field nullable
            out.nullValue();
        } else {

            if (facilityRatingAction_adapter == null) {
                facilityRatingAction_adapter = gson.getAdapter(FacilityRatingAction.class);
            }

            facilityRatingAction_adapter.write(out, value.facilityRatingAction());

        }

        // submitDocsAction (nullable)
        out.name("submitDocsAction");
        if (value.submitDocsAction() == null) { // Field nullable
            out.nullValue();
        } else {

            if (submitDocsAction_adapter == null) {
                submitDocsAction_adapter = gson.getAdapter(SubmitDocsAction.class);
            }

            submitDocsAction_adapter.write(out, value.submitDocsAction());

        }

        // type (nullable)
        out.name("type");
        if (value.type() == null) { // Field nullable
            out.nullValue();
        } else {

            if (buttonProductCardFooterActionUnionType_adapter == null) {
                buttonProductCardFooterActionUnionType_adapter = gson.getAdapter(ButtonProductCardFooterActionUnionType.class);
            }

            buttonProductCardFooterActionUnionType_adapter.write(out, value.type());

        }


        out.endObject();

    }

    @Override
    public ButtonProductCardFooterAction read(JsonReader in) throws IOException {
        // Object
        ButtonProductCardFooterAction.Builder builderObject = ButtonProductCardFooterAction.builder();
        // Type Check
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();

        // Keys are matched by name, so their order in the input does not matter. For example,
        // {"submitDocsAction":{...},"uploadDocumentAction":null,"note":"x"} sets only
        // submitDocsAction. The loop consumes the null uploadDocumentAction and drops note through
        // the default branch.
        while (in.hasNext()) {
            String nextName = in.nextName();

            // If value is null, time to move on.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (nextName) {

                case "uploadDocumentAction":

                    if (uploadDocumentAction_adapter == null) {
                        uploadDocumentAction_adapter = gson.getAdapter(UploadDocumentAction.class);
                    }

                    builderObject.uploadDocumentAction(
                            uploadDocumentAction_adapter.read(in)
                    );
                    break;

                case "facilityRatingAction":

                    if (facilityRatingAction_adapter == null) {
                        facilityRatingAction_adapter = gson.getAdapter(FacilityRatingAction.class);
                    }

                    builderObject.facilityRatingAction(
                            facilityRatingAction_adapter.read(in)
                    );
                    break;

                case "submitDocsAction":

                    if (submitDocsAction_adapter == null) {
                        submitDocsAction_adapter = gson.getAdapter(SubmitDocsAction.class);
                    }

                    builderObject.submitDocsAction(
                            submitDocsAction_adapter.read(in)
                    );
                    break;

                case "type":

                    if (buttonProductCardFooterActionUnionType_adapter == null) {
                        buttonProductCardFooterActionUnionType_adapter = gson.getAdapter(ButtonProductCardFooterActionUnionType.class);
                    }
                    // Unlike the other keys, the enum result is checked before it reaches the
                    // builder. A null from the adapter therefore leaves type unset instead of
                    // passing null into the builder.
                    ButtonProductCardFooterActionUnionType buttonProductCardFooterActionUnionType_temp = buttonProductCardFooterActionUnionType_adapter.read(in);
                    if (buttonProductCardFooterActionUnionType_temp != null) {   // Only Valid Values
                        builderObject.type(buttonProductCardFooterActionUnionType_temp);
                    }
                    break;

                default:
                    // Any other key, of any JSON shape, is consumed and dropped so the reader is
                    // positioned at the next name.
                    in.skipValue();
            }
        }

        in.endObject();
        // A field that was absent or null in the JSON has had no setter called before build.
        return builderObject.build();

    }
}
