/*
 * Routes the waypoint details screen. Some children are attached directly into the details view:
 * education pages, one action plugin shown either as a sticky footer or as an action sheet, and
 * the map. Other flows are pushed as screens: document upload, facility reviews and MiviTra on the
 * screen stack, and lumper requests on the navbar controller. Support events are forwarded to the
 * support listener. The nullable router and screen fields record what is currently attached or
 * pushed, so the matching hide or detach method can undo it and does nothing otherwise. Each
 * action attach first detaches both action slots, which keeps at most one action view on screen.
 */
package com.zalrilix.freight.waypointdetails;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import screen.transition.AnimationFactory;

import app.screenstack.ScreenStacks;
import app.screenstack.Transitions;

import app.experiment2.CachedExperiments;

import app.freight.waypoint.WaypointDetailsPluginProvider;

import app.plugin.factory.FeatureGate;

import com.google.common.base.Optional;
import com.uber.freightui.ontripactionsheet.OnTripActionSheet;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.freight.ufc.presentation.EducationPage;
import com.uber.model.core.generated.freight.ufc.presentation.LumperValidation;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction;
import com.uber.model.core.generated.freight.ufo.DocumentType;
import com.uber.pendingappointmentconfirmation.EducationPriroDex;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.ViewRouterScreen;
import com.uber.rib.core.screenstack.ScreenEntries;
import com.uber.rib.core.screenstack.ScreenStack;
import com.zalrilix.freight_navbar.NavbarScreenStack;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadInteractor;
import com.zalrilix.presidio.freight.documentupload.DocumentUploadScope;
import com.zalrilix.presidio.freight.support.SupportEntry;
import com.zalrilix.presidio.freight.support.SupportEventListener;
import com.zalrilix.presidio.map.core.MapRouter;

import java.util.List;

