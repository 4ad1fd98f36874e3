/*
 * One id constant whose string is stored at construction and returned by getString; the
 * account-found event uses it as its id.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSOAccountFoundEvent.
 */
public enum SSOAccountFoundEnum {
    ID_C5EE8645_68BE("c5ee8645-68be");

    private final String string;

    SSOAccountFoundEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
