package com.uber.payment.provider.common.custom_tab_switcher

import android.content.Context
import android.net.Uri
import app.logout.PersistentStoreFactory
import com.uber.autodispose.ScopeProvider
import com.uber.simplestore.StoreMode
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Abstraction around a key-value store for retrieving intent data.
 * This is designed to be used with [CustomTabSwitchManagerActivity]
 * and [CustomTabSwitchFragment].
 */
class IntentDataStore(context: Context, scopeProvider: ScopeProvider) {
    /**
     * This id is fixed so that every instance, in both the activity and the fragment, opens the
     * same store.
     */
    private val storeId = "cf695175-f21d-429a-ade9-2cd1c9d35e6e"

    private val storage = PersistentStoreFactory.create(
        context,
        storeId,
        StoreMode.SECOND,
        scopeProvider
    )

    private val intentDataKey = "intent_data_key"

    fun getIntentDataUri(): Single<Uri> {
        return storage.get(intentDataKey).map { Uri.parse(it) }
    }

    fun containsIntentData(): Single<Boolean> {
        // A stored empty string counts as no data.
        return storage.get(intentDataKey).map { it.isNotEmpty() }
    }

    /**
     * The Uri is stored as its string form, and getIntentDataUri parses it back.
     */
    fun putIntentData(intentData: Uri): Single<String> {
        return storage.put(intentDataKey, intentData.toString())
    }

    /**
     * The store has no removal; an empty string reads back as no data (see containsIntentData),
     * the same as a key never written.
     */
    fun clearIntentData(): Completable {
        return storage.put(intentDataKey, "").ignoreElement()
    }
}
