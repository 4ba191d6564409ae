/* Replacement for the InfiniteCards widget (com.bakerj.infinitecards, not served here), written from its callers. */
package com.bakerj.infinitecards;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.bakerj.infinitecards.transformer.DefaultTransformerToBack;
import com.bakerj.infinitecards.transformer.DefaultTransformerToFront;
import com.bakerj.infinitecards.transformer.DefaultZIndexTransformerCommon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the adapter's cards stacked, and brings the card at an adapter position to the front.
 * Animation type 0 moves the cards before it one place back; type 1 swaps it with the front card.
 * The card views are made at the first measure after setAdapter, so adapter settings made right
 * after setAdapter still apply.
 */
public class InfiniteCardView extends FrameLayout {
    /** The stack, front card first. */
    private final List<CardItem> cards = new ArrayList<>();
    private BaseAdapter adapter;
    private int animType = 0;
    private Interpolator interpolator = new LinearInterpolator();
    private AnimationTransformer transformerToFront = new DefaultTransformerToFront();
    private AnimationTransformer transformerToBack = new DefaultTransformerToBack();
    private final AnimationTransformer transformerCommon = new DefaultTransformerToBack();
    private ZIndexTransformer zIndexTransformerToBack = new DefaultZIndexTransformerCommon();
    private final ZIndexTransformer zIndexTransformerCommon = new DefaultZIndexTransformerCommon();
    private ValueAnimator animator;

    public InfiniteCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        cards.clear();
        removeAllViews();
        requestLayout();
    }

    public void setAnimType(int animType) {
        this.animType = animType;
    }

    public void setAnimInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setTransformerToFront(AnimationTransformer transformer) {
        transformerToFront = transformer;
    }

    public void setTransformerToBack(AnimationTransformer transformer) {
        transformerToBack = transformer;
    }

    public void setZIndexTransformerToBack(ZIndexTransformer transformer) {
        zIndexTransformerToBack = transformer;
    }

    private void makeCards() {
        if (adapter == null || !cards.isEmpty()) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            CardItem card = new CardItem(adapter.getView(i, null, this), i);
            cards.add(card);
            addView(card.view, 0);
            transformerCommon.transformAnimation(card.view, 1f, getWidth(), getHeight(), i, i);
            transformerCommon.transformInterpolatedAnimation(card.view, 1f, getWidth(), getHeight(), i, i);
            zIndexTransformerCommon.transformAnimation(card, 1f, getWidth(), getHeight(), i, i);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        makeCards();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void bringCardToFront(int adapterPosition) {
        makeCards();
        if (animator != null) {
            animator.end();
        }
        int from = -1;
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).adapterIndex == adapterPosition) {
                from = i;
            }
        }
        if (from <= 0) {
            return;
        }
        List<CardItem> before = new ArrayList<>(cards);
        CardItem selected = cards.get(from);
        if (animType == 1) {
            Collections.swap(cards, 0, from);
        } else {
            cards.remove(from);
            cards.add(0, selected);
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            float interpolated = interpolator.getInterpolation(fraction);
            for (CardItem card : before) {
                int fromPosition = before.indexOf(card);
                int toPosition = cards.indexOf(card);
                AnimationTransformer transformer = card == selected ? transformerToFront
                        : toPosition > fromPosition ? transformerToBack : transformerCommon;
                ZIndexTransformer zIndexTransformer = toPosition > fromPosition ? zIndexTransformerToBack : zIndexTransformerCommon;
                transformer.transformAnimation(card.view, fraction, getWidth(), getHeight(), fromPosition, toPosition);
                transformer.transformInterpolatedAnimation(card.view, interpolated, getWidth(), getHeight(), fromPosition, toPosition);
                zIndexTransformer.transformAnimation(card, fraction, getWidth(), getHeight(), fromPosition, toPosition);
                zIndexTransformer.transformInterpolatedAnimation(card, interpolated, getWidth(), getHeight(), fromPosition, toPosition);
            }
            List<CardItem> drawOrder = new ArrayList<>(cards);
            Collections.sort(drawOrder, Comparator.comparingDouble((CardItem card) -> card.zIndex).reversed());
            for (CardItem card : drawOrder) {
                bringChildToFront(card.view);
            }
            invalidate();
        });
        animator.start();
    }
}
