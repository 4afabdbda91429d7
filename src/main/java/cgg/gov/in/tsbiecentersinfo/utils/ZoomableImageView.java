/*
 * Draws the picture through three matrices. fitMatrix maps the picture into the padded content
 * area, and zoomMatrix holds the user's zoom and pan on top of it. apply composes the two into
 * drawMatrix, clamps the result and writes the correction back into zoomMatrix. The zoom field
 * follows zoomMatrix's scale so the limits can be checked without reading the matrix.
 */
package cgg.gov.in.tsbiecentersinfo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView for looking at a photo closely: the picture is fitted and centred, pinching zooms
 * it (up to 5x), dragging moves a zoomed picture within the view, and a double tap switches
 * between fitted and 2.5x.
 */
public class ZoomableImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 5f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private final Matrix fitMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * The scale relative to the fitted picture; onScale and the double tap keep it between 1 and
     * 5.
     */
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomableImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so zoom times factor lands between 1 and MAX_ZOOM. At zoom 4, a
                // gesture factor of 1.5 becomes min(1.5, 5/4) = 1.25, which gives zoom 5. At zoom
                // 1, a factor of 0.8 becomes max(1, 0.8) = 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                // Scaling about the focus point keeps the part under the fingers in place.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A fitted picture does not move, but the event is still reported as handled.
                if (zoom > 1f) {
                    // The distances are the previous position minus the current one, so negating
                    // them moves the picture with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Resetting first makes a double tap land exactly on fitted or on 2.5x at the tap
                // point. A pinch zoom of 1.2 counts as zoomed, so a double tap returns it to
                // fitted.
                zoomMatrix.reset();
                if (zoom > 1f) {
                    zoom = 1f;
                } else {
                    zoom = DOUBLE_TAP_ZOOM;
                    zoomMatrix.postScale(zoom, zoom, e.getX(), e.getY());
                }
                apply();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new bitmap always starts fitted with no pan.
        zoom = 1f;
        zoomMatrix.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, which is 0 before layout; fit returns early then and
        // runs here once the view has a size.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no picture, the normal ImageView touch handling applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Both detectors see every event; returning true keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    /** Fits the picture inside the view, centred, keeping its aspect ratio. */
    private void fit() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no content area or no intrinsic size, the matrices are left as they were.
        if (drawable == null || width <= 0 || height <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        fitMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        apply();
    }

    /** Zoom on top of the fit, kept so the zoomed picture never leaves a gap it could cover. */
    private void apply() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        drawMatrix.set(fitMatrix);
        drawMatrix.postConcat(zoomMatrix);
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(bounds);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Narrower than the view: centred. A 1000 px area with the picture 800 wide at left 50
        // gives dx = 100 - 50 = 50. Wider: a side gap is closed. Left 100 and right 2100 give
        // min(0, -100) + max(0, -1100) = -100, which moves the left edge to 0.
        float dx = bounds.width() <= width ? (width - bounds.width()) / 2 - bounds.left
                : Math.min(0, -bounds.left) + Math.max(0, width - bounds.right);
        float dy = bounds.height() <= height ? (height - bounds.height()) / 2 - bounds.top
                : Math.min(0, -bounds.top) + Math.max(0, height - bounds.bottom);
        // The correction also goes into zoomMatrix, so the next gesture starts from the clamped
        // position instead of the overshoot.
        zoomMatrix.postTranslate(dx, dy);
        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }
}
