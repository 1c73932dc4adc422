// Stand-in for the lzy ImagePicker library (not served on Maven Central): only the members this app calls.
package com.lzy.imagepicker.util;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    private Utils() {
    }

    /** The file paths of the picked images, in order; empty for a null list. */
    public static List<String> toPaths(List<ImageItem> items) {
        List<String> paths = new ArrayList<>();
        if (items != null) {
            for (ImageItem item : items) {
                paths.add(item.path);
            }
        }
        return paths;
    }
}
