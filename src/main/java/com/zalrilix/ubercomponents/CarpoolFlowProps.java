package com.zalrilix.ubercomponents;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(mv = {1, 4, 1}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0015\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0003H&\u00a2\u0006\u0002\u0010\u0005J\u0015\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0003H&\u00a2\u0006\u0002\u0010\u0005J\u0015\u0010\b\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\u0003H&\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\n\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\fH&J\u0010\u0010\r\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\u000fH&J\u0012\u0010\u0010\u001a\u00020\u00032\b\u0010\u0011\u001a\u0004\u0018\u00010\u0012H&J\u0015\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u0003H&\u00a2\u0006\u0002\u0010\u0005J\u0015\u0010\u0015\u001a\u00020\u00032\u0006\u0010\u0016\u001a\u00020\u0003H&\u00a2\u0006\u0002\u0010\u0005J\u0015\u0010\u0017\u001a\u00020\u00032\u0006\u0010\u0018\u001a\u00020\u0003H&\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0019\u001a\u00020\u00032\u0006\u0010\u001a\u001a\u00020\u001bH&J\u0010\u0010\u001c\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\fH&\u00a8\u0006\u001e", d2 = {"Lcom/zalrilix/ubercomponents/CarpoolFlowProps;", "", "onDetachScreenflowChanged", "", "detachScreenflow", "(Lkotlin/Unit;)V", "onGetLocationsChanged", "getLocations", "onHideModeSwitcherChanged", "hideModeSwitcher", "onHomeChanged", "home", "Lcom/zalrilix/ubercomponents/CarpoolLocation;", "onIsModeSwitcherAvailableChanged", "isModeSwitcherAvailable", "", "onPlatformChanged", "platform", "", "onShareChanged", "share", "onShowModeSwitcherChanged", "showModeSwitcher", "onUpdateLocationChanged", "updateLocation", "onUserDataChanged", "userData", "Lcom/zalrilix/ubercomponents/CarpoolUserData;", "onWorkChanged", "work", "libraries.common.screenflow-components-gen.uber.src_release"})
public interface CarpoolFlowProps {
    void onDetachScreenflowChanged(Unit detachScreenflow);

    void onGetLocationsChanged(Unit getLocations);

    void onHideModeSwitcherChanged(Unit hideModeSwitcher);

    void onHomeChanged(CarpoolLocation home);

    void onIsModeSwitcherAvailableChanged(boolean isModeSwitcherAvailable);

    void onPlatformChanged(String platform);

    void onShareChanged(Unit share);

    void onShowModeSwitcherChanged(Unit showModeSwitcher);

    void onUpdateLocationChanged(Unit updateLocation);

    void onUserDataChanged(CarpoolUserData userData);

    void onWorkChanged(CarpoolLocation work);
}
