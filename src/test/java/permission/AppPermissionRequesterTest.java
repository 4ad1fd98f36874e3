/*
 * Two Robolectric tests pass an AppPermissionRequester into RxPermission and ask for fine location
 * with request code 7. When the permission is missing, no answer arrives until the system result
 * is handed to the requester's onRequestPermissionsResult with the same code. When the permission
 * is already granted, the answer comes at once and no request reaches the activity.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import io.reactivex.observers.TestObserver;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rxpermission.RxPermission;

/** A permission asked through the app's requester is answered with what the system gives back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPermissionRequesterTest {

    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity and
     * requester.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AppPermissionRequester requester = new AppPermissionRequester();

    @Test
    public void systemAnswerReachesTheAsker() {
        TestObserver<Map<String, PermissionResult>> answer =
                new RxPermission(requester).request("location", activity, 7, LOCATION).test();
        // The answer waits for the result callback, while the shadow shows that a request with
        // code 7 went out.
        answer.assertNoValues();
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The grant array lines up index by index with the permission array, so LOCATION is paired
        // with PERMISSION_GRANTED.
        requester.onRequestPermissionsResult(activity, 7, new String[] {LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});

        assertTrue(answer.values().get(0).get(LOCATION).isGranted());
    }

    @Test
    public void heldPermissionIsAnsweredWithoutAPrompt() {
        // Granting on the application's shadow makes the permission check pass before any prompt
        // is needed.
        shadowOf(activity.getApplication()).grantPermissions(LOCATION);

        TestObserver<Map<String, PermissionResult>> answer =
                new RxPermission(requester).request("location", activity, 7, LOCATION).test();

        assertTrue(answer.values().get(0).get(LOCATION).isGranted());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
