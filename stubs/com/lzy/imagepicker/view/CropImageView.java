// Stand-in for ImagePicker 0.6.x: CropImageView, here only the shape of the crop area.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        /**
         * ImagePicker's CropImageView.Style also has CIRCLE; only RECTANGLE exists here.
         */
        RECTANGLE
    }
}
