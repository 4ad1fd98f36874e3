package com.uber.destinationfilter;

import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.uber.rib.core.Presenter;
import com.uber.search_common.location.CurrentLocationResultProvider;
import com.uber.search_common.location.LocationPickerInteractor;
import com.uber.search_common.location.LocationPickerModel;
import com.uber.search_common.location.LocationPickerRouter;
import com.uber.search_common.location.SearchLocationResultProvider;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.presidio.freight.location.DeviceLocationManager;
import com.zalrilix.presidio.freight.locationsearch.LocationResultProvider;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.StringResolver;
import recyclerview.RibRecyclerRouter;
import com.zalrilix.presidio.freight.R;

@Metadata(mv = {1, 4, 1}, d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0012\u0004\u0012\u00020\u00040\u0003B3\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0002\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u0004\u0012\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\f\u00a2\u0006\u0002\u0010\u000eJ\u0006\u0010\u001b\u001a\u00020\u0010J\"\u0010\u001c\u001a\u00020\u001d2\u0018\u0010\u001e\u001a\u0014\u0012\u000e\b\u0001\u0012\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u001f\u0018\u00010\u0001H\u0016J\b\u0010\u000f\u001a\u00020\u0010H\u0016J\b\u0010 \u001a\u00020\u0004H\u0016J\b\u0010!\u001a\u00020\u001dH\u0014R\u001b\u0010\u000f\u001a\u00020\u00108BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0014\u001a\u0004\b\u0011\u0010\u0012R\u0014\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fX\u0082\u0004\u00a2\u0006\u0002\n\0R2\u0010\u0015\u001a&\u0012\f\u0012\n \u0018*\u0004\u0018\u00010\u00170\u0017 \u0018*\u0012\u0012\f\u0012\n \u0018*\u0004\u0018\u00010\u00170\u0017\u0018\u00010\u00160\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001a\u00a8\u0006\"", d2 = {"Lcom/uber/destinationfilter/DestinationFilterRouter;", "Lcom/uber/rib/core/Router;", "Lcom/uber/destinationfilter/DestinationFilterInteractor;", "Lcom/zalrilix/rib/recyclerview/core/RibRecyclerRouter;", "Lcom/uber/destinationfilter/DestinationFilterPresenter;", "scope", "Lcom/uber/destinationfilter/DestinationFilterScope;", "interactor", "deviceLocationManager", "Lcom/zalrilix/presidio/freight/location/DeviceLocationManager;", "presenter", "dropOffText", "Lcom/google/common/base/Optional;", "", "(Lcom/uber/destinationfilter/DestinationFilterScope;Lcom/uber/destinationfilter/DestinationFilterInteractor;Lcom/zalrilix/presidio/freight/location/DeviceLocationManager;Lcom/uber/destinationfilter/DestinationFilterPresenter;Lcom/google/common/base/Optional;)V", "dropOffRouter", "Lcom/uber/search_common/location/LocationPickerRouter;", "getDropOffRouter", "()Lcom/uber/search_common/location/LocationPickerRouter;", "dropOffRouter$delegate", "Lkotlin/Lazy;", "locationObservable", "Lio/reactivex/Observable;", "Lcom/zalrilix/android/location/UberLocation;", "kotlin.jvm.PlatformType", "getScope", "()Lcom/uber/destinationfilter/DestinationFilterScope;", "attachDropOffRouter", "detachRouter", "", "itemRouter", "Lcom/uber/rib/core/Interactor;", "getPresenter", "willDetach", "apps.presidio.freight.features.searchfilter.src_release"})
public class DestinationFilterRouter extends Router<DestinationFilterInteractor> implements RibRecyclerRouter<DestinationFilterPresenter> {
    // Builds and attaches the drop-off picker the first time it is requested.
    @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lcom/uber/search_common/location/LocationPickerRouter;", "invoke"})
    final class DropOffRouterInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return getRouter();
        }

        public final LocationPickerRouter getRouter() {
            return DestinationFilterRouter.this.createDropOffRouter();
        }

        DropOffRouterInitializer() {
            super(0);
        }
    }

    private final Optional<String> dropOffText;
    private final Lazy dropOffRouterLazy;

    private final Observable<UberLocation> locationObservable;
    private final DestinationFilterPresenter presenter;
    private final DestinationFilterScope scope;

    public DestinationFilterRouter(DestinationFilterScope scope, DestinationFilterInteractor interactor, DeviceLocationManager deviceLocationManager, DestinationFilterPresenter presenter, Optional<String> dropOffText) {
        super(interactor);
        this.scope = scope;
        this.presenter = presenter;
        this.dropOffText = dropOffText;
        this.dropOffRouterLazy = LazyKt.lazy(new DropOffRouterInitializer());
        this.locationObservable = deviceLocationManager.locationUpdates();
    }

    public LocationPickerRouter createDropOffRouter() {
        String dropOffLabel = StringResolver.resolve(this.presenter.getView().getContext(), (String) null, R.string.uf_drop_off, new Object[0]);
        String anywhereLabel = StringResolver.resolve(this.presenter.getView().getContext(), (String) null, R.string.uf_anywhere, new Object[0]);
        DestinationFilterScope destinationFilterScope = this.scope;
        ViewGroup parentView = (ViewGroup) this.presenter.getView();
        LocationResultProvider primaryResultProvider = new SearchLocationResultProvider(this.presenter.getView().getContext(), true);
        LocationResultProvider secondaryResultProvider = new CurrentLocationResultProvider(this.presenter.getView().getContext(), this.locationObservable, false);
        LocationPickerModel model = LocationPickerModel.builder().iconRes(R.drawable.ic_search_dropoff).hint(anywhereLabel).label(dropOffLabel).build();
        LocationPickerRouter locationPickerRouter = destinationFilterScope.buildLocationPickerScope(parentView, primaryResultProvider, secondaryResultProvider, model, this.dropOffText, new LocationPickerInteractor.OnLocationChangedListener() {
            @Override
            public final void onLocationChanged(Coordinate coordinate, boolean flag, String text) {
                getInteractor().onLocationChanged(coordinate, flag, text);
            }
        }).router();
        attachChild(locationPickerRouter);
        return locationPickerRouter;
    }

    public LocationPickerRouter getDropOffRouter() {
        return lookupDropOffRouter();
    }

    @Override
    public DestinationFilterPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected void willDetach() {
        super.willDetach();
        if (this.dropOffRouterLazy.isInitialized()) {
            detachRouter(lookupDropOffRouter());
        }
    }

    public void detachRouter(Router<? extends Interactor<?, ?>> itemRouter) {
        Presenter.a(this, itemRouter);
    }

    private final LocationPickerRouter lookupDropOffRouter() {
        return (LocationPickerRouter) this.dropOffRouterLazy.getValue();
    }
}
