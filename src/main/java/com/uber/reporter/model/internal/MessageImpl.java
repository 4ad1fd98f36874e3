/*
 * Builds the queued form of a message from a Data value plus meta and tags. The constructor
 * unpacks Data into its own fields, so the serialized JSON holds data, message_type, high_priority
 * and weight flat beside meta and tags rather than as a nested object. Callers go through create,
 * and getWeight is the one getter beyond the Message interface.
 */
package com.uber.reporter.model.internal;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.uber.reporter.model.MetaContract;

import java.util.Set;

/**
 * The message as it is queued and serialized. Tags stay null when there are none.
 */
public class MessageImpl implements Message {

    @SerializedName("data")
    private final JsonElement data;

    @SerializedName("message_type")
    private final MessageType messageType;

    /**
     * A primitive, so it is always true or false here, unlike the boxed flag in MessageBean.
     */
    @SerializedName("high_priority")
    private final boolean highPriority;

    /**
     * Serialized as passed; nothing here checks its range.
     */
    @SerializedName("weight")
    private final int weight;

    @SerializedName("meta")
    private final MetaContract meta;

    @SerializedName("tags")
    private final Set<String> tags;

    /**
     * data must be non-null, because each of its getters is called here.
     */
    private MessageImpl(Data data, MetaContract meta, Set<String> tags) {
        this.data = data.getSealedData();
        this.messageType = data.getMessageType();
        this.highPriority = data.isHighPriority();
        this.weight = data.getWeight();
        this.meta = meta;
        // Tags are stored as passed.
        this.tags = tags;
    }

    public static MessageImpl create(Data data, MetaContract meta, Set<String> tags) {
        return new MessageImpl(data, meta, tags);
    }

    @Override
    public JsonElement getData() {
        return data;
    }

    @Override
    public MessageType getMessageType() {
        return messageType;
    }

    @Override
    public boolean isHighPriority() {
        return highPriority;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public MetaContract getMeta() {
        return meta;
    }

    @Override
    public Set<String> getTags() {
        return tags;
    }

    /**
     * What a message is built from: the sealed payload, its type, whether it is high priority,
     * and its weight among the priorities.
     */
    public static class Data {
        /**
         * Data itself carries no SerializedName keys; its values reach the JSON only through the
         * fields MessageImpl copies from it.
         */
        private final JsonElement sealedData;
        private final MessageType messageType;
        private final boolean highPriority;
        private final int weight;

        public Data(JsonElement sealedData, MessageType messageType, boolean highPriority, int weight) {
            this.sealedData = sealedData;
            this.messageType = messageType;
            this.highPriority = highPriority;
            this.weight = weight;
        }

        public JsonElement getSealedData() {
            return sealedData;
        }

        public MessageType getMessageType() {
            return messageType;
        }

        public boolean isHighPriority() {
            return highPriority;
        }

        public int getWeight() {
            return weight;
        }
    }
}
