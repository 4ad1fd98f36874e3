package com.uber.kotlinfilter;

import aht.j_2;
import aht.k_2;
import aht.p_2;

import aig.n_2;

import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.destconfig.DestinationConfigurationInteractor;
import com.uber.destconfig.DestinationConfigurationRouter;
import com.uber.destinationfilter.DestinationFilterRouter;
import com.uber.equipmentfilter.EquipmentFilterInteractor;
import com.uber.equipmentfilter.EquipmentFilterRouter;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter;
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter;
import com.uber.model.core.generated.freight.ufc.presentation.NumStopsFilter;
import com.uber.model.core.generated.freight.ufc.presentation.RoundTripOnlyFilter;
import com.uber.model.core.generated.freight.ufc.presentation.RoutingFilter;
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter;
import com.uber.rib.core.Router;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.h_2;
import com.uber.rib.core.Presenter;
import com.uber.routingfilter.RoutingFilterRouter;
import com.uber.search_common.location.DeviceLocationResultProvider;
import com.uber.search_common.location.LocationPickerInteractor;
import com.uber.search_common.location.LocationPickerModel;
import com.uber.search_common.location.LocationPickerRouter;
import com.uber.search_common.location.SearchLocationResultProvider;
import com.uber.searchfiltercard.SearchFilterCardCarouselRouter;
import com.uber.sourceconfig.SourceConfigurationRouter;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.presidio.freight.location.DeviceLocationManager;
import com.zalrilix.presidio.freight.locationsearch.LocationResultProvider;

import io.reactivex.Observable;

import localization.StringLocalizer;

import com.zalrilix.presidio.freight.R;

@p_2(
   a = {1, 4, 1},
   b = "\0\u00a4\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B;\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0002\u0012\u0006\u0010\u0007\u001a\u00020\u0003\u0012\u0006\u0010\b\u001a\u00020\t\u0012\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000b\u0012\u0006\u0010\r\u001a\u00020\u000e\u00a2\u0006\u0002\u0010\u000fJ\u0006\u0010\u001a\u001a\u00020\u0015J\u0016\u0010\u001b\u001a\u00020\u001c2\f\u0010\u001d\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u001eH\u0016J\b\u0010\u001f\u001a\u00020 H\u0016J\"\u0010!\u001a\u00020\"2\b\u0010#\u001a\u0004\u0018\u00010$2\u0006\u0010%\u001a\u00020&2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u0012\u0010'\u001a\u00020(2\b\u0010#\u001a\u0004\u0018\u00010$H\u0016J\u0016\u0010)\u001a\u00020\u001c2\f\u0010\u001d\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u001eH\u0016J\u0010\u0010*\u001a\u00020+2\u0006\u0010,\u001a\u00020-H\u0016J \u0010.\u001a\u00020/2\u0006\u00100\u001a\u0002012\u0006\u00102\u001a\u0002032\u0006\u00104\u001a\u000205H\u0016J\b\u0010\u0014\u001a\u00020\u0015H\u0016J0\u00106\u001a\u0002072\u0006\u0010\b\u001a\u00020\t2\u0006\u00108\u001a\u0002092\u0006\u0010:\u001a\u00020&2\u0006\u0010;\u001a\u00020&2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010<\u001a\u00020\u001cH\u0014R2\u0010\u0010\u001a&\u0012\f\u0012\n \u0013*\u0004\u0018\u00010\u00120\u0012 \u0013*\u0012\u0012\f\u0012\n \u0013*\u0004\u0018\u00010\u00120\u0012\u0018\u00010\u00110\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001b\u0010\u0014\u001a\u00020\u00158BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u0016\u0010\u0017R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006=",
   c = {"Lcom/uber/kotlinfilter/KotlinSearchFilterRouter;", "Lcom/uber/rib/core/ViewRouter;", "Lcom/uber/kotlinfilter/KotlinSearchFilterView;", "Lcom/uber/kotlinfilter/KotlinSearchFilterInteractor;", "scope", "Lcom/uber/kotlinfilter/KotlinSearchFilterScope;", "view", "interactor", "deviceLocationManager", "Lcom/zalrilix/presidio/freight/location/DeviceLocationManager;", "searchFilterOptional", "Lcom/google/common/base/Optional;", "Lcom/uber/kotlinfilter/SearchFilterV2;", "pageContextV2", "Lcom/uber/model/core/analytics/generated/platform/analytics/freight/PageContextV2;", "(Lcom/uber/kotlinfilter/KotlinSearchFilterScope;Lcom/uber/kotlinfilter/KotlinSearchFilterView;Lcom/uber/kotlinfilter/KotlinSearchFilterInteractor;Lcom/zalrilix/presidio/freight/location/DeviceLocationManager;Lcom/google/common/base/Optional;Lcom/uber/model/core/analytics/generated/platform/analytics/freight/PageContextV2;)V", "locationObservable", "Lio/reactivex/Observable;", "Lcom/zalrilix/android/location/UberLocation;", "kotlin.jvm.PlatformType", "pickUpRouter", "Lcom/uber/search_common/location/LocationPickerRouter;", "getPickUpRouter", "()Lcom/uber/search_common/location/LocationPickerRouter;", "pickUpRouter$delegate", "Lkotlin/Lazy;", "attachPickUpRouter", "attachRouter", "", "itemRouter", "Lcom/uber/rib/core/Router;", "cardCarouselRouter", "Lcom/uber/searchfiltercard/SearchFilterCardCarouselRouter;", "destinationConfigurationRouter", "Lcom/uber/destconfig/DestinationConfigurationRouter;", "destinationFilter", "Lcom/uber/model/core/generated/freight/ufc/presentation/DestinationLocationFilter;", "defaultDeliveryLocationText", "", "destinationFilterRouter", "Lcom/uber/destinationfilter/DestinationFilterRouter;", "detachRouter", "equipmentFilterRouter", "Lcom/uber/equipmentfilter/EquipmentFilterRouter;", "filter", "Lcom/uber/model/core/generated/freight/ufc/presentation/JobEquipmentFilter;", "getRoutingFilterRouter", "Lcom/uber/routingfilter/RoutingFilterRouter;", "numStopsFilter", "Lcom/uber/model/core/generated/freight/ufc/presentation/NumStopsFilter;", "roundTripOnlyFilter", "Lcom/uber/model/core/generated/freight/ufc/presentation/RoundTripOnlyFilter;", "routingFilter", "Lcom/uber/model/core/generated/freight/ufc/presentation/RoutingFilter;", "sourceConfigurationRouter", "Lcom/uber/sourceconfig/SourceConfigurationRouter;", "currentSourceFilter", "Lcom/uber/model/core/generated/freight/ufc/presentation/SourceLocationFilter;", "sourceLocationText", "defaultPickUpLocationText", "willDetach", "apps.presidio.freight.features.searchfilter.src_release"}
)
public class KotlinSearchFilterRouter extends ViewRouter<KotlinSearchFilterView, KotlinSearchFilterInteractor> {
   private final KotlinSearchFilterScope scope;
   private final Observable<UberLocation> locationObservable;
   private final Optional<SearchFilterV2> searchFilterOptional;
   private final PageContextV2 pageContextV2;
   private final j_2 pickUpRouter$delegate;

