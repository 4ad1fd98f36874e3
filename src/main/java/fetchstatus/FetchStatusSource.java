package fetchstatus;

import app.parameters.fetch.FetchStatusStream;
import app.parameters.storage.CacheStore;

/**
 * The status of the parameter fetches: the fetcher and the manager report into it (CacheStore)
 * and the app's waiting callers observe it (FetchStatusStream).
 */
public interface FetchStatusSource extends CacheStore, FetchStatusStream {}
