/*
 * Serializes a TruckPostMatchingCardAction as a JSON object holding deleteTruckPostAction,
 * viewTruckPostMatchedJobsAction and a type value, and parses it back. Each property is delegated
 * to an adapter obtained lazily from the Gson passed in and cached in a volatile field shared by
 * write and read. Output always lists the three names in the same order, writing null for any
 * missing value. Input may list them in any order; nulls and unrecognised names are consumed
 * without touching the builder, and the builder's result is returned once the closing brace is
 * read.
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
final class TruckPostMatchingCardAction_GsonTypeAdapter extends TypeAdapter<TruckPostMatchingCardAction> {
    /**
     * Lazily filled cache for the nested delete action's adapter; write and read both load it if
     * it is still null.
     */
    private volatile TypeAdapter<DeleteTruckPostAction> deleteTruckPostActionAdapter;
    private final Gson gson;
    /**
     * Adapter for the type value, cached separately from the two action adapters.
     */
    private volatile TypeAdapter<TruckPostMatchingCardActionUnionType> truckPostMatchingCardActionUnionTypeAdapter;
    private volatile TypeAdapter<ViewTruckPostMatchedJobsAction> viewTruckPostMatchedJobsActionAdapter;

    public TruckPostMatchingCardAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TruckPostMatchingCardAction truckPostMatchingCardAction) throws IOException {
        // A null action is written as a plain JSON null, not as an object full of nulls.
        if (truckPostMatchingCardAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Both action properties and type are written unconditionally, so each name is always
        // present in the output and null stands in for an absent value.
        jsonWriter.beginObject();
        jsonWriter.name("deleteTruckPostAction");
        if (truckPostMatchingCardAction.deleteTruckPostAction() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetching only when the value is non-null means that writing an action with no delete
            // part never loads that adapter.
            if (this.deleteTruckPostActionAdapter == null) {
                this.deleteTruckPostActionAdapter = this.gson.getAdapter(DeleteTruckPostAction.class);
            }
            this.deleteTruckPostActionAdapter.write(jsonWriter, truckPostMatchingCardAction.deleteTruckPostAction());
        }
        jsonWriter.name("viewTruckPostMatchedJobsAction");
        if (truckPostMatchingCardAction.viewTruckPostMatchedJobsAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.viewTruckPostMatchedJobsActionAdapter == null) {
                this.viewTruckPostMatchedJobsActionAdapter = this.gson.getAdapter(ViewTruckPostMatchedJobsAction.class);
            }
            this.viewTruckPostMatchedJobsActionAdapter.write(jsonWriter, truckPostMatchingCardAction.viewTruckPostMatchedJobsAction());
        }
        jsonWriter.name("type");
        if (truckPostMatchingCardAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            // The type adapter is requested from Gson only the first time a non-null type is
            // written or read.
            if (this.truckPostMatchingCardActionUnionTypeAdapter == null) {
                this.truckPostMatchingCardActionUnionTypeAdapter = this.gson.getAdapter(TruckPostMatchingCardActionUnionType.class);
            }
            this.truckPostMatchingCardActionUnionTypeAdapter.write(jsonWriter, truckPostMatchingCardAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TruckPostMatchingCardAction read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null test; when the input is null it is simply abandoned.
        TruckPostMatchingCardAction.Builder builder = TruckPostMatchingCardAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is read and discarded, so the builder keeps whatever it holds for
            // that property instead of receiving null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535, the maximum char, means the name matched nothing and leads to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Example: for the key viewTruckPostMatchedJobsAction the first test passes, the
                // second finds its hash, and equals confirms it, so c becomes 1 and the
                // view-matched-jobs adapter reads the value.
                if (hashCode != 3575610) {
                    if (hashCode != 336226582) {
                        if (hashCode == 724189066 && nextName.equals("deleteTruckPostAction")) {
                            c = 0;
                        }
                    } else if (nextName.equals("viewTruckPostMatchedJobsAction")) {
                        c = 1;
                    }
                } else if (nextName.equals("type")) {
                    c = 2;
                }
                // Dispatch on the match code: 0 is the delete action, 1 the view action, 2 the
                // type, and anything else is skipped along with any nested content.
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            jsonReader.skipValue();
                        } else {
                            if (this.truckPostMatchingCardActionUnionTypeAdapter == null) {
                                this.truckPostMatchingCardActionUnionTypeAdapter = this.gson.getAdapter(TruckPostMatchingCardActionUnionType.class);
                            }
                            TruckPostMatchingCardActionUnionType type = this.truckPostMatchingCardActionUnionTypeAdapter.read(jsonReader);
                            // A null type from the adapter is not forwarded, unlike the two action
                            // values, which go to the builder as returned.
                            if (type != null) {
                                builder.type(type);
                            }
                        }
                    } else {
                        if (this.viewTruckPostMatchedJobsActionAdapter == null) {
                            this.viewTruckPostMatchedJobsActionAdapter = this.gson.getAdapter(ViewTruckPostMatchedJobsAction.class);
                        }
                        builder.viewTruckPostMatchedJobsAction(this.viewTruckPostMatchedJobsActionAdapter.read(jsonReader));
                    }
                } else {
                    if (this.deleteTruckPostActionAdapter == null) {
                        this.deleteTruckPostActionAdapter = this.gson.getAdapter(DeleteTruckPostAction.class);
                    }
                    builder.deleteTruckPostAction(this.deleteTruckPostActionAdapter.read(jsonReader));
                }
            }
        }
        // Closing the object here keeps the reader balanced for any enclosing adapter that
        // continues reading.
        jsonReader.endObject();
        return builder.build();
    }
}
