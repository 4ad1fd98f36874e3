/*
 * Converts UploadDocumentV2Req to and from a JSON object with the keys loadUUID, documentUUID,
 * documentChunks, type and documentChunksBase64. write always emits all five keys in that order
 * and writes a null field as an explicit JSON null. read takes the keys in any order and routes
 * each one through a string switch to the matching builder setter. The two UUID fields share one
 * cached UUID adapter. Each of the two list fields has its own cached adapter for a parameterized
 * ImmutableList type, fetched lazily from the shared Gson instance by both write and read.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import okio.ByteString;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class UploadDocumentV2Req_GsonTypeAdapter extends TypeAdapter<UploadDocumentV2Req> {
    /**
     * Source of every nested adapter, queried only on first use by write or read.
     */
    private final Gson gson;
    /**
     * Lazily cached adapter for ImmutableList of ByteString; volatile so a store made by one
     * thread is visible to the others, and a race at worst repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<ImmutableList<ByteString>> immutableListByteStringAdapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    /**
     * Shared by loadUUID and documentUUID, so whichever of them is handled first resolves the
     * adapter for both.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;

    public UploadDocumentV2Req_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UploadDocumentV2Req uploadDocumentV2Req) throws IOException {
        if (uploadDocumentV2Req == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("loadUUID");
        // A null UUID is written as an explicit null after the name; a writer with serializeNulls
        // off omits both.
        if (uploadDocumentV2Req.loadUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter = this.uuidAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uuidAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, uploadDocumentV2Req.loadUUID());
        }
        jsonWriter.name("documentUUID");
        if (uploadDocumentV2Req.documentUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter2 = this.uuidAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(UUID.class);
                this.uuidAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, uploadDocumentV2Req.documentUUID());
        }
        jsonWriter.name("documentChunks");
        if (uploadDocumentV2Req.documentChunks() == null) {
            jsonWriter.nullValue();
        } else {
            // documentChunks and documentChunksBase64 are handled independently, so an object may
            // carry either list, both, or neither.
            TypeAdapter<ImmutableList<ByteString>> typeAdapter3 = this.immutableListByteStringAdapter;
            if (typeAdapter3 == null) {
                // TypeToken.getParameterized yields a wildcard token, so getAdapter returns an
                // adapter of unknown element type and the unchecked cast restores the
                // ImmutableList type; the cast itself is never checked at runtime.
                typeAdapter3 = (TypeAdapter<ImmutableList<ByteString>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ByteString.class));
                this.immutableListByteStringAdapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, uploadDocumentV2Req.documentChunks());
        }
        jsonWriter.name("type");
        // value(String) writes a JSON null when type is null, so no separate branch is needed.
        jsonWriter.value(uploadDocumentV2Req.type());
        jsonWriter.name("documentChunksBase64");
        if (uploadDocumentV2Req.documentChunksBase64() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<String>> typeAdapter4 = this.immutableListStringAdapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                this.immutableListStringAdapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, uploadDocumentV2Req.documentChunksBase64());
        }
        jsonWriter.endObject();
    }

    @Override
    public UploadDocumentV2Req read(JsonReader jsonReader) throws IOException {
        UploadDocumentV2Req.Builder builder = UploadDocumentV2Req.builder();
        // A JSON null in place of the object yields null, and the builder created above is never
        // used.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // A repeated key calls its setter again with the later value.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any key is consumed and ignored, so the builder keeps whatever it
            // held for that property.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is Character.MAX_VALUE and matches no case number below, so a name absent
                // from the switch stays at this value and ends in skipValue.
                char c = 65535;
                // The switch on a String compares with equals after hashing, so key matching is
                // exact and case-sensitive; the numbers follow write's key order, not the order of
                // the case labels.
                switch (nextName) {
                    case "documentChunksBase64":
                        c = 4;
                        break;
                    case "type":
                        c = 3;
                        break;
                    case "documentChunks":
                        c = 2;
                        break;
                    case "documentUUID":
                        c = 1;
                        break;
                    case "loadUUID":
                        c = 0;
                        break;
                }
                if (c == 0) {
                    TypeAdapter<UUID> typeAdapter = this.uuidAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uuidAdapter = typeAdapter;
                    }
                    builder.loadUUID(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<UUID> typeAdapter2 = this.uuidAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(UUID.class);
                        this.uuidAdapter = typeAdapter2;
                    }
                    builder.documentUUID(typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<ImmutableList<ByteString>> typeAdapter3 = this.immutableListByteStringAdapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = (TypeAdapter<ImmutableList<ByteString>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ByteString.class));
                        this.immutableListByteStringAdapter = typeAdapter3;
                    }
                    builder.documentChunks(typeAdapter3.read(jsonReader));
                } else if (c == 3) {
                    // nextString accepts a string or number token for type; an object or array
                    // here throws IllegalStateException.
                    builder.type(jsonReader.nextString());
                } else if (c != 4) {
                    // Unknown keys are skipped together with any nested structure under them.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<String>> typeAdapter4 = this.immutableListStringAdapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        this.immutableListStringAdapter = typeAdapter4;
                    }
                    builder.documentChunksBase64(typeAdapter4.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
