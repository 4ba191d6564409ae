/* Replacement for the InfiniteCards widget (com.bakerj.infinitecards, not served here), written from its callers. */
package com.bakerj.infinitecards;

import android.view.View;

/** Moves a card's view between two stack positions; 0 is the front. */
public interface AnimationTransformer {
    void transformAnimation(View view, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition);

    void transformInterpolatedAnimation(View view, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition);
}
