/*
 * Dependency scope for the waypoint details screen. Its interface methods create the child scopes
 * that the router builds for education, map, document upload, facility reviews, lumper request and
 * MiviTra. The nested Module supplies the objects the screen needs: the inflated details view,
 * clipboard, map controller and options, map lifecycle listener, list adapter, Rx map factory and
 * waypoint plugin factory.
 */
package com.zalrilix.freight.waypointdetails;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.parameters2.ParameterProvider;

import app.experiment2.CachedExperiments;

import app.freight.card.WaypointPluginFactory;

import app.freight.waypoint.WaypointDetailsPluginProvider;

import mapview.MapHolder;
import mapview.MapLifecycleListener;
import mapview.MapModelHolder;

import mapdisplay.MapClients;
import mapdisplay.MapDisplayFactory;

import app.flavor.AppInfo;

import app.plugin.factory.FeatureGate;

import ui.grid.GridAdapter;

import com.google.common.base.Optional;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.uber.model.core.generated.freight.ufc.presentation.LumperValidation;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.pendingappointmentconfirmation.EducationPageScope;
import com.uber.pendingappointmentconfirmation.PendingAppointmentConfirmationInteractor;
import com.uber.reporter.MessageQueue3;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.facilityreviews.FacilityReviewsScope;
import com.zalrilix.freight.lumper_request.LumperRequestScope;
import com.zalrilix.freight.payment_status.earnings.MiviTraScope;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScope;
import com.zalrilix.presidio.freight.map.FreightMapController;
import com.zalrilix.presidio.map.core.MapInteractor;
import com.zalrilix.presidio.map.core.MapScope;
import com.zalrilix.rx_map.core.MapFlags;
import com.zalrilix.rx_map.core.MapItemListener;
import com.zalrilix.rx_map.core.RxMapFactory;

import java.util.List;

import com.zalrilix.presidio.freight.R;

/**
 * Extending both parent-dependency interfaces lets one scope instance be handed to
 * WaypointPluginFactory (in the module) and to WaypointDetailsPluginProvider (in the router).
 */
public interface WaypointDetailsScope extends WaypointPluginFactory.WaypointPluginDependencies,
    WaypointDetailsPluginProvider.Parent2 {

  FacilityReviewsScope createFacilityReviewsScope(ViewGroup viewGroup, Optional<UUID> facilityUuid,
      Optional<UUID> loadUuid);

  LumperRequestScope createLumperRequestScope(ViewGroup viewGroup, UUID loadUuid, UUID driverUuid,
      Optional<UUID> facilityUuid, Optional<CurrencyCode> preferredCurrency,
      Optional<LumperValidation> validation);

  MiviTraScope createMiviTraScope(ViewGroup viewGroup, UUID jobUuid, boolean showLumper);

  /**
   * The router that ties the view and interactor together for this scope.
   */
  WaypointDetailsRouter getRouter();

  DocumentUploadScope createDocumentUploadScope(ViewGroup viewGroup,
      UUID loadUuid, DocumentType documentType,
      DocumentUploadInteractor.UploadFlowListener uploadFlowListener);

  /**
   * The router passes its interactor as the listener, so education page events reach the details
   * interactor.
   */
  EducationPageScope createEducationPageScope(ViewGroup viewGroup, List<EducationPage> pages,
      PendingAppointmentConfirmationInteractor.PendingAppointmentConfirmationListener
          pendingAppointmentConfirmationListener,
      JobUUIDMetadata jobMetadata);

  /**
   * The router calls this with the details view as the parent and adds the map's view to the map
   * container.
   */
  MapScope createMapScope(ViewGroup viewGroup);

  abstract class Module {

    /**
     * The clipboard service is looked up on the activity and cast to ClipboardManager.
     */
    ClipboardManager provideClipboardManager(RibActivity context) {
      return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Built from the details view's context, so it is tied to the same activity as the view.
     */
    FreightMapController provideDetailsHelper(WaypointDetailsView view) {
      return new FreightMapController(view.getContext());
    }

    MapFlags provideMapOptions() {
      return MapFlags.create(false);
    }

    /**
     * Each call builds new, empty model and map holders for the listener.
     */
    MapInteractor.MapInteractorListener provideMapBuilder(Application application) {
      return new MapLifecycleListener(new MapModelHolder(), new MapHolder(), application);
    }

    /**
     * Absent, so no map item listener is supplied for this screen.
     */
    Optional<MapItemListener> provideOptionalMapState() {
      return Optional.absent();
    }

    /**
     * A new, empty adapter; separate from the status adapter that WaypointDetailsView creates
     * internally.
     */
    GridAdapter provideListAdapter() {
      return new GridAdapter();
    }

    /**
     * The display factory is built from the application-level analytics, parameters, message queue
     * and map client settings, then wrapped in an RxMapFactory.
     */
    RxMapFactory provideRxMap(Application application, AppInfo appInfo,  AnalyticsTracker analyticsTracker, ParameterProvider parameterProvider, MessageQueue3 messageQueue, MapClients mapConfig) {
      return RxMapFactory.create(true,
          MapDisplayFactory.create(application, appInfo, analyticsTracker, parameterProvider, messageQueue, mapConfig));
    }

    WaypointPluginFactory provideRouterFactory(CachedExperiments cachedExperiments,
        FeatureGate dataStream, WaypointDetailsScope scope) {
      // Receives this scope as its dependencies, which the scope satisfies by extending
      // WaypointPluginDependencies.
      return new WaypointPluginFactory(cachedExperiments, dataStream, scope);
    }

    WaypointDetailsView inflateWaypointDetailsView(ViewGroup viewGroup) {
      // Inflated with attachToRoot false, so the caller adds the view to the parent. The cast
      // requires the layout's root element to be a WaypointDetailsView.
      final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
      return (WaypointDetailsView) inflater
          .inflate(R.layout.waypoint_details, viewGroup, false);
    }
  }
}
