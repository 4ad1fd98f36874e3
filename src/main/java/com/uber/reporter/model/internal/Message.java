package com.uber.reporter.model.internal;

import com.google.gson.JsonElement;
import com.uber.reporter.model.MetaContract;

import java.util.Set;

/**
 * One reported message: its sealed payload, its type, its meta and tags.
 */
public interface Message {

    JsonElement getData();

    MessageType getMessageType();

    boolean isHighPriority();

    MetaContract getMeta();

    Set<String> getTags();
}
