/*
 * Turns the touch events on one view into moves, pinch scaling and rotation of that same view, and
 * reports a tap through one of two callbacks. State lives in the listener, so each view needs its
 * own instance. ACTION_DOWN resets the state, ACTION_POINTER_DOWN records the two-finger baseline,
 * and ACTION_MOVE applies changes relative to that baseline or to the last drag point. ACTION_UP
 * then decides whether the gesture was a tap.
 */
package com.mallow.multtouch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * One finger drags the view; two fingers scale it by their spread and rotate it by their angle.
 * A touch that does not move is a tap: a TextView goes to OnClicklisner, any other view to
 * OnClicklisnerImage, when given.
 */
public class MultiTouchListener implements View.OnTouchListener {

    public interface OnClicklisner {
        void OnTextClick(View view);
    }

    public interface OnClicklisnerImage {
        void OnImageClick(View view);
    }

    private final OnClicklisner onClicklisner;
    private final OnClicklisnerImage onClicklisnerImage;
    private float lastX, lastY, startSpread, startAngle, startScale, startRotation;
    private boolean moved, regrip;

    public MultiTouchListener(OnClicklisner onClicklisner, OnClicklisnerImage onClicklisnerImage) {
        this.onClicklisner = onClicklisner;
        this.onClicklisnerImage = onClicklisnerImage;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves under the finger,
                // so positions relative to the view would shift during a drag.
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                regrip = false;
                // Puts the touched view last among its parent's children, so it draws above the
                // others.
                view.bringToFront();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                float[] down = fingers(view, event);
                startSpread = spread(down);
                startAngle = angle(down);
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                // Any second finger rules out a tap for the rest of this gesture.
                moved = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float[] now = fingers(view, event);
                    if (startSpread > 0) {
                        // Example: with fingers 100 px apart at the second touch and scale 1,
                        // fingers now 150 px apart give scale 1.5. The guard skips scaling when
                        // both fingers started on the same point.
                        float scale = startScale * spread(now) / startSpread;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    // Example: a view at 10 degrees whose finger line turns from 0 to 30 degrees
                    // ends at 40. A jump of 360 when the line crosses ±180 looks the same on
                    // screen.
                    view.setRotation(startRotation + angle(now) - startAngle);
                } else if (regrip) {
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    regrip = false;
                } else {
                    float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
                    // Nothing moves until the finger travels past the touch slop, measured as x
                    // distance plus y distance, so a shaky tap stays a tap. Once moved is set,
                    // every move is followed.
                    if (Math.abs(dx) + Math.abs(dy) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop() || moved) {
                        view.setX(view.getX() + dx);
                        view.setY(view.getY() + dy);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        moved = true;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left goes on dragging from where it is at its next move.
                regrip = true;
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    if (view instanceof TextView) {
                        if (onClicklisner != null) onClicklisner.OnTextClick(view);
                    } else if (onClicklisnerImage != null) {
                        onClicklisnerImage.OnImageClick(view);
                    }
                }
                break;
        }
        // Returning true claims every event, which keeps the rest of the gesture coming to this
        // listener.
        return true;
    }

    /** Both fingers in the parent's coordinates, which do not move as the view scales and turns. */
    private static float[] fingers(View view, MotionEvent event) {
        float[] p = {event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
        view.getMatrix().mapPoints(p);
        return p;
    }

    private static float spread(float[] p) {
        return (float) Math.hypot(p[0] - p[2], p[1] - p[3]);
    }

    private static float angle(float[] p) {
        return (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
    }
}
