// Stand-in for the lzy ImagePicker library (not served on Maven Central): only the members this app calls.
package com.lzy.imagepicker.view;

/** Only the crop shape is used by the app; the picker crops without showing this view. */
public class CropImageView {

    public enum Style {
        RECTANGLE,
        CIRCLE
    }

    private CropImageView() {
    }
}
