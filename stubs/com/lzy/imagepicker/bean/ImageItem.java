// Stand-in for ImagePicker 0.6.x: ImageItem, a picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** The image file's path. */
    public String path;
}
