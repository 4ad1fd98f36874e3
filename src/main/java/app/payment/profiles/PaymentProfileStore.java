/*
 * Holds the cached list of payment profiles. load reads the list from the key-value store, and
 * save writes it back and also pushes it to PaymentProfilesHolder. A dirty flag, set by every
 * setProfiles call, decides whether save does any work, so a load followed by a save rewrites the
 * list just read.
 */
package app.payment.profiles;

import app.payment.cache.PaymentProfileCacheable;

import logging.Logger;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.analytics.generated.platform.analytics.payment.SimpleCountMetadata;
import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentProfileStore implements PaymentProfileCacheable {

    private final LegacyKeyValueStore keyValueStore;
    private final PaymentProfilesHolder profilesHolder;
    private final AnalyticsTracker analytics;

    private boolean dirty;

    /**
     * Null until load or setProfiles runs.
     */
    private List<PaymentProfile> profiles;

    public PaymentProfileStore(LegacyKeyValueStore keyValueStore,
                               PaymentProfilesHolder profilesHolder,
                               AnalyticsTracker analytics) {
        this.keyValueStore = keyValueStore;
        this.profilesHolder = profilesHolder;
        this.analytics = analytics;
    }


    public void load() {
        ArrayList<PaymentProfile> profiles = read(PaymentStoreKey.KEY_PROFILES);
        // Nulls are stripped before caching, so a stored [a, null, b] becomes [a, b] and reports a
        // count of 2.
        if (profiles != null && profiles.contains(null)) {
            profiles.removeAll(Collections.singleton(null));
            analytics.trackCustom("da24eb2c-c5ae");
        }

        setProfiles(profiles);

        // -1 separates an absent key from an empty stored list, which reports 0.
        int count = profiles != null ? profiles.size() : -1;
        reportCount(count);
    }

    public void save() {
        if (dirty) {
            write(PaymentStoreKey.KEY_PROFILES, profiles);
            profilesHolder.setProfiles(profiles);
            dirty = false;
        }
    }

    /**
     * When called directly, null entries are logged but kept; the method always returns true and
     * marks the list for saving.
     */
    public final boolean setProfiles(List<PaymentProfile> paymentProfiles) {
        if (paymentProfiles != null && paymentProfiles.contains(null)) {
            Logger.forKey("PAYMENT_PROFILE_NULL_ERROR").log("Null PaymentProfile in list");
        }
        profiles = paymentProfiles;
        dirty = true;
        return true;
    }


    protected final <K> K read(StoreKey key) {
        return keyValueStore.get(key);
    }

    /**
     * Stores a fresh ArrayList copy, matching the ArrayList type the key declares; a null list
     * deletes the key instead.
     */
    protected final <K> void write(StoreKey key, List<K> list) {
        if (list != null) {
            ArrayList<K> objectArrayList = new ArrayList<>(list);
            keyValueStore.put(key, objectArrayList);
        } else {
            keyValueStore.delete(key);
        }
    }

    private void reportCount(int count) {
        SimpleCountMetadata metadata = SimpleCountMetadata.builder().count(count).build();
        analytics.trackCustom("1a9b6829-d81a", metadata);
    }
}
