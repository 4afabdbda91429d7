/*
 * Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.PhotoView, a pinch-to-zoom ImageView),
 * which no registry here serves. The app only puts an image into it (setImageResource, Picasso
 * into(...)) and shows or hides it, so this is a plain ImageView without the zoom gestures.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
