/*
 * Returns the versionName from this app's own package info, looked up by the context's package
 * name. If the lookup throws NameNotFoundException, it logs a debug message and returns an empty
 * string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtils {

    private static final String logTag = AppVersionUtils.class.getSimpleName();

    public static String getAppVersion(Context ctx) {
        PackageInfo pInfo;
        String versionName = "";

        try {
            pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.debug(logTag, "Erro ao recuperar a vers\u00E3o do aplicativo");
        }

        return versionName;

    }
}
