/*
 * Tells the main process from other processes by comparing the package name with this process's
 * name. On Android P and later the name comes from Application.getProcessName; before that it is
 * found by matching this process id among the running app processes.
 */
package platformutil;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

/**
 * Tells whether code runs in the app's main process, whose name is the package name.
 */
public final class ProcessUtil {

    private ProcessUtil() {}

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(processName(context));
    }

    private static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // When no name is found, null makes isMainProcess return false.
        return null;
    }
}
