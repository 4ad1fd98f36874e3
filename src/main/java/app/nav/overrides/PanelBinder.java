/*
 * Groups one PropertyMerger subclass per panel concern and connects all of them to one PanelView
 * in bindAll. Each setListener triggers a dispatch, so binding pushes every merger's current
 * merged state to the view. Every merger field must be assigned before bindAll runs.
 */
package app.nav.overrides;

import app.scope2.SimpleCompletableAction;

public class PanelBinder extends SimpleCompletableAction<PanelState, Object> {

  private TextOverrideMerger headerPresenter;
  private CameraStartOverrideMerger footerPresenter;
  private ClickOverrideMerger titleBinder;
  private GuidanceOverrideMerger subtitleBinder;
  private FlagOverrideMerger imageBinder;
  private MapStyleApplier buttonBinder;
  private ClickVisibilityOverrideMerger closeBinder;
  private NavContextMerger contextBinder;
  private ControlsMerger positionsBinder;
  private DualFlagOverrideMerger routeBinder;
  private FlagStyleApplier alertBinder;
  private TripleFlagOverrideMerger modeBinder;
  private ShowOverrideMerger trackingBinder;
  private ClickStyleApplier panelBinder;
  private MapMarkersOverrideMerger tabsBinder;
  private StreamOverrideMerger hintBinder;
  private CarCameraOverrideMerger voiceBinder;

  /**
   * Each setListener dispatches at once, so the view receives each merger's state in this call
   * order. Any merger still null makes this throw.
   */
  public void bindAll(PanelView panelView) {
    headerPresenter.setListener(panelView);
    footerPresenter.setListener(panelView);
    // voiceBinder is bound third, right after footerPresenter, rather than in field declaration
    // order.
    voiceBinder.setListener(panelView);
    titleBinder.setListener(panelView);
    subtitleBinder.setListener(panelView);
    imageBinder.setListener(panelView);
    buttonBinder.setListener(panelView);
    closeBinder.setListener(panelView);
    contextBinder.setListener(panelView);
    positionsBinder.setListener(panelView);
    routeBinder.setListener(panelView);
    alertBinder.setListener(panelView);
    modeBinder.setListener(panelView);
    trackingBinder.setListener(panelView);
    panelBinder.setListener(panelView);
    tabsBinder.setListener(panelView);
    hintBinder.setListener(panelView);
  }

  /**
   * Protected, so instances come from subclasses or code in the same package.
   */
  protected PanelBinder() {
    super(null);
  }

}