public class WaypointDetailsRouter extends
    ViewRouter<WaypointDetailsView, WaypointDetailsInteractor> {

  private final ScreenStack screenStack;
  private final SupportEventListener supportHandler;
  private final NavbarScreenStack navbarController;
  private final CachedExperiments actionStream;
  private final FeatureGate dataStream;
  private final WaypointDetailsScope scope;
  /**
   * Not set in the constructor; getActionBuilder creates it on first use.
   */
  private WaypointDetailsPluginProvider actionBuilder;
  /**
   * At most one of actionRouter and actionSheetRouter is non-null, because each attach method
   * clears both before setting its own.
   */
  private @Nullable ViewRouter<?, ?> actionRouter;
  private @Nullable ViewRouter actionSheetRouter;
  private @Nullable EducationPriroDex educationRouter;
  private @Nullable MapRouter mapRouter;
  /**
   * Non-null only between showDocumentUpload and hideDocumentUpload, which is how hide knows
   * whether to pop the stack.
   */
  private ScreenEntries documentUploadScreen;
  private ScreenEntries lumperScreen;

  public WaypointDetailsRouter(WaypointDetailsView view, WaypointDetailsInteractor interactor,
      WaypointDetailsScope scope, ScreenStack screenStack, SupportEventListener supportHandler,
      NavbarScreenStack navbarController, CachedExperiments actionStream, FeatureGate dataStream) {
    super(view, interactor);
    this.supportHandler = supportHandler;
    this.navbarController = navbarController;
    this.scope = scope;
    this.screenStack = screenStack;
    this.actionStream = actionStream;
    this.dataStream = dataStream;
  }

  @NonNull
  private WaypointDetailsPluginProvider getActionBuilder() {
    if (actionBuilder == null) {
      actionBuilder = new WaypointDetailsPluginProvider(actionStream, dataStream, scope,
          getInteractor());
    }
    return actionBuilder;
  }

  /**
   * The interactor is passed as the pending-appointment listener. The new router is stored so that
   * dismissEducation can detach it later.
   */
  void showEducation(List<EducationPage> pages, JobUUIDMetadata jobMetadata) {
    educationRouter = scope.createEducationPageScope(getView(), pages, getInteractor(), jobMetadata)
        .getRouter();
    attachChild(educationRouter);
  }

  void dismissEducation() {
    if (educationRouter != null) {
      detachChild(educationRouter);
      educationRouter = null;
    }
  }

  /**
   * The provider decides, from the action, whether it belongs in the action-sheet slot or the
   * sticky-footer slot.
   */
  void handleAction(WaypointDetailsAction status) {
    if (getActionBuilder().isActionSheet(status)) {
      attachActionSheet(status);
    } else {
      attachActionRouter(status);
    }
  }

  /**
   * Each half checks its own field, so this does nothing for a slot that is empty.
   */
  void detachActionRouters() {
    detachActionRouter();
    detachActionSheet();
  }

  private void attachActionRouter(WaypointDetailsAction status) {
    // Clearing both slots first means that switching between a footer action and a sheet action
    // leaves no stale view behind.
    detachActionRouters();
    actionRouter = (ViewRouter) getActionBuilder().createPlugin(status);
    // createPlugin may return null. In that case nothing is attached and the footer stays
    // empty.
    if (actionRouter != null) {
      attachChild(actionRouter);
      getView().addStickyFooter(actionRouter.getView());
    }
  }

  private void detachActionRouter() {
    if (actionRouter != null) {
      // The footer view is removed while the router reference is still held, then the child is
      // detached. Nulling the field makes a second call a no-op.
      getView().removeStickyFooter(actionRouter.getView());
      detachChild(actionRouter);
      actionRouter = null;
    }
  }

  /**
   * Same flow as attachActionRouter, but the view goes into the action-sheet footer, which also
   * adds a bottom margin to the content in the details view.
   */
  private void attachActionSheet(WaypointDetailsAction status) {
    detachActionRouters();
    actionSheetRouter = (ViewRouter) getActionBuilder().createPlugin(status);
    if (actionSheetRouter != null) {
      attachChild(actionSheetRouter);
      getView().addActionSheetFooter(actionSheetRouter.getView());
    }
  }

  private void detachActionSheet() {
    if (actionSheetRouter != null) {
      getView().removeActionSheetFooter(actionSheetRouter.getView());
      detachChild(actionSheetRouter);
      actionSheetRouter = null;
    }
  }

  void attachMap() {
    // The map is created and attached only on the first call; mapRouter is never reset, so later
    // calls do nothing.
    if (mapRouter == null) {
      mapRouter = scope.createMapScope(getView()).getRouter();
      attachChild(mapRouter);
      getView().addMap(mapRouter.getView());
    }
  }

  void showDocumentUpload(DocumentType documentType,
      DocumentUploadInteractor.UploadFlowListener uploadFlowListener, UUID loadUuid) {
    // The factory defers building the upload router until the stack supplies a parent ViewGroup.
    // The entry is stored so that hideDocumentUpload can tell whether it was pushed.
    documentUploadScreen = ScreenStacks.provideFactory()
        .routerFactory(
            parent -> WaypointDetailsRouter.this.createDocumentUploadRouter(loadUuid, documentType,
                uploadFlowListener, parent))
        .parent(WaypointDetailsRouter.this)
        .transition(Transitions.enterBottom())
        .build();
    screenStack.push(documentUploadScreen);
  }

  private ViewRouter createDocumentUploadRouter(UUID loadUuid, DocumentType documentType,
      DocumentUploadInteractor.UploadFlowListener intentHandler, ViewGroup viewGroup) {
    DocumentUploadScope documentUploadScope = scope.createDocumentUploadScope(viewGroup,
        loadUuid, documentType, intentHandler);
    return documentUploadScope.buildRouter();
  }

  void hideDocumentUpload() {
    if (documentUploadScreen != null) {
      // pop removes whichever entry is on top of the stack, not a specific entry.
      screenStack.pop();
      documentUploadScreen = null;
    }
  }

  void showFacilityReviews(Optional<UUID> facilityUuid, Optional<UUID> loadUuid) {
    // No reference to this entry is kept, so the screen is removed through popScreen or by the
    // stack itself.
    screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
      @Override
      public ViewRouter buildRouter(ViewGroup viewGroup) {
        return scope.createFacilityReviewsScope(viewGroup, facilityUuid, loadUuid).router();
      }
    }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build()).build());
  }

  void showLumperRequest(@NonNull UUID loadUuid, @NonNull UUID driverUuid,
      Optional<UUID> facilityUuid, Optional<CurrencyCode> preferredCurrency,
      Optional<LumperValidation> validation) {

    // The lumper screen goes to the navbar controller, not the screen stack. It is stored so that
    // hideLumperRequest can detach the same entry.
    lumperScreen = ScreenEntries.create(new ViewRouterScreen(WaypointDetailsRouter.this) {
          @Override
          public ViewRouter buildRouter(ViewGroup viewGroup) {
            return scope.createLumperRequestScope(viewGroup, loadUuid, driverUuid, facilityUuid,
                preferredCurrency, validation).getRouter();
          }
        }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build())
        .build();
    navbarController.attach(lumperScreen);
  }

  void hideLumperRequest() {
    if (lumperScreen != null) {
      navbarController.detach(lumperScreen);
      lumperScreen = null;
    }
  }

  void showMiviTra(boolean showLumper, UUID jobUuid) {
    // Like facility reviews, this screen is pushed without being stored and enters from the end
    // edge.
    screenStack.push(ScreenEntries.create(new ViewRouterScreen(this) {
      @Override
      public ViewRouter buildRouter(ViewGroup viewGroup) {
        return scope.createMiviTraScope(viewGroup, jobUuid, showLumper).getRouter();
      }
    }, AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_END).build()).build());
  }

  void popScreen() {
    screenStack.pop();
  }

  void sendCancelLoadEvent(UUID loadUuid) {
    supportHandler.onSupportRequested(SupportEntry.EntryPoint.CANCEL_LOAD, loadUuid);
  }

  @SuppressWarnings("ConstantConditions")
  void sendSupportEvent(SupportEntry.EntryPoint entryPoint, UUID loadUuid, UUID dropUuid,
      String address) {
    supportHandler.onWaypointSupportRequested(entryPoint, loadUuid, dropUuid, address);
  }

  void sendTopBarEvent() {
    // The top-bar entry point sends no load UUID; null is passed through as-is.
    supportHandler.onSupportRequested(SupportEntry.EntryPoint.WAYPOINT_DETAILS_TOP_BAR, null);
  }


  void updateActionSheetState(@Nullable Boolean enabled) {
    // Only acts while an action sheet is attached. The cast requires the sheet router to be an
    // OnTripActionSheet, and a null enabled value is passed on unchanged.
    if (actionSheetRouter != null) {
      ((OnTripActionSheet) actionSheetRouter).setEnabled(enabled);
    }
  }
}
