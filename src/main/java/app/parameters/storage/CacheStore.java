package app.parameters.storage;

import app.parameters.fetch.FetchTrigger.TriggerType;

/**
 * Keeps the status of the parameter fetches of each session: the fetcher reports when one
 * starts and when it ends without parameters, the manager when its result was stored or not.
 */
public interface CacheStore {

    void onFetchStarted(String sessionId, TriggerType type, boolean authenticated);

    void onFetchFinished(String sessionId, boolean success);

    void updateStatus(String sessionId, boolean success);
}
