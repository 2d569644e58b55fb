/*
 * A CardView that sizes itself to a width:height ratio taken from the PreviewImageView styleable
 * attributes. onMeasure fits the largest box of that ratio into the parent's constraints and
 * passes it to CardView as exact sizes.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.R;

public class ScaleCardLayout extends CardView {

    /**
     * 640:360 survives only with the one-argument constructor, which skips init. The XML
     * constructors overwrite both values, falling back to 720:480 when an attribute is absent.
     */
    public int mAspectRatioWidth = 640;
    public int mAspectRatioHeight = 360;

    public ScaleCardLayout(Context context) {
        super(context);
    }

    public ScaleCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ScaleCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.PreviewImageView);

        // The array must be recycled after reading and not used afterwards.
        mAspectRatioWidth = styledAttributes.getInt(R.styleable.PreviewImageView_aspectRatioWidth, 720);
        mAspectRatioHeight = styledAttributes.getInt(R.styleable.PreviewImageView_aspectRatioHeight, 480);
        styledAttributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mAspectRatioHeight == mAspectRatioWidth) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }

        // An UNSPECIFIED side sets no limit: an open width is set by the height, an open height by
        // the width. The result is always EXACTLY. Both ratio values must be nonzero, or the
        // division throws.
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example with ratio 720:480 and width 720: calculatedHeight = 720 * 480 / 720 = 480.
        // Integer division drops any fraction.
        int calculatedHeight = originalWidth * mAspectRatioHeight / mAspectRatioWidth;
        int finalWidth, finalHeight;

        // With height AT_MOST 1000, the 480 fits and the else branch gives 720x480. With height
        // AT_MOST 300, 480 exceeds it, so the width is refit as 300 * 720 / 480 = 450, giving
        // 450x300.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                || calculatedHeight > originalHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            finalWidth = originalHeight * mAspectRatioWidth / mAspectRatioHeight;
            finalHeight = originalHeight;
        } else {
            finalWidth = originalWidth;
            finalHeight = calculatedHeight;
        }
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }
}
