/*
 * Shows an image through a matrix. fit scales it to fit the screen area and centres it. A pinch
 * scales it between fitScale and four times fitScale around the fingers, and a one-finger drag
 * moves it. keepInside corrects the position after every change. A single tap finishes the
 * activity passed to setmActivity.
 */
package com.draderel.carwash.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Full-screen image viewer: the image starts fitted to the screen area (setScreen_W/H); two
 * fingers zoom it (1x to 4x the fitted size), one finger drags it, a tap closes the activity.
 */
public class DragImageView extends ImageView {

	private Activity mActivity;
	private int screenW;
	private int screenH;
	/**
	 * The scale at which the whole image fits. It is the lower bound of zooming and is reset by
	 * each fit.
	 */
	private float fitScale = 1f;
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public DragImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				float current = currentScale();
				// Clamps the new total scale. For example, with fitScale 0.5, current 1.8 and
				// factor 1.25, 2.25 is clamped to 2.0, so f is about 1.11.
				float target = Math.max(fitScale, Math.min(fitScale * 4, current * d.getScaleFactor()));
				float f = target / current;
				matrix.postScale(f, f, d.getFocusX(), d.getFocusY());
				keepInside();
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				// The distances are the previous minus the current position, so they are negated
				// to follow the finger.
				matrix.postTranslate(-dx, -dy);
				keepInside();
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if (mActivity != null) {
					mActivity.finish();
				}
				return true;
			}
		});
	}

	public void setmActivity(Activity activity) {
		this.mActivity = activity;
	}

	/**
	 * Each setter refits. fit returns early until the image and both sizes are known, so the call
	 * order does not matter.
	 */
	public void setScreen_W(int w) {
		this.screenW = w;
		fit();
	}

	public void setScreen_H(int h) {
		this.screenH = h;
		fit();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		fit();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// While a pinch is in progress, drags are ignored so the image does not jump.
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Always consumes the event so that later events of the gesture still arrive.
		return true;
	}

	/** Fits the whole image into the screen area, centred. */
	private void fit() {
		Drawable d = getDrawable();
		int w = screenW > 0 ? screenW : getWidth();
		int h = screenH > 0 ? screenH : getHeight();
		if (d == null || w <= 0 || h <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return;
		}
		// For example, a 1080x1920 area and a 2160x1080 image give min(0.5, 1.78) = 0.5. The image
		// is drawn at 1080x540 and moved down (1920-540)/2 = 690.
		fitScale = Math.min((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
		// setScale discards any earlier zoom or drag.
		matrix.setScale(fitScale, fitScale);
		matrix.postTranslate((w - d.getIntrinsicWidth() * fitScale) / 2f, (h - d.getIntrinsicHeight() * fitScale) / 2f);
		setImageMatrix(matrix);
	}

	private float currentScale() {
		float[] v = new float[9];
		matrix.getValues(v);
		// Scaling is always uniform, so the x scale stands for both axes.
		return v[Matrix.MSCALE_X];
	}

	/** Centres a side smaller than the screen; otherwise leaves no gap at the edges. */
	private void keepInside() {
		Drawable d = getDrawable();
		if (d == null) {
			return;
		}
		int w = screenW > 0 ? screenW : getWidth();
		int h = screenH > 0 ? screenH : getHeight();
		RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(r);
		// For example, if the image is 1000 wide in a 1080 area, dx centres it at left 40. If it
		// is wider and left is 30, dx is -30 to close the gap.
		float dx = r.width() <= w ? (w - r.width()) / 2f - r.left : r.left > 0 ? -r.left : r.right < w ? w - r.right : 0;
		float dy = r.height() <= h ? (h - r.height()) / 2f - r.top : r.top > 0 ? -r.top : r.bottom < h ? h - r.bottom : 0;
		matrix.postTranslate(dx, dy);
		setImageMatrix(matrix);
	}
}
