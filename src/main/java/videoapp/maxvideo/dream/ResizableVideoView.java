/*
 * Lets the player force its own size. setDimensions stores a width and height and asks for a new
 * layout, and onMeasure then reports exactly that size, ignoring the parent's measure specs.
 */
package videoapp.maxvideo.dream;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player's video widget. Once setDimensions is given a size, it measures to that size.
 */
public class ResizableVideoView extends android.widget.VideoView {
    private int width;
    private int height;

    public ResizableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is tested, so a zero width keeps VideoView's own measuring even if a
        // height was given.
        if (width > 0) {
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
