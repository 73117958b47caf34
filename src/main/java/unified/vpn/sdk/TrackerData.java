/*
 * Pairs one tracker's transport with its collectors, as built by TrackerConfigReader.inflate for
 * one configuration key; both are stored and returned as given, without copying.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import java.util.List;

class TrackerData {
    @NonNull
    private final ITrackerTransport transport;

    @NonNull
    private final List<BaseInfoCollector> collectors;

    public TrackerData(@NonNull ITrackerTransport transport,
            @NonNull List<BaseInfoCollector> collectors) {
        this.transport = transport;
        this.collectors = collectors;
    }

    @NonNull
    public ITrackerTransport getTransport() {
        return transport;
    }

    @NonNull
    public List<BaseInfoCollector> getCollectors() {
        return collectors;
    }
}
