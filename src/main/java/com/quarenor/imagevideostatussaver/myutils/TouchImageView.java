package com.quarenor.imagevideostatussaver.myutils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with two fingers, between its laid-out size and MAX_SCALE times it,
 * around the point between the fingers.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Upper bound on scale; the lower bound is 1, the laid-out size.
     */
    private static final float MAX_SCALE = 5f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Product of all applied factors, kept within 1 to MAX_SCALE.
     */
    private float scale = 1f;
    private ScaleType layoutScaleType;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so the scale stays in range. At scale 2 a pinch of 3 becomes
                // 2.5, reaching 5. A pinch of 0.2 becomes 0.5, back to 1.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                // The first pinch starts from the matrix the layout's scale type produced.
                if (getScaleType() != ScaleType.MATRIX) {
                    layoutScaleType = getScaleType();
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // The scale type is switched before scaling, so the first step scales the layout's
                // own matrix.
                scale *= factor;
                // Back at the laid-out size, the layout's scale type places the image again.
                if (factor < 1f && scale <= 1.01f) {
                    scale = 1f;
                    setScaleType(layoutScaleType);
                    return true;
                }
                // The focus point stays fixed on screen while the image scales around it.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A second finger keeps the pager from taking the gesture as a swipe.
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        // Always true, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
