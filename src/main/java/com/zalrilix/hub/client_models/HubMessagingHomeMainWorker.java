/*
 * Picks one hub area response for the home screen and writes it to HubStore while the worker's
 * scope is active. It combines three sources: a location upsell, a voice banner, and a home header
 * taken from hub responses that contain the home surface context. A location upsell wins over the
 * home header, which wins over the voice value, and the result is deduplicated before storing.
 */
package com.zalrilix.hub.client_models;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.growth.rankingengine.HubAreaResponse;
import com.uber.model.core.generated.growth.rankingengine.HubContext;
import com.uber.model.core.generated.rtapi.services.hub.HubResponse;
import com.uber.rib.core.Worker;
import com.uber.rib.core.WorkerScopeProvider;
import com.zalrilix.hub.client_models.location_upsell.HubLocationUpsellStream;
import com.zalrilix.hub.client_models.voice.HubVoiceStream;

import hubstreams.HubResponseStream;
import hubstreams.HubStore;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

import java.util.Iterator;

public class HubMessagingHomeMainWorker implements Worker {

    private final HubLocationUpsellStream hubLocationUpsellStream;
    private final HubResponseStream hubResponseStream;
    private final HubStore hubStore;
    private final HubVoiceStream hubVoiceStream;

    public HubMessagingHomeMainWorker(HubLocationUpsellStream hubLocationUpsellStream,
            HubResponseStream hubResponseStream, HubStore hubStore,
            HubVoiceStream hubVoiceStream) {
        this.hubLocationUpsellStream = hubLocationUpsellStream;
        this.hubResponseStream = hubResponseStream;
        this.hubStore = hubStore;
        this.hubVoiceStream = hubVoiceStream;
    }

    /**
     * Scans the area responses and returns true at the first one whose context is
     * RIDER_RIDE_HOME_SURFACE_0; an empty list gives false.
     */
    private static boolean doesHomeContextExist(HubResponse hubResponse) {
        Iterator iterator = hubResponse.areaResponses().iterator();
        while (iterator.hasNext()) {
            if (HubContext.RIDER_RIDE_HOME_SURFACE_0
                    == ((HubAreaResponse) iterator.next()).context()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStart(WorkerScopeProvider scopeProvider) {
        // combineLatest waits for one value from each source; the startWith(absent) on the hub
        // branch lets location or voice results through before any home response arrives.
        Observable
                .combineLatest(hubLocationUpsellStream.next(), hubVoiceStream.next(),
                        hubResponseStream
                                .responses()
                                .compose(com.zalrilix.rx2.java.Transformers.filterAndGet())
                                .filter(HubMessagingHomeMainWorker::doesHomeContextExist)
                                .map(hubResponse -> {
                                    // Only the first area response is taken, even when the
                                    // home-surface one sits later in the list; in that case the
                                    // combiner below rejects it by context and falls back to
                                    // voice.
                                    Optional<HubAreaResponse> absent = Optional.absent();
                                    if (!hubResponse.areaResponses().isEmpty()) {
                                        return Optional
                                                .of(hubResponse.areaResponses().get(0));
                                    }
                                    return absent;
                                })
                                .startWith(Optional.absent()), (Function3<Optional<HubAreaResponse>
                        , Optional<HubAreaResponse>, Optional<HubAreaResponse>,
                                Optional<HubAreaResponse>>) (location, voice, homeHeader) -> {
                    // For example, with location absent and a home-surface header present, the
                    // header is chosen even if voice has a value; if voice is then absent too, the
                    // result is absent and the next step drops it.
                    if (location.isPresent()) {
                        return location;
                    }
                    if (homeHeader.isPresent()  && homeHeader.get().context() == HubContext.RIDER_RIDE_HOME_SURFACE_0) {
                        return homeHeader;
                    }
                    return voice;
                })
                .compose(com.zalrilix.rx2.java.Transformers.filterAndGet())
                .distinctUntilChanged()
                .switchMapCompletable(hubStore::store)
                .as(AutoDispose.autoDisposable(scopeProvider))
                .bo_();
    }

    /**
     * Nothing to release here: the subscription is bound to scopeProvider through AutoDispose, and
     * switchMapCompletable cancels an unfinished store when a newer distinct response arrives.
     */
    @Override
    public void onStop() {
    }

}
