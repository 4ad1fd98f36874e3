/*
 * Captures the map-of-lists type for Gson, because erasure hides generic arguments.
 */
package com.uber.reporter.model.internal;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class MessageRemoteToken extends TypeToken<Map<MessageType, ? extends List<? extends MessageRemote>>> {
}
