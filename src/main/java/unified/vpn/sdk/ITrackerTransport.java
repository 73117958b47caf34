/*
 * Uploads a batch of ids with their events, returning a boolean result.
 */
package unified.vpn.sdk;

import java.util.List;

public interface ITrackerTransport {

    boolean upload(List<String> ids, List<JsonEvent> events);
}
