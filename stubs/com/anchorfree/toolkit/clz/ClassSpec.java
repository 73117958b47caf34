// Stand-in for the SDK maker's toolkit: names a class by its fully qualified name, read by Gson.
package com.anchorfree.toolkit.clz;

import com.google.gson.annotations.SerializedName;

public class ClassSpec<T> {
    @SerializedName("type")
    private String type;

    public String getType() {
        return type;
    }
}