   public SearchFilterCardCarouselRouter buildCardCarouselRouter() {
      return this.scope.searchFilterCardCarouselScope(this.getView(), this.pageContextV2).router();
   }

   public SourceConfigurationRouter buildSourceConfigurationRouter(DeviceLocationManager deviceLocationManager, SourceLocationFilter currentSourceFilter, String sourceLocationText, String defaultPickUpLocationText, PageContextV2 pageContextV2) {
      n_2.d(deviceLocationManager, "deviceLocationManager");
      n_2.d(currentSourceFilter, "currentSourceFilter");
      n_2.d(sourceLocationText, "sourceLocationText");
      n_2.d(defaultPickUpLocationText, "defaultPickUpLocationText");
      n_2.d(pageContextV2, "pageContextV2");
      return this.scope.sourceConfigurationScope(this.getView(), this.getInteractor(), deviceLocationManager, currentSourceFilter, sourceLocationText, defaultPickUpLocationText, pageContextV2).router();
   }

   public DestinationConfigurationRouter buildDestinationConfigurationRouter(DestinationLocationFilter destinationFilter, String defaultDeliveryLocationText, PageContextV2 pageContextV2) {
      n_2.d(defaultDeliveryLocationText, "defaultDeliveryLocationText");
      n_2.d(pageContextV2, "pageContextV2");
      KotlinSearchFilterScope searchFilterScope = this.scope;
      ViewGroup view = this.getView();
      Optional destinationFilterOptional = Optional.fromNullable(destinationFilter);
      n_2.b(destinationFilterOptional, "Optional.fromNullable(destinationFilter)");
      return searchFilterScope.destinationConfigurationScope(view, destinationFilterOptional, (DestinationConfigurationInteractor.DestinationListener)this.getInteractor(), defaultDeliveryLocationText, pageContextV2).router();
   }

