/*
 * Lets ImageView measure normally, then replaces the height with the measured width, so a
 * thumbnail measured 120 pixels wide becomes 120 by 120 whatever height the image wanted.
 */
package videoapp.maxvideo.dream;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The video list's thumbnail, kept as tall as it is wide.
 */
public class SquarepictureView extends ImageView {

    public SquarepictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
