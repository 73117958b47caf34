package unified.vpn.sdk;

import androidx.annotation.NonNull;

/**
 * The SDK's logger; each one carries the tag it was created with.
 */
public class Logger {
    @NonNull
    private final String tag;

    /**
     * Private: create is the only way to make a logger.
     */
    private Logger(@NonNull String tag) {
        this.tag = tag;
    }

    @NonNull
    public static Logger create(@NonNull String tag) {
        return new Logger(tag);
    }
}
