/*
 * Reads and writes TrailerNumberV2VerifyType as a JSON object with three members:
 * trailerNumberV2Verified, TrailerNumberV2NotVerified and type. Each member's value is handed to
 * the Gson adapter for its own class, looked up on first use and cached in a volatile field that
 * write and read share. write emits all three keys in fixed order, using JSON null for absent
 * values. read accepts members in any order, consumes nulls without setting anything, skips
 * unknown names, and builds the result from whatever members were set.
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
final class TrailerNumberV2VerifyType_GsonTypeAdapter extends TypeAdapter<TrailerNumberV2VerifyType> {
    /**
     * Each of the three caches starts null and is filled the first time its member is written or
     * read, from either method; volatile makes a stored adapter visible across threads, and a race
     * only repeats the lookup.
     */
    private volatile TypeAdapter<TrailerNumberV2NotVerified> trailerNumberV2NotVerified_adapter;
    private volatile TypeAdapter<TrailerNumberV2Verified> trailerNumberV2Verified_adapter;
    private volatile TypeAdapter<TrailerNumberV2VerifyTypeUnionType> trailerNumberV2VerifyTypeUnionType_adapter;
    private final Gson gson;

    public TrailerNumberV2VerifyType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrailerNumberV2VerifyType trailerNumberV2VerifyType) throws IOException {
        if (trailerNumberV2VerifyType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("trailerNumberV2Verified");
        // Absent values are written as JSON null because the delegate adapters are only ever
        // called with a present value.
        if (trailerNumberV2VerifyType.trailerNumberV2Verified() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TrailerNumberV2Verified> typeAdapter = this.trailerNumberV2Verified_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(TrailerNumberV2Verified.class);
                this.trailerNumberV2Verified_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, trailerNumberV2VerifyType.trailerNumberV2Verified());
        }
        // This key starts with a capital letter, unlike the other two; read compares it
        // case-sensitively, so changing the spelling on one side alone breaks the round trip.
        jsonWriter.name("TrailerNumberV2NotVerified");
        if (trailerNumberV2VerifyType.TrailerNumberV2NotVerified() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TrailerNumberV2NotVerified> typeAdapter2 = this.trailerNumberV2NotVerified_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(TrailerNumberV2NotVerified.class);
                this.trailerNumberV2NotVerified_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, trailerNumberV2VerifyType.TrailerNumberV2NotVerified());
        }
        // The enum value is written through the Gson-provided adapter for the union type, so it
        // carries that adapter's wire name rather than a name chosen here.
        jsonWriter.name("type");
        if (trailerNumberV2VerifyType.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TrailerNumberV2VerifyTypeUnionType> typeAdapter3 = this.trailerNumberV2VerifyTypeUnionType_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(TrailerNumberV2VerifyTypeUnionType.class);
                this.trailerNumberV2VerifyTypeUnionType_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, trailerNumberV2VerifyType.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public TrailerNumberV2VerifyType read(JsonReader jsonReader) throws IOException {
        TrailerNumberV2VerifyType.Builder builder = TrailerNumberV2VerifyType.builder();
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
                // Dispatch compares the name's hash with three constants and then confirms with
                // equals, because distinct strings can share a hash; a name passing neither test
                // keeps -1.
                int hashCode = nextName.hashCode();
                if (hashCode != -1179428640) {
                    if (hashCode != 3575610) {
                        // Both tests must hold: for example, a name whose hash is 602191299 but
                        // which is not exactly "TrailerNumberV2NotVerified" fails equals and stays
                        // at -1.
                        if (hashCode == 602191299 && nextName.equals("TrailerNumberV2NotVerified")) {
                            fieldIndex = 1;
                        }
                    } else if (nextName.equals("type")) {
                        fieldIndex = 2;
                    }
                } else if (nextName.equals("trailerNumberV2Verified")) {
                    fieldIndex = 0;
                }
                // The branches test index 0, then anything other than 1, which covers 2 and -1,
                // and finally 1 in the last else.
                if (fieldIndex == 0) {
                    TypeAdapter<TrailerNumberV2Verified> typeAdapter = this.trailerNumberV2Verified_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(TrailerNumberV2Verified.class);
                        this.trailerNumberV2Verified_adapter = typeAdapter;
                    }
                    builder.trailerNumberV2Verified(typeAdapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // Index -1 lands here, and the unknown member's value is skipped in full.
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<TrailerNumberV2VerifyTypeUnionType> typeAdapter2 = this.trailerNumberV2VerifyTypeUnionType_adapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(TrailerNumberV2VerifyTypeUnionType.class);
                            this.trailerNumberV2VerifyTypeUnionType_adapter = typeAdapter2;
                        }
                        // Only a non-null result is passed on, so a null from the adapter leaves
                        // the builder's type as it was.
                        TrailerNumberV2VerifyTypeUnionType read = typeAdapter2.read(jsonReader);
                        if (read != null) {
                            builder.type(read);
                        }
                    }
                } else {
                    TypeAdapter<TrailerNumberV2NotVerified> typeAdapter3 = this.trailerNumberV2NotVerified_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(TrailerNumberV2NotVerified.class);
                        this.trailerNumberV2NotVerified_adapter = typeAdapter3;
                    }
                    // Reached only for index 1, the capitalized TrailerNumberV2NotVerified member.
                    builder.TrailerNumberV2NotVerified(typeAdapter3.read(jsonReader));
                }
            }
        }
        // The object is closed after the loop so the reader ends just past it for any enclosing
        // adapter.
        jsonReader.endObject();
        return builder.build();
    }
}
