package com.jaltafen.nightreading.view.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of one banner page; BannerImageLoader creates one per banner image.
 */
public class BannerImage extends AppCompatImageView {

    /**
     * One constructor for creation in code, one for inflation from XML.
     */
    public BannerImage(Context context) {
        super(context);
    }

    public BannerImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
