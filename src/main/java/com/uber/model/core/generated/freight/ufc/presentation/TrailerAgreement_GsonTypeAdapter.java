/*
 * Serializes TrailerAgreement to and from a JSON object with six members. Four are plain strings:
 * title, shareDescription, authorizationText and agreeButtonText. shareAction is a
 * ShareTrailerAgreementAction, and markdownText is an ImmutableList of strings. write emits all
 * six keys in a fixed order and delegates the two non-string values to adapters that are fetched
 * from the shared Gson on first need. read takes the members in any order, routes them to the
 * builder through the same cached adapters, and builds the result when the object ends.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class TrailerAgreement_GsonTypeAdapter extends TypeAdapter<TrailerAgreement> {
    private final Gson gson;
    /**
     * Holds whatever adapter the Gson instance supplies for ImmutableList<String>. It is fetched
     * by a parameterized TypeToken because a plain class literal cannot carry the String element
     * type.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableListStringAdapter;
    /**
     * Starts null and is stored after the first lookup. It is volatile so the stored value is
     * visible across threads, and a race at worst repeats the lookup.
     */
    private volatile TypeAdapter<ShareTrailerAgreementAction> shareTrailerAgreementActionAdapter;

    public TrailerAgreement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TrailerAgreement trailerAgreement) throws IOException {
        // A null agreement is written as a JSON null rather than an empty object.
        if (trailerAgreement == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null string is passed to JsonWriter.value as null, and the writer emits or drops it
        // according to its serializeNulls setting.
        jsonWriter.value(trailerAgreement.title());
        jsonWriter.name("shareDescription");
        jsonWriter.value(trailerAgreement.shareDescription());
        jsonWriter.name("shareAction");
        if (trailerAgreement.shareAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ShareTrailerAgreementAction> typeAdapter = this.shareTrailerAgreementActionAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(ShareTrailerAgreementAction.class);
                this.shareTrailerAgreementActionAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, trailerAgreement.shareAction());
        }
        jsonWriter.name("markdownText");
        // A null list is written as null without looking up the list adapter.
        if (trailerAgreement.markdownText() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<String>> typeAdapter2 = this.immutableListStringAdapter;
            if (typeAdapter2 == null) {
                // getAdapter with a TypeToken<?> returns an adapter of wildcard type, so the
                // result is cast to the ImmutableList<String> adapter type that this field
                // declares.
                typeAdapter2 = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                this.immutableListStringAdapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, trailerAgreement.markdownText());
        }
        jsonWriter.name("authorizationText");
        jsonWriter.value(trailerAgreement.authorizationText());
        jsonWriter.name("agreeButtonText");
        jsonWriter.value(trailerAgreement.agreeButtonText());
        jsonWriter.endObject();
    }

    @Override
    public TrailerAgreement read(JsonReader jsonReader) throws IOException {
        int c;
        TrailerAgreement.Builder builder = TrailerAgreement.builder();
        // A top-level JSON null is consumed and returned as null before beginObject is called.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null member is consumed and leaves that builder field unset, the same as
            // an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The case labels are not in index order, but only the index drives the dispatch.
                // For {"agreeButtonText":"OK","markdownText":["a","b"]}, the first member gives 5
                // and sets "OK", then markdownText gives 3 and is read as a two-element list.
                switch (nextName) {
                    case "agreeButtonText":
                        c = 5;
                        break;
                    case "markdownText":
                        c = 3;
                        break;
                    case "authorizationText":
                        c = 4;
                        break;
                    case "shareAction":
                        c = 2;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "shareDescription":
                        c = 1;
                        break;
                    default:
                        c = -1;
                        break;
                }
                if (c == 0) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // booleans, objects or arrays.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.shareDescription(jsonReader.nextString());
                } else if (c == 2) {
                    TypeAdapter<ShareTrailerAgreementAction> typeAdapter = this.shareTrailerAgreementActionAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(ShareTrailerAgreementAction.class);
                        this.shareTrailerAgreementActionAdapter = typeAdapter;
                    }
                    builder.shareAction(typeAdapter.read(jsonReader));
                } else if (c == 3) {
                    TypeAdapter<ImmutableList<String>> typeAdapter2 = this.immutableListStringAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        this.immutableListStringAdapter = typeAdapter2;
                    }
                    // The list adapter consumes the whole array, so the loop resumes at the next
                    // member name.
                    builder.markdownText(typeAdapter2.read(jsonReader));
                } else if (c == 4) {
                    builder.authorizationText(jsonReader.nextString());
                } else if (c == 5) {
                    builder.agreeButtonText(jsonReader.nextString());
                } else {
                    // Unknown members are skipped together with any nested content, which keeps
                    // the reader aligned.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Only members that were present and non-null reach the builder before build is called.
        return builder.build();
    }
}
