/*
 * Receives transient message models, either one at a time or as a whole list.
 */
package com.uber.reporter;

import com.uber.reporter.model.internal.TransientMessageModel;

import java.util.List;

public interface TransientMessageSink {
    void addAll(List<TransientMessageModel> messages);
    void add(TransientMessageModel message);
}
