/* Replacement for the InfiniteCards widget (com.bakerj.infinitecards, not served here), written from its callers. */
package com.bakerj.infinitecards;

/** Sets a card's zIndex while it moves; the card with the lowest zIndex is drawn on top. */
public interface ZIndexTransformer {
    void transformAnimation(CardItem card, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition);

    void transformInterpolatedAnimation(CardItem card, float fraction, int cardWidth, int cardHeight, int fromPosition, int toPosition);
}
