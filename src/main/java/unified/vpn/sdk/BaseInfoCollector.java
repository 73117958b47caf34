/*
 * Base for collectors that fill a Bundle with entries using a Context; subclasses implement
 * collectInfo and can write through the putIfMissing helpers.
 */
package unified.vpn.sdk;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class BaseInfoCollector {

    protected static final Logger LOGGER = Logger.create("InfoCollector");

    public abstract void collectInfo(@NonNull Context context, @NonNull Bundle bundle);

    /**
     * Skips the write if key already holds any value, so the first value stored for a key wins.
     */
    protected void putIfMissing(@NonNull Bundle bundle, @NonNull String key, @NonNull String value) {
        if (!bundle.containsKey(key)) {
            bundle.putString(key, value);
        }
    }

    protected void putIfMissing(@NonNull Bundle bundle, @NonNull String key, long value) {
        if (!bundle.containsKey(key)) {
            bundle.putLong(key, value);
        }
    }
}
