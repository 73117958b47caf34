/*
 * Builds the transport for one tracker from a context, DepsLocator and configuration key.
 */
package unified.vpn.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

public interface TrackerTransportFactory {
    ITrackerTransport create(Context context, @NonNull DepsLocator deps, String key);

}
