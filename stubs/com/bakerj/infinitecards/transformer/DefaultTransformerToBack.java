/* Replacement for the InfiniteCards widget (com.bakerj.infinitecards, not served here), written from its callers. */
package com.bakerj.infinitecards.transformer;

import android.view.View;

import com.bakerj.infinitecards.AnimationTransformer;

/**
 * A card at stack position p rests at scale 0.8 - 0.1p, lifted by 2% of the width per position;
 * a moving card passes through the positions between.
 */
public class DefaultTransformerToBack implements AnimationTransformer {
    static float position(float fraction, int fromPosition, int toPosition) {
        return fromPosition + fraction * (toPosition - fromPosition);
    }

    @Override
    public void transformAnimation(View view, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition) {
        float scale = 0.8f - 0.1f * position(fraction, fromPosition, toPosition);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    public void transformInterpolatedAnimation(View view, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition) {
        float position = position(fraction, fromPosition, toPosition);
        view.setTranslationY(-0.5f * cardHeight * 0.1f * position - 0.02f * cardWidth * position);
    }
}
