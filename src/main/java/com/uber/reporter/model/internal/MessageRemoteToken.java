package com.uber.reporter.model.internal;

import java.util.List;
import java.util.Map;

import ob.a_2;

/**
 * The concrete type argument keeps the full generic map type readable through
 * getGenericSuperclass.
 */
public final class MessageRemoteToken extends a_2<Map<MessageType, ? extends List<? extends MessageRemote>>> {
}
