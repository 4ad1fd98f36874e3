/*
 * Converts GetRewardsMessagingResponse to and from a JSON object with six members: three single
 * nested objects and three lists of nested objects. Each member is delegated to an adapter
 * obtained from the Gson instance on first use and cached in a field that write and read share, so
 * a member that never appears never triggers a lookup. write emits the members in a fixed order
 * and writes a null member itself instead of passing it on. read accepts members in any order,
 * feeds each value to the builder and builds after the closing brace.
 */
package com.uber.model.core.generated.crack.lunagateway.rewards_messaging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes GetRewardsMessagingResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetRewardsMessagingResponse_GsonTypeAdapter extends TypeAdapter<GetRewardsMessagingResponse> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is volatile: a stored reference is visible to other
     * threads, and if two threads miss at once, both fetch from gson and the last assignment
     * stands.
     */
    private volatile TypeAdapter<OnboardPrompt> onboardPrompt_adapter;
    private volatile TypeAdapter<RewardsBar> rewardsBar_adapter;
    /**
     * List adapters are typed by element, so this one converts each entry as a RewardsMessage
     * rather than as an untyped value.
     */
    private volatile TypeAdapter<ImmutableList<RewardsMessage>> rewardsMessages_adapter;
    private volatile TypeAdapter<RewardsHubBar> rewardsHubBar_adapter;
    private volatile TypeAdapter<ImmutableList<PointEarnAccelerator>> pointEarnAccelerators_adapter;
    private volatile TypeAdapter<ImmutableList<RewardsHubCard>> pointEarnCards_adapter;

    public GetRewardsMessagingResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetRewardsMessagingResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("onboardPrompt");
        if (value.onboardPrompt() == null) {
            jsonWriter.nullValue();
        } else {
            if (onboardPrompt_adapter == null) {
                onboardPrompt_adapter = gson.getAdapter(OnboardPrompt.class);
            }
            onboardPrompt_adapter.write(jsonWriter, value.onboardPrompt());
        }
        jsonWriter.name("rewardsBar");
        if (value.rewardsBar() == null) {
            jsonWriter.nullValue();
        } else {
            if (rewardsBar_adapter == null) {
                rewardsBar_adapter = gson.getAdapter(RewardsBar.class);
            }
            rewardsBar_adapter.write(jsonWriter, value.rewardsBar());
        }
        jsonWriter.name("rewardsMessages");
        // An empty list is not null, so it still goes to the list adapter; only a null list is
        // handled here with nullValue.
        if (value.rewardsMessages() == null) {
            jsonWriter.nullValue();
        } else {
            if (rewardsMessages_adapter == null) {
                // getParameterized builds the type ImmutableList<RewardsMessage> at runtime,
                // because ImmutableList.class alone loses the element type; gson.getAdapter
                // returns a wildcard-typed adapter, hence the unchecked cast.
                rewardsMessages_adapter = (TypeAdapter<ImmutableList<RewardsMessage>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RewardsMessage.class));
            }
            rewardsMessages_adapter.write(jsonWriter, value.rewardsMessages());
        }
        jsonWriter.name("rewardsHubBar");
        if (value.rewardsHubBar() == null) {
            jsonWriter.nullValue();
        } else {
            if (rewardsHubBar_adapter == null) {
                rewardsHubBar_adapter = gson.getAdapter(RewardsHubBar.class);
            }
            rewardsHubBar_adapter.write(jsonWriter, value.rewardsHubBar());
        }
        jsonWriter.name("pointEarnAccelerators");
        if (value.pointEarnAccelerators() == null) {
            jsonWriter.nullValue();
        } else {
            if (pointEarnAccelerators_adapter == null) {
                pointEarnAccelerators_adapter = (TypeAdapter<ImmutableList<PointEarnAccelerator>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PointEarnAccelerator.class));
            }
            pointEarnAccelerators_adapter.write(jsonWriter, value.pointEarnAccelerators());
        }
        jsonWriter.name("pointEarnCards");
        if (value.pointEarnCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (pointEarnCards_adapter == null) {
                // pointEarnCards holds RewardsHubCard elements even though its name differs, so
                // its token pairs ImmutableList with RewardsHubCard.
                pointEarnCards_adapter = (TypeAdapter<ImmutableList<RewardsHubCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RewardsHubCard.class));
            }
            pointEarnCards_adapter.write(jsonWriter, value.pointEarnCards());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetRewardsMessagingResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetRewardsMessagingResponse.Builder builder = GetRewardsMessagingResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member is consumed here, so none of the delegates below is asked to read a
            // NULL token, and the builder field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "onboardPrompt":
                    // Same lazy lookup as in write; after the first fetch, write and read both
                    // reuse the stored adapter.
                    if (onboardPrompt_adapter == null) {
                        onboardPrompt_adapter = gson.getAdapter(OnboardPrompt.class);
                    }
                    builder.onboardPrompt(onboardPrompt_adapter.read(jsonReader));
                    break;
                case "rewardsBar":
                    if (rewardsBar_adapter == null) {
                        rewardsBar_adapter = gson.getAdapter(RewardsBar.class);
                    }
                    builder.rewardsBar(rewardsBar_adapter.read(jsonReader));
                    break;
                case "rewardsMessages":
                    if (rewardsMessages_adapter == null) {
                        rewardsMessages_adapter = (TypeAdapter<ImmutableList<RewardsMessage>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RewardsMessage.class));
                    }
                    // The list adapter reads the whole JSON array, consuming every element, before
                    // the loop looks for the next name.
                    builder.rewardsMessages(rewardsMessages_adapter.read(jsonReader));
                    break;
                case "rewardsHubBar":
                    if (rewardsHubBar_adapter == null) {
                        rewardsHubBar_adapter = gson.getAdapter(RewardsHubBar.class);
                    }
                    builder.rewardsHubBar(rewardsHubBar_adapter.read(jsonReader));
                    break;
                case "pointEarnAccelerators":
                    if (pointEarnAccelerators_adapter == null) {
                        pointEarnAccelerators_adapter = (TypeAdapter<ImmutableList<PointEarnAccelerator>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PointEarnAccelerator.class));
                    }
                    builder.pointEarnAccelerators(pointEarnAccelerators_adapter.read(jsonReader));
                    break;
                case "pointEarnCards":
                    if (pointEarnCards_adapter == null) {
                        pointEarnCards_adapter = (TypeAdapter<ImmutableList<RewardsHubCard>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RewardsHubCard.class));
                    }
                    builder.pointEarnCards(pointEarnCards_adapter.read(jsonReader));
                    break;
                default:
                    // A member this adapter does not know is skipped with its whole value, so
                    // extra members do not break reading; for example,
                    // {"banner":{"a":1},"rewardsBar":{}} still fills rewardsBar.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject, so every member seen in the object has already been
        // applied.
        return builder.build();
    }
}
