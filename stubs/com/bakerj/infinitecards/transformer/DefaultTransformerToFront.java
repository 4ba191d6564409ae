/* Replacement for the InfiniteCards widget (com.bakerj.infinitecards, not served here), written from its callers. */
package com.bakerj.infinitecards.transformer;

/** The card coming to the front follows the same stack rule as the others. */
public class DefaultTransformerToFront extends DefaultTransformerToBack {
}
