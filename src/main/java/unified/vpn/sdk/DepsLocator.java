package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The SDK's one shared instance, handed to each TrackerTransportFactory.
 */
public class DepsLocator {
    /**
     * Private, so instance() is the only way to reach the one object.
     */
    @NonNull
    private static final DepsLocator INSTANCE = new DepsLocator();

    private DepsLocator() {
    }

    @NonNull
    public static DepsLocator instance() {
        return INSTANCE;
    }
}
