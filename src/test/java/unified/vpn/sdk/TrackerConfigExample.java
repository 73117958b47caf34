/*
 * Plays the app's side of the tracker config under Robolectric and reads the config back through
 * TrackerConfigReader. read writes a JSON string into the shadowed package's meta-data. It then
 * builds a reader from a ResourceReader, Gson, a ClassInflator and a single-thread executor, and
 * blocks until the returned task ends. run prints each key with its transport's key and its
 * collector class names. The factory and collectors are public static classes because
 * ClassInflator loads them by name and calls their no-argument constructor from another package.
 */
package unified.vpn.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.bolts.Task;
import com.anchorfree.toolkit.clz.ClassInflator;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Does the app's part: puts a tracker config into the manifest meta-data, supplies the transport
 * factory and collectors that it names, and reads it. Run with mvn -q test -Dtest=TrackerConfigExample.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerConfigExample {
    /**
     * Two entries: "ucr" with PackageCollector then ClockCollector, and "backup" with
     * ClockCollector only. The nested names use the $ binary form that Class.forName requires.
     */
    static final String CONFIG = "{\"data\": ["
            + "{\"key\": \"ucr\", \"transport\": {\"type\": \"unified.vpn.sdk.TrackerConfigExample$KeyTransportFactory\"},"
            + " \"collectors\": [{\"type\": \"unified.vpn.sdk.TrackerConfigExample$PackageCollector\"},"
            + " {\"type\": \"unified.vpn.sdk.TrackerConfigExample$ClockCollector\"}]},"
            + "{\"key\": \"backup\", \"transport\": {\"type\": \"unified.vpn.sdk.TrackerConfigExample$KeyTransportFactory\"},"
            + " \"collectors\": [{\"type\": \"unified.vpn.sdk.TrackerConfigExample$ClockCollector\"}]}]}";

    public static class KeyTransportFactory implements TrackerTransportFactory {
        @Override
        public ITrackerTransport create(Context context, @NonNull DepsLocator deps, String key) {
            // The transport gets the entry's key, so TrackerTest can check that the "ucr"
            // transport holds "ucr".
            return new KeyTransport(key);
        }
    }

    /**
     * Remembers the key it was made for; uploads nothing.
     */
    static class KeyTransport implements ITrackerTransport {
        final String key;

        KeyTransport(String key) {
            this.key = key;
        }

        @Override
        public boolean upload(List<String> ids, List<JsonEvent> events) {
            // Reports success only when both lists have the same size. For example, 2 ids with 2
            // events gives true, and 2 ids with 1 event gives false.
            return ids.size() == events.size();
        }
    }

    public static class PackageCollector extends BaseInfoCollector {
        @Override
        public void collectInfo(@NonNull Context context, @NonNull Bundle bundle) {
            // TrackerTest shows that a key already present, even one holding null, is left
            // untouched.
            putIfMissing(bundle, "package", context.getPackageName());
        }
    }

    public static class ClockCollector extends BaseInfoCollector {
        @Override
        public void collectInfo(@NonNull Context context, @NonNull Bundle bundle) {
            // Stores the time in milliseconds as a long; a value already under "time" stays as it
            // is.
            putIfMissing(bundle, "time", System.currentTimeMillis());
        }
    }

    /**
     * Puts the config under the tracker key of the app's meta-data (none at all when null), reads
     * it and waits.
     */
    static Task<Map<String, TrackerData>> read(@Nullable String config) throws InterruptedException {
        final Context context = RuntimeEnvironment.getApplication();
        // With a null config the meta-data stays null, so ResourceReader returns null and the
        // reader follows its no-config path.
        Bundle metaData = null;
        if (config != null) {
            metaData = new Bundle();
            metaData.putString("com.anchorfree.sdk.tracker.config", config);
        }
        // Writes straight into Robolectric's stored package info, where getApplicationInfo will
        // find it. Each call replaces the previous meta-data, so reads don't see each other's
        // configs.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        final Task<Map<String, TrackerData>> task = new TrackerConfigReader(context, new Gson(),
                new ResourceReader(context), new ClassInflator(), Executors.newSingleThreadExecutor()).read();
        // Waiting makes getResult and getError final; before completion getResult would be null.
        task.waitForCompletion();
        return task;
    }

    @Test
    public void run() throws InterruptedException {
        for (Map.Entry<String, TrackerData> entry : read(CONFIG).getResult().entrySet()) {
            System.out.println(entry.getKey() + ": transport for "
                    + ((KeyTransport) entry.getValue().getTransport()).key);
            for (BaseInfoCollector collector : entry.getValue().getCollectors()) {
                System.out.println("  collector " + collector.getClass().getName());
            }
        }
    }
}
