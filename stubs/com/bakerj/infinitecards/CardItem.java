/* Replacement for the InfiniteCards widget (com.bakerj.infinitecards, not served here), written from its callers. */
package com.bakerj.infinitecards;

import android.view.View;

/** One card: the adapter's view for one adapter position. */
public class CardItem {
    public final View view;
    public final int adapterIndex;
    public float zIndex;

    public CardItem(View view, int adapterIndex) {
        this.view = view;
        this.adapterIndex = adapterIndex;
    }
}
