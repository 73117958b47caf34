/*
 * Root of the tracker configuration parsed by Gson, where the JSON "data" array becomes the list
 * of per-tracker entries.
 */
package unified.vpn.sdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class TrackerConfig {

    @SerializedName("data")
    @NonNull
    private final List<TrackerConfigData> dataList;


    public TrackerConfig(@NonNull List<TrackerConfigData> dataList) {
        this.dataList = dataList;

    }


    @NonNull
    public List<TrackerConfigData> getDataList() {
        return dataList;
    }
}
