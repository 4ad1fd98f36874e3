/*
 * Declares how the camera-permission screen exposes its router and inflates its layout.
 */
package com.zalrilix.presidio.freight.documentupload.camera.permission;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.presidio.freight.R;

public interface DocumentCameraPermissionScope {

    DocumentCameraPermissionRouter router();

    abstract class ViewInflater {

        /**
         * The view is inflated without being attached to the parent, leaving attachment to the
         * caller. The cast requires the layout's root to be DocumentCameraPermissionView.
         */
        DocumentCameraPermissionView inflate21(ViewGroup parentViewGroup) {
            return (DocumentCameraPermissionView) LayoutInflater.from(parentViewGroup.getContext()).
                    inflate(R.layout.documentupload_camerapermission_view, parentViewGroup, false);
        }
    }

}
