/*
 * A RelativeLayout that sizes itself as a square whose side is the smaller of the two dimensions
 * its normal measurement produces.
 */
package com.app.greekdictionary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomSquareLayout extends RelativeLayout {

    public CustomSquareLayout(Context context) {
        super(context);
    }

    public CustomSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure once, then force a square using the smaller side.

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // For example, a first pass of 400 by 300 gives a side of 300.
        int size = Math.min(width, height);
        // Measuring again with EXACTLY specs lays the children out within the square rather than
        // at the first-pass size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));

    }
}
