/*
 * Reads and writes TrailerPoolEducationAction as a JSON object with three members:
 * viewAgreementAction, shareAgreementAction and type. Each value goes through the Gson adapter for
 * its own class, fetched on first need and cached in a volatile field used by both write and read.
 * write always emits all three keys in fixed order, with JSON null for absent values. read takes
 * members in any order, consumes null values without touching the builder, skips unknown names,
 * and builds from what remains.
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
final class TrailerPoolEducationAction_GsonTypeAdapter extends TypeAdapter<TrailerPoolEducationAction> {
    /**
     * Each cache starts null and is set by whichever method first needs that adapter; volatile
     * publishes it across threads, and concurrent first uses can only repeat the lookup, never
     * leave a half-set value.
     */
    private volatile TypeAdapter<ShareTrailerAgreementAction> shareTrailerAgreementAction_adapter;
    private volatile TypeAdapter<TrailerPoolEducationActionUnionType> trailerPoolEducationActionUnionType_adapter;
    private volatile TypeAdapter<ViewTrailerAgreementAction> viewTrailerAgreementAction_adapter;
    private final Gson gson;

    public TrailerPoolEducationAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrailerPoolEducationAction trailerPoolEducationAction) throws IOException {
        if (trailerPoolEducationAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are always written, even for null values, so the output has the same three members
        // regardless of content.
        jsonWriter.name("viewAgreementAction");
        if (trailerPoolEducationAction.viewAgreementAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ViewTrailerAgreementAction> typeAdapter = this.viewTrailerAgreementAction_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(ViewTrailerAgreementAction.class);
                this.viewTrailerAgreementAction_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, trailerPoolEducationAction.viewAgreementAction());
        }
        jsonWriter.name("shareAgreementAction");
        // The delegate is only invoked for a present value; a null one becomes a JSON null under
        // the same key.
        if (trailerPoolEducationAction.shareAgreementAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ShareTrailerAgreementAction> typeAdapter2 = this.shareTrailerAgreementAction_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(ShareTrailerAgreementAction.class);
                this.shareTrailerAgreementAction_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, trailerPoolEducationAction.shareAgreementAction());
        }
        jsonWriter.name("type");
        if (trailerPoolEducationAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TrailerPoolEducationActionUnionType> typeAdapter3 = this.trailerPoolEducationActionUnionType_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(TrailerPoolEducationActionUnionType.class);
                this.trailerPoolEducationActionUnionType_adapter = typeAdapter3;
            }
            // The type is written by the Gson-provided adapter for the union type, so its wire
            // string comes from that adapter.
            typeAdapter3.write(jsonWriter, trailerPoolEducationAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TrailerPoolEducationAction read(JsonReader jsonReader) throws IOException {
        TrailerPoolEducationAction.Builder builder = TrailerPoolEducationAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // The hash is checked first and equals confirms it, since unequal strings can
                // share a hash; a name reaches index 2 only when its hash is 3575610 and it equals
                // "type".
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode != 1089231617) {
                        // For example, a name hashing to 1522191227 that is not exactly
                        // "viewAgreementAction" fails equals and keeps -1.
                        if (hashCode == 1522191227 && nextName.equals("viewAgreementAction")) {
                            fieldIndex = 0;
                        }
                    } else if (nextName.equals("shareAgreementAction")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("type")) {
                    fieldIndex = 2;
                }
                // The branches test index 0, then anything other than 1, which covers 2 and -1,
                // and finally 1 in the last else.
                if (fieldIndex == 0) {
                    TypeAdapter<ViewTrailerAgreementAction> typeAdapter = this.viewTrailerAgreementAction_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(ViewTrailerAgreementAction.class);
                        this.viewTrailerAgreementAction_adapter = typeAdapter;
                    }
                    builder.viewAgreementAction(typeAdapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // An index of -1 ends here and the whole unknown value, nested or not, is
                        // skipped.
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<TrailerPoolEducationActionUnionType> typeAdapter2 = this.trailerPoolEducationActionUnionType_adapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(TrailerPoolEducationActionUnionType.class);
                            this.trailerPoolEducationActionUnionType_adapter = typeAdapter2;
                        }
                        // A null result is not passed to the builder, so its type keeps whatever
                        // it already held.
                        TrailerPoolEducationActionUnionType read = typeAdapter2.read(jsonReader);
                        if (read != null) {
                            builder.type(read);
                        }
                    }
                } else {
                    TypeAdapter<ShareTrailerAgreementAction> typeAdapter3 = this.shareTrailerAgreementAction_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(ShareTrailerAgreementAction.class);
                        this.shareTrailerAgreementAction_adapter = typeAdapter3;
                    }
                    // Reached only for index 1, the shareAgreementAction member; the delegate
                    // consumes its entire nested value.
                    builder.shareAgreementAction(typeAdapter3.read(jsonReader));
                }
            }
        }
        // Closing the object after the loop leaves the reader positioned just past it for the
        // enclosing adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
