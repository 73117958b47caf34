/*
 * Holds one tracked event as a Gson-mapped record: an id, an event name and a property map, with
 * getters and a debug toString. Fields start as empty values, so an instance made by the
 * no-argument constructor has no null fields.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

class JsonEvent {

    @NonNull
    private String id = "";

    @SerializedName("event")
    @NonNull
    private String event = "";

    @SerializedName("properties")
    @NonNull
    private Map<String, Object> properties = new HashMap<>();

    /**
     * Keeps the given map itself rather than a copy, so later changes to it show through
     * getProperties.
     */
    public JsonEvent(@NonNull String id, @NonNull String event, @NonNull Map<String, Object> properties) {
        this.id = id;
        this.event = event;
        this.properties = properties;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getEvent() {
        return event;
    }

    @NonNull
    public Map<String, Object> getProperties() {
        return properties;
    }

    public JsonEvent() {
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("JsonEvent{");
        sb.append("id='").append(id).append('\'');
        sb.append(", event='").append(event).append('\'');
        sb.append(", properties=").append(properties);
        sb.append('}');
        return sb.toString();
    }
}
