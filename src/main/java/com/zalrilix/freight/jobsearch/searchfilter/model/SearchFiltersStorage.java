/*
 * Saves and loads the current SearchFilters through a KeyValueStorage, always under the single key
 * KEY_SEARCH_FILTERS, so each save targets the same entry that getSearchFilters reads.
 */
package com.zalrilix.freight.jobsearch.searchfilter.model;

import com.uber.keyvaluestore.core.StoreKeyPrefix;

import java.lang.reflect.Type;

import unnamed.KeyValueStorage;
import unnamed.OptionalValue;
import unnamed.StorageKey;

public class SearchFiltersStorage {

    private final KeyValueStorage keyValueStore;

    public SearchFiltersStorage(KeyValueStorage keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    public void setSearchFilters(SearchFilters filters) {
        keyValueStore.put(SearchFiltersStoreKey.KEY_SEARCH_FILTERS, filters);
    }

    public OptionalValue<SearchFilters> getSearchFilters() {
        return (OptionalValue) keyValueStore.get(SearchFiltersStoreKey.KEY_SEARCH_FILTERS).value();
    }

    /**
     * Key under which the search filters are stored.
     */
    @StoreKeyPrefix(a = "load-search-filters-key")
    public enum SearchFiltersStoreKey implements StorageKey {
        /**
         * This is the only constant, so the enum names exactly one storage entry.
         */
        KEY_SEARCH_FILTERS(SearchFilters.class);

        private final Class clazz;

        SearchFiltersStoreKey(Class clazz) {
            this.clazz = clazz;
        }

        @Override
        public Type type() {
            // Reports SearchFilters.class as the type of the value stored under this key.
            return clazz;
        }
    }
}
