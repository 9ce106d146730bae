/*
 * Stand-in for the colour bar library, which no registry here serves: a bar of colours from
 * black through the hues to white; touching it, or setColorBarPosition, picks the colour at that
 * position (0 to 100) and tells the listener.
 */
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int MAX = 100;
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.WHITE};
    private final Paint paint = new Paint();
    private OnColorChangeListener listener;
    private int position;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public void setColorBarPosition(int position) {
        this.position = Math.max(0, Math.min(MAX, position));
        invalidate();
        if (listener != null) listener.onColorChangeListener(this.position, 0, getColor());
    }

    public int getColor() {
        float at = position * (COLORS.length - 1) / (float) MAX;
        int i = Math.min((int) at, COLORS.length - 2);
        float f = at - i;
        int a = COLORS[i], b = COLORS[i + 1];
        return Color.rgb((int) (Color.red(a) + f * (Color.red(b) - Color.red(a))),
                (int) (Color.green(a) + f * (Color.green(b) - Color.green(a))),
                (int) (Color.blue(a) + f * (Color.blue(b) - Color.blue(a))));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) setColorBarPosition((int) (event.getX() * MAX / getWidth()));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the gradient is painted, across the whole view, with no thumb; the library's bar
        // also draws a thumb at the chosen position.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
