/*
 * Picks a PiP controller for an activity: the queue-backed ActivityPipController when PiP is
 * available, otherwise a controller whose attach does nothing. PiP counts as available only on
 * Android Q or later, with the PiP system feature present and the app op in allowed mode.
 */
package pictureinpicture;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.uber.autodispose.ScopeProvider;
import com.uber.rib.core.RibActivity;

public final class PipSupport {

    public static PipController create(RibActivity activity) {
        if (isSupported(activity)) {
            // Each call creates its own queue, so targets attached through different controllers
            // are not ordered together.
            return new ActivityPipController(activity, new PipActionQueue());
        } else {
            return new NoOpPipController();
        }
    }

    public static boolean isSupported(RibActivity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                && isPipAllowed(activity);
    }

    private static boolean isPipAllowed(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // With no AppOpsManager service, PiP is treated as not allowed.
        if (appOpsManager == null) {
            return false;
        }
        int mode = appOpsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(),
                context.getPackageName());
        // Only MODE_ALLOWED passes; every other mode counts as disallowed.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static class NoOpPipController implements PipController {

        @Override
        public void attach(ScopeProvider scopeProvider, PipTarget pipTarget) {
            // No Op
        }
    }
}
