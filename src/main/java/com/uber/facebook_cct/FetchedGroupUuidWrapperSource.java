package com.uber.facebook_cct;

/**
 * Configuration of the Facebook custom-tab sign-in that the logged-out graph and the action scopes
 * pass along.
 */
public interface FetchedGroupUuidWrapperSource {
}
