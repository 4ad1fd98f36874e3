package searchfilter

/**
 * Where a search filter change came from; SearchMenuInteractor.Listener.onFilterChanged takes it
 * (null when the menu itself reports its current filter).
 */
interface FilterChangeSource
