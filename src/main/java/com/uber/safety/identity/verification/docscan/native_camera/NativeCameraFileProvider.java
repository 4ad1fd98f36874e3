/*
 * A FileProvider whose constructor passes the valvono_native_camera_paths XML resource to the
 * superclass as its path configuration.
 */
package com.uber.safety.identity.verification.docscan.native_camera;

import androidx.core.content.FileProvider;
import com.zalrilix.presidio.freight.R;

public final class NativeCameraFileProvider extends FileProvider {
   public NativeCameraFileProvider() {
      super(R.xml.valvono_native_camera_paths);
   }
}
