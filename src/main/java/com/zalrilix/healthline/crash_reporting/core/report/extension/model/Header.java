/*
 * Holds one HTTP header's name and value, fixed at construction; the private constructor leaves
 * create as the only way to build one.
 */
package com.zalrilix.healthline.crash_reporting.core.report.extension.model;

/**
 * One logged HTTP header.
 */
public final class Header {
    private final String name;
    private final String value;

    private Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static Header create(String name, String value) {
        return new Header(name, value);
    }
}
