/*
 * Motif scope for the native camera RIB that exposes its router, while the nested Factory supplies
 * the objects wired into it. Factory inflates the view from layout and streams activity events. It
 * also builds the permission-missing modal, whose settings button and dismissal emit
 * SettingsModalAction values. Finally it pairs the RIB IO dispatcher with NativeCameraImageLoader
 * as the CameraImageSource.
 */
package com.uber.safety.identity.verification.valvono.native_camera

import activityevents.ActivityEvents
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.RibDispatchers
import com.uber.rib.core.RxActivityEvents
import com.uber.rib.core.ViewRouter
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import app.sheet.content.BaseModalView
import app.sheet.content.SheetContentView
import motif.Scope
import com.zalrilix.presidio.freight.R

@Scope
interface NativeCameraScope {
  fun getRouter(): ViewRouter<*, *>

  abstract class Factory {
    // Inflated without attaching to the parent. The cast throws ClassCastException if the layout
    // root is not a NativeCameraView.
    fun inflateView(parentViewGroup: ViewGroup): NativeCameraView {
      return LayoutInflater.from(parentViewGroup.context)
        .inflate(R.layout.native_camera_view, parentViewGroup, false)
        as NativeCameraView
    }

    fun buildPermissionDialog(context: Context): BaseModalView {
      return BaseModalView.newBuilder(context)
        .setTitle(context.getString(R.string.native_camera_permission_missing_title))
        .setContent(
          SheetContentView.builder(context)
            .setBody(context.getString(R.string.native_camera_permission_missing_message))
            .build()
        )
        .addButton(
          context.getString(
            R.string.native_camera_permission_missing_settings_button_label
          ),
          NativeCameraInteractor.SettingsModalAction.SETTINGS_BUTTON_CLICK
        )
        .setDismissAction(NativeCameraInteractor.SettingsModalAction.CANCEL_BUTTON_CLICK)
        .build()
    }

    // Passes through every ActivityEvents.Event callback without filtering.
    fun observeActivityEvents(rxActivityEvents: RxActivityEvents): Observable<ActivityEvents.Event> {
      return rxActivityEvents.callbacks(ActivityEvents.Event::class.java)
    }

    fun provideIoDispatcher(): CoroutineDispatcher {
      return RibDispatchers.IO
    }

    // Binds the interface to the concrete loader, so consumers depend only on CameraImageSource.
    fun provideImageLoader(context: Context, dispatcher: CoroutineDispatcher): CameraImageSource {
      return NativeCameraImageLoader(context, dispatcher)
    }
  }
}
