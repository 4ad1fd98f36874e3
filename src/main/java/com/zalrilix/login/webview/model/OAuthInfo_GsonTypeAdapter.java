/*
 * Converts OAuthInfo to and from a JSON object with the keys accessToken, expiresIn, tokenType,
 * refreshToken and idToken. write emits all five keys in that fixed order. read accepts the
 * members in any order, feeds their values into OAuthInfo.builder() and calls build at the end, so
 * a missing or null key makes read throw. Both directions share one String adapter, taken lazily
 * from the Gson instance and then reused.
 */
package com.zalrilix.login.webview.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

final class OAuthInfo_GsonTypeAdapter extends TypeAdapter<OAuthInfo> {
    private final Gson gson;
    /**
     * Null until the first string is read or written; volatile, so a value stored by one thread is
     * visible to others. Every read and write site repeats the same fetch-and-store step.
     */
    private volatile TypeAdapter<String> string_adapter;

    OAuthInfo_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, OAuthInfo oAuthInfo) throws IOException {
        // A null OAuthInfo becomes a JSON null. When this adapter is reached through
        // OAuthInfo.typeAdapter, the nullSafe wrapper handles null before write is called.
        if (oAuthInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("accessToken");
        // A null property is written as an explicit JSON null rather than left out, so the key is
        // present in the output either way.
        if (oAuthInfo.accessToken() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> typeAdapter = this.string_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(String.class);
                this.string_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, oAuthInfo.accessToken());
        }
        jsonWriter.name("expiresIn");
        if (oAuthInfo.expiresIn() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> typeAdapter2 = this.string_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(String.class);
                this.string_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, oAuthInfo.expiresIn());
        }
        jsonWriter.name("tokenType");
        if (oAuthInfo.tokenType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> typeAdapter3 = this.string_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(String.class);
                this.string_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, oAuthInfo.tokenType());
        }
        jsonWriter.name("refreshToken");
        if (oAuthInfo.refreshToken() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> typeAdapter4 = this.string_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(String.class);
                this.string_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, oAuthInfo.refreshToken());
        }
        jsonWriter.name("idToken");
        if (oAuthInfo.idToken() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<String> typeAdapter5 = this.string_adapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = this.gson.getAdapter(String.class);
                this.string_adapter = typeAdapter5;
            }
            typeAdapter5.write(jsonWriter, oAuthInfo.idToken());
        }
        jsonWriter.endObject();
    }

    @Override
    public OAuthInfo read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null. The token must be consumed so the reader's position
        // stays correct for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        OAuthInfo.Builder builder = OAuthInfo.builder();
        // Keys may come in any order. A repeated key calls its setter again, and the last value
        // wins.
        while (jsonReader.hasNext()) {
            char c;
            String nextName = jsonReader.nextName();
            // A null member is consumed and dropped, which leaves that property unset. build later
            // fails on it, so the setter never throws NullPointerException here.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Maps each known key to a code: 0 for accessToken, 1 for expiresIn, 2 for
                // tokenType, 3 for refreshToken and 4 for idToken. Any other key gets a code that
                // matches none of these, and the nested checks below route it to skipValue.
                switch (nextName) {
                    case "accessToken":
                        c = 0;
                        break;
                    case "refreshToken":
                        c = 3;
                        break;
                    case "tokenType":
                        c = 2;
                        break;
                    case "expiresIn":
                        c = 1;
                        break;
                    case "idToken":
                        c = 4;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    // Unknown keys are skipped whole, including nested objects or
                                    // arrays, so extra fields do not break parsing.
                                    jsonReader.skipValue();
                                } else {
                                    TypeAdapter<String> typeAdapter = this.string_adapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.string_adapter = typeAdapter;
                                    }
                                    builder.setIdToken(typeAdapter.read(jsonReader));
                                }
                            } else {
                                TypeAdapter<String> typeAdapter2 = this.string_adapter;
                                if (typeAdapter2 == null) {
                                    typeAdapter2 = this.gson.getAdapter(String.class);
                                    this.string_adapter = typeAdapter2;
                                }
                                builder.setRefreshToken(typeAdapter2.read(jsonReader));
                            }
                        } else {
                            TypeAdapter<String> typeAdapter3 = this.string_adapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(String.class);
                                this.string_adapter = typeAdapter3;
                            }
                            builder.setTokenType(typeAdapter3.read(jsonReader));
                        }
                    } else {
                        TypeAdapter<String> typeAdapter4 = this.string_adapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter4;
                        }
                        // Gson's String adapter also accepts JSON numbers and booleans as text, so
                        // "expiresIn": 3600 is stored as "3600".
                        builder.setExpiresIn(typeAdapter4.read(jsonReader));
                    }
                } else {
                    TypeAdapter<String> typeAdapter5 = this.string_adapter;
                    if (typeAdapter5 == null) {
                        typeAdapter5 = this.gson.getAdapter(String.class);
                        this.string_adapter = typeAdapter5;
                    }
                    builder.setAccessToken(typeAdapter5.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Throws IllegalStateException if any of the five keys was absent or null. For example, an
        // object lacking idToken fails with "Missing required properties: idToken".
        return builder.build();
    }

    @Override
    public String toString() {
        // Yields the fixed text "TypeAdapter(OAuthInfo)".
        StringBuilder sb = new StringBuilder();
        sb.append("TypeAdapter(");
        sb.append("OAuthInfo");
        sb.append(")");
        return sb.toString();
    }
}
