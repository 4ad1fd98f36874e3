package usage;

import app.map.usage.MapProviderRequest;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.Collection;

/**
 * The one map usage stream of a logged-in session: LoggedInScopeImpl builds it once and hands it
 * out as its source and as its provider.
 */
public class ActionStream implements ActionStreamProvider {
    private final PublishRelay<Collection<MapProviderRequest>> providerLists = PublishRelay.create();

    @Override
    public Observable<Collection<MapProviderRequest>> getProviderLists() {
        return providerLists.hide();
    }
}
