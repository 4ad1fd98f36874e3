/*
 * Builds a list of switch-toggle Union rows in memory and returns it wrapped in a Single, without
 * any network I/O.
 */
package com.zalrilix.freight_recyclerview_sample.models;

import com.zalrilix.freight_recyclerview_sample.models.SampleBackendModel.BackendType;
import com.zalrilix.freight_recyclerview_sample.models.SampleBackendModel.SwitchToggleData;
import com.zalrilix.freight_recyclerview_sample.models.SampleBackendModel.Union;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class MockNetworkCallUtil {
    /**
     * The private constructor prevents instantiation, so only the static method is used.
     */
    private MockNetworkCallUtil() {
    }

    /**
     * Generates fake data for getting information from the network
     */
    public static Single<List<Union>> networkCall(int numberOfRows) {
        List<Union> union = new ArrayList<>();

        // Ids run from 0 to numberOfRows - 1, so 3 yields ids 0, 1 and 2, and zero or a negative
        // count yields an empty list.
        for (int i = 0; i < numberOfRows; i++) {
            Union unionElement = Union.builder()
                    .backendType(BackendType.SAMPLE_SWITCH_TOGGLE)
                    .switchToggleData(new SwitchToggleData(i))
                    .build();

            union.add(unionElement);
        }

        // The list is built before this call, and Single.just emits that same list to every
        // subscriber.
        return Single.just(union);

    }
}
