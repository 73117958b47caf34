/*
 * Loads tracker setup from a JSON string that resourceReader returns for a fixed metadata key and
 * parses it with Gson. Each entry then becomes a TrackerData holding a transport and collector
 * instances, keyed by the entry key. read does parsing and inflation on the given executor and
 * delivers the map through a Task, while inflate can be called directly with a parsed config.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.anchorfree.bolts.Task;
import com.anchorfree.toolkit.clz.ClassInflateException;
import com.anchorfree.toolkit.clz.ClassInflator;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

class TrackerConfigReader {
    @NonNull
    private static final String TRACKER_CONFIG_KEY = "com.anchorfree.sdk.tracker.config";

    @NonNull
    private final Context context;
    @NonNull
    private final Gson gson;

    @NonNull
    private final ResourceReader resourceReader;

    @NonNull
    private final ClassInflator inflator;

    @NonNull
    private final Executor executor;

    public TrackerConfigReader(@NonNull Context context, @NonNull Gson gson,
            @NonNull ResourceReader resourceReader, @NonNull ClassInflator inflator,
            @NonNull Executor executor) {
        this.context = context;
        this.gson = gson;

        this.resourceReader = resourceReader;
        this.inflator = inflator;
        this.executor = executor;
    }

    @NonNull
    public Task<Map<String, TrackerData>> read() {
        // Parsing and inflation both run on executor; if Gson yields null, as it does for null
        // input, the task completes with an empty map instead of inflating.
        return Task.call(() -> {
                    return gson.fromJson(resourceReader.readMetadataConfig(TRACKER_CONFIG_KEY), TrackerConfig.class);
                }, executor)
                .continueWith(t -> {
                    final TrackerConfig config = t.getResult();
                    if (config != null) {
                        return inflate(config);
                    }
                    return Collections.emptyMap();
                }, executor);
    }

    @NonNull
    public Map<String, TrackerData> inflate(@NonNull TrackerConfig config) throws ClassInflateException {
        final Map<String, TrackerData> trackerDataMap = new HashMap<>();

        // Entries are processed in list order and a repeated key replaces the earlier entry, so
        // keys a, b, a yield two map entries with the last a kept.
        for (final TrackerConfigData configData : config.getDataList()) {
            final List<BaseInfoCollector> collectors = new ArrayList<>();
            final TrackerTransportFactory factory = inflator.inflateClass(configData.getTransportFactoryClz());
            // The transport is built before any collector, so a factory failure skips collector
            // inflation for this entry.
            final ITrackerTransport trackerTransport = factory.create(context, DepsLocator.instance(), configData.getKey());
            for (final ClassSpec<? extends BaseInfoCollector> collectorClz : configData.getInfoCollectorClz()) {
                collectors.add(inflator.inflateClass(collectorClz));
            }

            trackerDataMap.put(
                    configData.getKey(),
                    new TrackerData(
                            trackerTransport, collectors
                    )
            );
        }
        return trackerDataMap;
    }

}
