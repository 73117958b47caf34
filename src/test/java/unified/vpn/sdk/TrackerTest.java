/*
 * Tests TrackerConfigReader through TrackerConfigExample.read with several inputs: the two-entry
 * sample, a missing config, an unparsable config, an unknown class and a repeated key. It then
 * tests the example collectors and the Gson form of JsonEvent. Every read is run to completion
 * before its result or error is checked.
 */
package unified.vpn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.anchorfree.bolts.Task;
import com.anchorfree.toolkit.clz.ClassInflateException;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {
    private static final String PREFIX = "unified.vpn.sdk.TrackerConfigExample$";

    /**
     * Builds one data item with a single collector. PREFIX plus a nested class's simple name gives
     * its binary name: "ClockCollector" becomes
     * "unified.vpn.sdk.TrackerConfigExample$ClockCollector".
     */
    private static String entry(String key, String transport, String collector) {
        return "{\"key\": \"" + key + "\", \"transport\": {\"type\": \"" + PREFIX + transport
                + "\"}, \"collectors\": [{\"type\": \"" + PREFIX + collector + "\"}]}";
    }

    @Test
    public void readsEachEntryFromMetadata() throws InterruptedException {
        final Map<String, TrackerData> trackers = TrackerConfigExample.read(TrackerConfigExample.CONFIG).getResult();
        assertEquals(2, trackers.size());
        final TrackerData ucr = trackers.get("ucr");
        assertEquals("ucr", ((TrackerConfigExample.KeyTransport) ucr.getTransport()).key);
        assertEquals(2, ucr.getCollectors().size());
        // Collectors come back in the order of the JSON array.
        assertTrue(ucr.getCollectors().get(0) instanceof TrackerConfigExample.PackageCollector);
        assertTrue(ucr.getCollectors().get(1) instanceof TrackerConfigExample.ClockCollector);
    }

    @Test
    public void readBranches() throws InterruptedException {
        // Missing meta-data and truncated JSON both give an empty map, not a faulted task.
        assertEquals(Collections.emptyMap(), TrackerConfigExample.read(null).getResult());
        assertEquals(Collections.emptyMap(), TrackerConfigExample.read("{\"data\": [").getResult());

        final Task<Map<String, TrackerData>> bad = TrackerConfigExample.read(
                "{\"data\": [" + entry("ucr", "NoSuchFactory", "ClockCollector") + "]}");
        // A transport class that can't be loaded faults the whole read, so the result is null
        // rather than a partial map.
        assertTrue(bad.getError() instanceof ClassInflateException);
        assertNull(bad.getResult());

        final Map<String, TrackerData> repeated = TrackerConfigExample.read("{\"data\": ["
                + entry("ucr", "KeyTransportFactory", "ClockCollector") + ","
                + entry("ucr", "KeyTransportFactory", "PackageCollector") + "]}").getResult();
        // When two entries share "ucr", only one survives. It is the later one, since its first
        // collector is PackageCollector.
        assertEquals(1, repeated.size());
        assertTrue(repeated.get("ucr").getCollectors().get(0) instanceof TrackerConfigExample.PackageCollector);
    }

    @Test
    public void collectorsLeaveExistingKeys() {
        final Bundle bundle = new Bundle();
        // A key stored with a null value still counts as present for putIfMissing.
        bundle.putString("package", null);
        bundle.putLong("time", 5L);
        new TrackerConfigExample.PackageCollector().collectInfo(RuntimeEnvironment.getApplication(), bundle);
        new TrackerConfigExample.ClockCollector().collectInfo(RuntimeEnvironment.getApplication(), bundle);
        assertNull(bundle.getString("package"));
        assertEquals(5L, bundle.getLong("time"));

        final Bundle empty = new Bundle();
        new TrackerConfigExample.PackageCollector().collectInfo(RuntimeEnvironment.getApplication(), empty);
        // On an empty bundle the collector fills in the application's package name.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), empty.getString("package"));
    }

    @Test
    public void jsonEventRoundTrip() {
        final Gson gson = new Gson();
        final JsonEvent event = new JsonEvent("1", "connect", Collections.singletonMap("reason", "user"));
        final String json = gson.toJson(event);
        // Expects the keys in the order id, event, properties.
        assertEquals("{\"id\":\"1\",\"event\":\"connect\",\"properties\":{\"reason\":\"user\"}}", json);
        assertEquals("{reason=user}", gson.fromJson(json, JsonEvent.class).getProperties().toString());

        final JsonEvent partial = gson.fromJson("{\"id\":\"2\"}", JsonEvent.class);
        // Missing fields come back as an empty string and an empty map, not null.
        assertEquals("", partial.getEvent());
        assertTrue(partial.getProperties().isEmpty());
    }
}