   public final LocationPickerRouter createPickUpRouter() {
      String pickUpTitleText = StringLocalizer.getString(this.getView().getContext(), null, R.string.uf_near_you, new Object[0]);
      String pickupText = this.searchFilterOptional.isPresent() ? ((SearchFilterV2)this.searchFilterOptional.get()).pickUpText() : null;
      String pickUpSearchPrompt = StringLocalizer.getString(this.getView().getContext(), null, R.string.uf_pick_up, new Object[0]);
      KotlinSearchFilterScope searchFilterScope = this.scope;
      ViewGroup view = this.getView();
      LocationResultProvider searchLocationResultProvider = (LocationResultProvider)(new SearchLocationResultProvider(this.getView().getContext(), false));
      LocationResultProvider deviceLocationResultProvider = (LocationResultProvider)(new DeviceLocationResultProvider(this.getView().getContext(), this.locationObservable, true));
      LocationPickerModel pickerModel = LocationPickerModel.builder().icon(R.drawable.ic_search_pickup).title(pickUpTitleText).subtitle(pickUpSearchPrompt).build();
      n_2.b(pickerModel, "LocationPickerModel.buil\u2026\n                .build()");
      Optional pickupTextOptional = Optional.fromNullable(pickupText);
      n_2.b(pickupTextOptional, "Optional.fromNullable(pickupText)");
      LocationPickerRouter router = searchFilterScope.locationPickerScope(view, searchLocationResultProvider, deviceLocationResultProvider, pickerModel, pickupTextOptional, (LocationPickerInteractor.SearchResultEmitter)(new LocationPickerInteractor.SearchResultEmitter() {
         @Override
         public final void emitLocationData(Coordinate coordinate, boolean isReverseGeocode, String freeFormAddress) {
            KotlinSearchFilterInteractor interactor = KotlinSearchFilterRouter.this.getInteractor();
            interactor.onLocationChanged(coordinate, isReverseGeocode, freeFormAddress);
         }
      })).router();
      n_2.b(router, "it");
      this.attachChild((Router)router);
      n_2.b(router, "scope\n        .locationP\u2026.also { attachChild(it) }");
      return router;
   }

   public LocationPickerRouter getPickUpRouter() {
      return this.lazyPickUpRouter();
   }

   public DestinationFilterRouter buildDestinationFilterRouter(DestinationLocationFilter destinationFilter) {
      String dropOffText = this.searchFilterOptional.isPresent() ? ((SearchFilterV2)this.searchFilterOptional.get()).dropOffText() : null;
      KotlinSearchFilterScope searchFilterScope = this.scope;
      ViewGroup view = this.getView();
      Optional destinationFilterOptional = Optional.fromNullable(destinationFilter);
      n_2.b(destinationFilterOptional, "Optional.fromNullable(destinationFilter)");
      Optional dropOffTextOptional = Optional.fromNullable(dropOffText);
      n_2.b(dropOffTextOptional, "Optional.fromNullable(dropOffText)");
      return searchFilterScope.destinationFilterScope(view, destinationFilterOptional, dropOffTextOptional, this.getInteractor()).router();
   }

   public RoutingFilterRouter buildRoutingFilterRouter(NumStopsFilter numStopsFilter, RoundTripOnlyFilter roundTripOnlyFilter, RoutingFilter routingFilter) {
      n_2.d(numStopsFilter, "numStopsFilter");
      n_2.d(roundTripOnlyFilter, "roundTripOnlyFilter");
      n_2.d(routingFilter, "routingFilter");
      return this.scope.routingFilterScope(this.getView(), numStopsFilter, roundTripOnlyFilter, routingFilter).router();
   }

   public EquipmentFilterRouter buildEquipmentFilterRouter(JobEquipmentFilter filter) {
      n_2.d(filter, "filter");
      return this.scope.equipmentFilterScope(this.getView(), filter, (EquipmentFilterInteractor.EquipmentFilterListener)this.getInteractor()).router();
   }

   public void attachChildRouter(Router<?> itemRouter) {
      Presenter.a(this, itemRouter, null, 2, null);
   }

   public void detachChildRouter(Router<?> itemRouter) {
      Presenter.a(this, itemRouter);
   }

   @Override
   protected void willDetach() {
      super.willDetach();
      if (this.lazyPickUpRouter() != null) {
         this.detachChildRouter((Router)this.lazyPickUpRouter());
      }

   }

   private final LocationPickerRouter lazyPickUpRouter() {
      j_2 delegate = this.pickUpRouter$delegate;
      return (LocationPickerRouter)delegate.a();
   }

   public KotlinSearchFilterRouter(KotlinSearchFilterScope scope, KotlinSearchFilterView view, KotlinSearchFilterInteractor interactor, DeviceLocationManager deviceLocationManager, Optional<SearchFilterV2> searchFilterOptional, PageContextV2 pageContextV2) {
      super((View)view, (h_2)interactor);
      n_2.d(scope, "scope");
      n_2.d(view, "view");
      n_2.d(interactor, "interactor");
      n_2.d(deviceLocationManager, "deviceLocationManager");
      n_2.d(searchFilterOptional, "searchFilterOptional");
      n_2.d(pageContextV2, "pageContextV2");
      this.scope = scope;
      this.searchFilterOptional = searchFilterOptional;
      this.pageContextV2 = pageContextV2;
      this.locationObservable = deviceLocationManager.observeLocation();
      this.pickUpRouter$delegate = k_2.a((aif.a_2)new PickUpRouterSupplier());
   }

   @p_2(
      a = {1, 4, 1},
      b = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
      c = {"<anonymous>", "Lcom/uber/search_common/location/LocationPickerRouter;", "invoke"}
   )
   final class PickUpRouterSupplier extends aig.p_2 implements aif.a_2 {
      @Override
      public Object invoke() {
         return this.resolvePickUpRouter();
      }

      public final LocationPickerRouter resolvePickUpRouter() {
         return KotlinSearchFilterRouter.this.createPickUpRouter();
      }

      PickUpRouterSupplier() {
         super(0);
      }
   }
}
