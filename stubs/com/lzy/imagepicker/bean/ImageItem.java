// Stand-in for the lzy ImagePicker library (not served on Maven Central): only the members this app calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image; the app reads only its file path. */
public class ImageItem implements Serializable {

    public String path;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        ImageItem other = (ImageItem) o;
        return path == null ? other.path == null : path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
