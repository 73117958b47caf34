/*
 * Reads one string from the app's manifest meta-data; an unknown package name, a manifest with no
 * meta-data, or a key that holds no string all give null instead of an error.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class ResourceReader {
    @NonNull
    private final Context context;

    public ResourceReader(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The string under that key in the app's manifest meta-data, or null when there is none.
     */
    @Nullable
    public String readMetadataConfig(@NonNull String key) {
        try {
            // GET_META_DATA is needed here; without that flag the package manager leaves metaData
            // unset, and every key would read as missing.
            final ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
