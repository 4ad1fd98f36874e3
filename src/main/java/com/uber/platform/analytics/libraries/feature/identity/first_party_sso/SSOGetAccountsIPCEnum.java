/*
 * One id constant whose string is stored at construction and returned by getString as the IPC
 * event's uuid.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso;

/**
 * Event ids of SSOGetAccountsIPCEvent.
 */
public enum SSOGetAccountsIPCEnum {
    ID_89B8D1F7_1A61("89b8d1f7-1a61");

    private final String string;

    SSOGetAccountsIPCEnum(String string) {
        this.string = string;
    }

    public String getString() {
        return this.string;
    }
}
