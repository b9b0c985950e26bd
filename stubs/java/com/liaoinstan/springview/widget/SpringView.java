/*
 * Stand-in for the SpringView library (not served by any registry): a FrameLayout around one
 * scrollable content view. Pulling down at the top asks the listener to refresh, pulling up at the
 * bottom asks it to load more; a small text header/footer shows the state until
 * onFinishFreshAndLoad().
 */
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;

/**
 * Turns a vertical pull past the touch slop into a shift of the content view. The pull must start
 * at the content's top or bottom edge. When released more than 60dp out, it calls onRefresh or
 * onLoadmore and stays parked at 50dp until onFinishFreshAndLoad. The header and footer here are
 * fixed text bars that this view adds as children of its own. The library instead shows the header
 * and footer objects that the app sets with setHeader and setFooter.
 */
public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** Content moves by this share of the finger's travel. */
    private static final float DAMPING = 0.5f;
    private static final int IDLE = 0, PULLING = 1, REFRESHING = 2, LOADING = 3;

    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int threshold;
    private final int barHeight;

    private OnFreshListener listener;
    private boolean enable = true;
    private int state = IDLE;
    private boolean dragging;
    private int direction; // 1 = pulling down, -1 = pulling up
    private float downY;
    private float offset;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = DensityUtil.dip2px(context, 60);
        barHeight = DensityUtil.dip2px(context, 50);
        header = makeBar(Gravity.TOP);
        footer = makeBar(Gravity.BOTTOM);
    }

    private TextView makeBar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setTextSize(13);
        bar.setTextColor(0xff888888);
        bar.setVisibility(INVISIBLE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        if (!enable) {
            dragging = false;
        }
    }

    /** Ends a refresh or load-more: the content slides back and the header/footer hide. */
    public void onFinishFreshAndLoad() {
        dragging = false;
        state = IDLE;
        animateTo(0);
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable || getContent() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startDrag(ev.getY())) {
                    moveTo(ev.getY());
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable || getContent() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the gesture: keep receiving it here.
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev.getY())) {
                    moveTo(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    moveTo(ev.getY());
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull once the finger passed the touch slop towards an edge the content can't scroll past. */
    private boolean startDrag(float y) {
        float dy = y - downY;
        if (Math.abs(dy) <= touchSlop) {
            return false;
        }
        View content = getContent();
        if (dy > 0 && !content.canScrollVertically(-1)) {
            direction = 1;
        } else if (dy < 0 && !content.canScrollVertically(1)) {
            direction = -1;
        } else {
            return false;
        }
        if (animator != null) {
            animator.cancel();
        }
        dragging = true;
        state = PULLING;
        return true;
    }

    private void moveTo(float y) {
        float o = (y - downY) * DAMPING;
        setOffset(direction > 0 ? Math.max(0, o) : Math.min(0, o));
    }

    private void release() {
        if (direction > 0 && offset >= threshold) {
            state = REFRESHING;
            animateTo(barHeight);
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (direction < 0 && -offset >= threshold) {
            state = LOADING;
            animateTo(-barHeight);
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            state = IDLE;
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            setOffset(target);
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(float o) {
        offset = o;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(o);
        }
        header.setTranslationY(o - barHeight);
        footer.setTranslationY(o + barHeight);
        header.setVisibility(o > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(o < 0 ? VISIBLE : INVISIBLE);
        if (state == REFRESHING) {
            header.setText("正在刷新...");
        } else if (state == LOADING) {
            footer.setText("正在加载...");
        } else if (o > 0) {
            header.setText(o >= threshold ? "松开刷新" : "下拉刷新");
        } else if (o < 0) {
            footer.setText(-o >= threshold ? "松开加载" : "上拉加载");
        }
    }
}
