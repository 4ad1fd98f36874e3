/*
 * Converts BiddingRejectAction to and from a JSON object whose only key is offerExpiryTimer. The
 * timer itself is delegated to the ExpiryTimer adapter that Gson supplies. That adapter is looked
 * up on first use and cached in a field shared by write and read.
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
final class BiddingRejectAction_GsonTypeAdapter extends TypeAdapter<BiddingRejectAction> {
    /**
     * Looked up lazily from gson; volatile so the cached reference is visible across threads.
     */
    private volatile TypeAdapter<ExpiryTimer> expiryTimerAdapter;
    private final Gson gson;

    public BiddingRejectAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BiddingRejectAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // The key is written even when the timer is absent, giving {"offerExpiryTimer":null}.
        out.name("offerExpiryTimer");
        if (value.offerExpiryTimer() == null) {
            out.nullValue();
        } else {
            if (this.expiryTimerAdapter == null) {
                this.expiryTimerAdapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimerAdapter.write(out, value.offerExpiryTimer());
        }
        out.endObject();
    }

    @Override
    public BiddingRejectAction read(JsonReader in) throws IOException {
        BiddingRejectAction.Builder builder = BiddingRejectAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null timer is consumed and the builder is not called for it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // With one known key, a match sets 0 and anything else stays at the sentinel 65535
                // and is skipped. For example, {"other":1,"offerExpiryTimer":{...}} reads only the
                // timer.
                if (name.hashCode() == -1610211882 && name.equals("offerExpiryTimer")) {
                    c = 0;
                }
                if (c != 0) {
                    in.skipValue();
                } else {
                    if (this.expiryTimerAdapter == null) {
                        this.expiryTimerAdapter = this.gson.getAdapter(ExpiryTimer.class);
                    }
                    builder.offerExpiryTimer(this.expiryTimerAdapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
