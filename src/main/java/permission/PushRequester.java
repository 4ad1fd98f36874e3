package permission;

import com.uber.rib.core.CoreAppCompatActivity;

import io.reactivex.Single;

/**
 * The push notification permission: where it stands, and the system request for it.
 */
public interface PushRequester {

  enum PermissionStatus {
    GRANTED,
    NOT_GRANTED_EDUCATION_NEEDED,
    NOT_GRANTED_NO_EDUCATION_NEEDED,
    PERMANENTLY_DENIED
  }

  /** Reports where the permission stands without showing any dialog. */
  Single<PermissionStatus> requestPermission(CoreAppCompatActivity activity);

  /** Shows the system request where one is needed; emits whether the permission is granted. */
  Single<Boolean> shouldShowPermissionDialog(CoreAppCompatActivity activity);
}
