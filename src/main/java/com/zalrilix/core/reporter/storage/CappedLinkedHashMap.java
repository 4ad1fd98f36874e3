/*
 * Insertion-ordered map capped at 10000 entries. After a put grows it to 10001, LinkedHashMap
 * drops the oldest entry, so the size stays at most 10000.
 */
package com.zalrilix.core.reporter.storage;

import com.zalrilix.core.reporter.rave.ReporterValidatorFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import com.uber.rave.annotation.Validated;

@Validated(factory = ReporterValidatorFactory.class)
public class CappedLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    public CappedLinkedHashMap() {
        super();
    }

    public CappedLinkedHashMap(CappedLinkedHashMap<K, V> oldMap) {
        super(oldMap);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > 10000;
    }
}
