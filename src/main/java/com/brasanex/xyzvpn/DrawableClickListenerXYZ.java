package com.brasanex.xyzvpn;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Touch listeners that react to a tap on one of a text field's compound drawables.
 */
public class DrawableClickListenerXYZ {

    /**
     * Calls onDrawableClick when a touch ends on the field's right-hand drawable, and lets other
     * touches through.
     */
    public abstract static class RightDrawableClickListener implements View.OnTouchListener {
        private static final int DRAWABLE_RIGHT = 2;
        private final EditText editText;

        public RightDrawableClickListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Drawable drawable = editText.getCompoundDrawables()[DRAWABLE_RIGHT];
            if (event.getAction() == MotionEvent.ACTION_UP && drawable != null
                    && event.getX() >= editText.getWidth() - editText.getPaddingRight() - drawable.getBounds().width()) {
                return onDrawableClick();
            }
            return false;
        }

        public abstract boolean onDrawableClick();
    }
}
