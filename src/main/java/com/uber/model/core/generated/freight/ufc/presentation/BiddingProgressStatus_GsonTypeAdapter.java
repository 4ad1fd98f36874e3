/*
 * Converts BiddingProgressStatus to and from a JSON object with the keys type, expiryTimer and
 * text. For a non-null value, write emits all three keys in that order and writes null for an
 * absent nested value. read accepts the keys in any order and fills a
 * BiddingProgressStatus.Builder. The nested type and timer are handed to adapters taken from the
 * shared Gson instance the first time they are needed. Those adapters are then kept in fields, so
 * write and read reuse the same lookup.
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
final class BiddingProgressStatus_GsonTypeAdapter extends TypeAdapter<BiddingProgressStatus> {
    /**
     * Cached adapter for the type field, shared by write and read; volatile so a reference stored
     * by one thread is seen by others.
     */
    private volatile TypeAdapter<BiddingProgressStatusType> biddingProgressStatusTypeAdapter;
    private volatile TypeAdapter<ExpiryTimer> expiryTimerAdapter;
    private final Gson gson;

    public BiddingProgressStatus_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BiddingProgressStatus value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Every key is written even when its value is absent, so a non-null value always produces
        // type, expiryTimer and text.
        out.beginObject();
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.biddingProgressStatusTypeAdapter == null) {
                this.biddingProgressStatusTypeAdapter = this.gson.getAdapter(BiddingProgressStatusType.class);
            }
            this.biddingProgressStatusTypeAdapter.write(out, value.type());
        }
        out.name("expiryTimer");
        if (value.expiryTimer() == null) {
            out.nullValue();
        } else {
            if (this.expiryTimerAdapter == null) {
                this.expiryTimerAdapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimerAdapter.write(out, value.expiryTimer());
        }
        out.name("text");
        out.value(value.text());
        out.endObject();
    }

    @Override
    public BiddingProgressStatus read(JsonReader in) throws IOException {
        BiddingProgressStatus.Builder builder = BiddingProgressStatus.builder();
        // A JSON null in place of the object yields null rather than a built object.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null field value is consumed and nothing is passed to the builder, so
            // {"text":null} leaves text at the builder's default.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is the largest char value and serves as "no match". The hash code test
                // narrows the candidates and equals confirms the key, giving 0 for type, 1 for
                // expiryTimer and 2 for text.
                char c = 65535;
                int hashCode = name.hashCode();
                if (hashCode != 3556653) {
                    if (hashCode != 3575610) {
                        if (hashCode == 465920466 && name.equals("expiryTimer")) {
                            c = 1;
                        }
                    } else if (name.equals("type")) {
                        c = 0;
                    }
                } else if (name.equals("text")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.biddingProgressStatusTypeAdapter == null) {
                        this.biddingProgressStatusTypeAdapter = this.gson.getAdapter(BiddingProgressStatusType.class);
                    }
                    BiddingProgressStatusType typeUnion = this.biddingProgressStatusTypeAdapter.read(in);
                    // Only a non-null result from the type adapter is passed to the builder.
                    if (typeUnion != null) {
                        builder.type(typeUnion);
                    }
                } else if (c == 1) {
                    if (this.expiryTimerAdapter == null) {
                        this.expiryTimerAdapter = this.gson.getAdapter(ExpiryTimer.class);
                    }
                    builder.expiryTimer(this.expiryTimerAdapter.read(in));
                } else if (c != 2) {
                    // An unrecognised key has its whole value skipped, nested objects and arrays
                    // included, so extra keys do not stop parsing.
                    in.skipValue();
                } else {
                    builder.text(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
