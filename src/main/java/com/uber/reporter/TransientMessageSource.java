/*
 * Exposes the transient message models currently held, as a collection.
 */
package com.uber.reporter;

import com.uber.reporter.model.internal.TransientMessageModel;

import java.util.Collection;

public interface TransientMessageSource {
    Collection<TransientMessageModel> values();
}
