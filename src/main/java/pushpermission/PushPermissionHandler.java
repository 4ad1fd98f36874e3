package pushpermission;

import com.uber.rib.core.CoreAppCompatActivity;

import io.reactivex.Single;

/**
 * Asks for the push notification permission, with an explanation first where the user needs one.
 */
public interface PushPermissionHandler {

  /** Emits true only when the user took the explanation and then granted the permission. */
  Single<Boolean> checkPushPermission(CoreAppCompatActivity activity);
}
