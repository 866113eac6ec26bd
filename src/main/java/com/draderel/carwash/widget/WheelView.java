package com.draderel.carwash.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel (android-wheel style). It shows the adapter's rows with the current
 * item in the middle; dragging or flinging scrolls it, a tap on a row brings that row to the
 * middle, and it always comes to rest on a row. Each change of the current item is reported to
 * the changing listeners.
 */
public class WheelView extends View {

	/**
	 * NONE: at rest or following the finger; FLING: coasting, then snapped; SNAP: moving to a row.
	 */
	private static final int NONE = 0, FLING = 1, SNAP = 2;

	private WheelViewAdapter adapter;
	private int visibleItems = 5;
	private int currentItem = 0;
	/** distance in pixels of the content from the current item's rest position */
	private float offset = 0;
	private int itemHeight = 0;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();

	private final Scroller scroller;
	private int mode = NONE;
	private VelocityTracker velocityTracker;
	private float lastY, downY;
	private final int touchSlop, minFling;

	/** detached parent for the row views, and the row views kept for reuse */
	private final LinearLayout rowParent;
	private final List<View> rows = new ArrayList<View>();
	private final Paint linePaint = new Paint();
	private final Paint shadePaint = new Paint();

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			// The new data may have taller or shorter rows, so the row height is measured again on
			// next use.
			itemHeight = 0;
			clampCurrent();
			requestLayout();
			invalidate();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		ViewConfiguration vc = ViewConfiguration.get(context);
		touchSlop = vc.getScaledTouchSlop();
		minFling = vc.getScaledMinimumFlingVelocity();
		rowParent = new LinearLayout(context);
		linePaint.setColor(0xFFBBBBBB);
		linePaint.setStrokeWidth(dp(1));
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
		}
		adapter = viewAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		// Kept views came from the old adapter and must not go back to the new one for reuse.
		rows.clear();
		itemHeight = 0;
		scroller.forceFinished(true);
		mode = NONE;
		offset = 0;
		// Keeps the current item inside the new count; with no items it keeps its value.
		clampCurrent();
		requestLayout();
		invalidate();
	}

	public void setCurrentItem(int index) {
		int count = count();
		// With no items the call is ignored and the current item is unchanged.
		if (count == 0) {
			return;
		}
		index = Math.max(0, Math.min(count - 1, index));
		scroller.forceFinished(true);
		mode = NONE;
		offset = 0;
		changeCurrent(index);
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	// ---------------------------------------------------------------- position

	private int count() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private void clampCurrent() {
		int count = count();
		if (count > 0 && currentItem >= count) {
			changeCurrent(count - 1);
		}
	}

	private void changeCurrent(int index) {
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			// Iterates a copy, so a listener may add listeners while being notified.
			for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(changingListeners)) {
				l.onChanged(this, old, index);
			}
		}
	}

	/** Moves the content so that pos (pixels from the first row) is in the middle. */
	private void setPosition(float pos) {
		if (count() == 0) {
			return;
		}
		int h = rowHeight();
		float max = (count() - 1) * h;
		// Clamped to the first and last rows, so the wheel stops at the ends.
		pos = Math.max(0, Math.min(max, pos));
		// Rows 40 px high, pos 95: index round(2.375) = 2, offset 15; the offset stays within half
		// a row.
		int index = Math.round(pos / h);
		offset = pos - index * h;
		changeCurrent(index);
		invalidate();
	}

	private float position() {
		return currentItem * rowHeight() + offset;
	}

	private void scrollTo(float target) {
		float pos = position();
		// The scroller works in whole pixels, so the snap takes 300 ms and may end a fraction off.
		scroller.startScroll(0, Math.round(pos), 0, Math.round(target - pos), 300);
		mode = SNAP;
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (mode != NONE && scroller.computeScrollOffset()) {
			setPosition(scroller.getCurrY());
			if (scroller.isFinished()) {
				if (mode == FLING) {
					// A fling stops wherever its speed runs out, so a snap to the nearest row
					// follows.
					scrollTo(currentItem * rowHeight());
				} else {
					// Clears what rounding left, so the wheel rests exactly on the row.
					offset = 0;
					mode = NONE;
				}
			}
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The touch is consumed even when empty or disabled, so it doesn't reach views behind.
		if (count() == 0 || !isEnabled()) {
			return true;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		float y = event.getY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// A touch stops any fling or snap and the finger takes over from the current position.
			scroller.forceFinished(true);
			mode = NONE;
			lastY = downY = y;
			if (getParent() != null) {
				// Keeps a scrolling parent from taking the vertical drag away.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Dragging down lowers the position, bringing earlier rows into view.
			setPosition(position() - (y - lastY));
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Pixels per second, the unit of the scaled minimum fling velocity.
			velocityTracker.computeCurrentVelocity(1000);
			float vy = velocityTracker.getYVelocity();
			velocityTracker.recycle();
			velocityTracker = null;
			// Under touch slop counts as a tap: 90 px below centre with 40 px rows selects current
			// + round(2.25) = current + 2.
			if (Math.abs(y - downY) < touchSlop) {
				int tapped = currentItem + Math.round((y - getHeight() / 2f) / rowHeight());
				scrollTo(Math.max(0, Math.min(count() - 1, tapped)) * rowHeight());
			} else if (Math.abs(vy) > minFling) {
				// The velocity is negated because a downward fling moves toward earlier rows;
				// bounds are the first and last row positions.
				scroller.fling(0, Math.round(position()), 0, (int) -vy, 0, 0, 0, (count() - 1) * rowHeight());
				mode = FLING;
				invalidate();
			} else {
				scrollTo(currentItem * rowHeight());
			}
			break;
		}
		return true;
	}

	// ---------------------------------------------------------------- size and drawing

	private int rowHeight() {
		// Measured once from row 0 at the view's width (100 dp before layout) and cached; 40 dp
		// when no row or zero height.
		if (itemHeight <= 0) {
			View row = count() > 0 ? rowView(0, 0) : null;
			if (row != null) {
				int w = getWidth() > 0 ? getWidth() : (int) dp(100);
				row.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
				itemHeight = row.getMeasuredHeight();
			}
			if (itemHeight <= 0) {
				itemHeight = (int) dp(40);
			}
		}
		return itemHeight;
	}

	/** The adapter's view for index, reusing the view kept in slot. */
	private View rowView(int index, int slot) {
		// Slots are places in the visible run, not item indices, so a kept view serves whichever
		// row is drawn there.
		View cached = slot < rows.size() ? rows.get(slot) : null;
		View view = adapter.getItem(index, cached, rowParent);
		while (rows.size() <= slot) {
			rows.add(null);
		}
		rows.set(slot, view);
		return view;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int width = widthMode == MeasureSpec.UNSPECIFIED ? (int) dp(100) : MeasureSpec.getSize(widthMeasureSpec);
		// Room for visibleItems rows: 5 rows of 40 px ask for 200 px plus padding; resolveSize
		// applies the parent's limit.
		int wanted = rowHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Rows may wrap differently at another width; a height change alone keeps the cached row
		// height.
		if (w != oldw) {
			itemHeight = 0;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = count();
		int width = getWidth();
		float center = getHeight() / 2f;
		if (count == 0 || width == 0) {
			return;
		}
		int h = rowHeight();
		float pos = position();
		// One extra row past each edge covers partly visible rows: centre 100, pos 80, rows 40
		// give first 0, last min(count - 1, 6).
		int first = Math.max(0, (int) Math.floor((pos - center) / h) - 1);
		int last = Math.min(count - 1, (int) Math.ceil((pos + center) / h) + 1);
		int slot = 0;
		for (int i = first; i <= last; i++) {
			View row = rowView(i, slot++);
			if (row == null) {
				continue;
			}
			// The rows are never attached to this view, so they are measured and laid out on every
			// draw.
			row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
			row.layout(0, 0, width, h);
			canvas.save();
			// Row i's centre sits at center + i*h - pos; subtracting h/2 gives its top.
			canvas.translate(0, center + i * h - pos - h / 2f);
			row.draw(canvas);
			canvas.restore();
		}
		// fade the outer rows, then mark the middle row
		float edge = center - h / 2f;
		// Shades only when there is room above the middle row, nearly opaque at the edges and
		// faint next to it.
		if (edge > 0) {
			shadePaint.setShader(new LinearGradient(0, 0, 0, edge, 0xDDFFFFFF, 0x22FFFFFF, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, width, edge, shadePaint);
			shadePaint.setShader(new LinearGradient(0, getHeight(), 0, getHeight() - edge, 0xDDFFFFFF, 0x22FFFFFF, Shader.TileMode.CLAMP));
			canvas.drawRect(0, getHeight() - edge, width, getHeight(), shadePaint);
		}
		canvas.drawLine(0, center - h / 2f, width, center - h / 2f, linePaint);
		canvas.drawLine(0, center + h / 2f, width, center + h / 2f, linePaint);
	}

	private float dp(float value) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}
}
