/*
 * Reports whether the given context holds the named permission string.
 */
package app.permission.check;

import android.content.Context;

public interface PermissionChecker {
    boolean hasPermission(Context context, String str);
}
