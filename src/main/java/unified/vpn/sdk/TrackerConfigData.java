/*
 * Describes one tracker entry of the configuration as read from JSON by Gson: a key, class specs
 * for its collectors and one class spec for its transport factory. TrackerConfigReader later
 * inflates these specs into objects.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.anchorfree.toolkit.clz.ClassSpec;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class TrackerConfigData {

    @SerializedName("key")
    @NonNull
    private final String key;

    /**
     * Each spec is inflated into one collector instance, kept in list order.
     */
    @SerializedName("collectors")
    @NonNull
    private final List<ClassSpec<? extends BaseInfoCollector>> infoCollectorClz;

    /**
     * The factory built from this spec receives the entry key when it creates the transport.
     */
    @SerializedName("transport")
    @NonNull
    private final ClassSpec<? extends TrackerTransportFactory> transportFactoryClz;

    public TrackerConfigData(@NonNull String key,
            @NonNull List<ClassSpec<? extends BaseInfoCollector>> infoCollectorClz,
            @NonNull ClassSpec<? extends TrackerTransportFactory> transportFactoryClz) {
        this.key = key;
        this.infoCollectorClz = infoCollectorClz;
        this.transportFactoryClz = transportFactoryClz;
    }

    @NonNull
    public List<ClassSpec<? extends BaseInfoCollector>> getInfoCollectorClz() {
        return infoCollectorClz;
    }

    @NonNull
    public ClassSpec<? extends TrackerTransportFactory> getTransportFactoryClz() {
        return transportFactoryClz;
    }

    @NonNull
    public String getKey() {
        return key;
    }
}
