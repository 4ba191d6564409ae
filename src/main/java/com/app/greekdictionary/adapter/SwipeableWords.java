/*
 * Adapts a list of DataClass entries into word cards, putting each entry's word and explanation
 * into two text views whose places swap with a flag. The list is kept by reference, so the count
 * and items follow the caller's list, and a flag change shows only on views bound after it.
 */
package com.app.greekdictionary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.greekdictionary.R;
import com.app.greekdictionary.customads.LogM;
import com.app.greekdictionary.model.DataClass;

import java.util.List;

public class SwipeableWords extends BaseAdapter {

    public List<DataClass> datalist;
    /**
     * True puts the word in english_word_item and the explanation in hindi_word_item; false swaps
     * them.
     */
    boolean isReverse = false;

    /**
     * Leaves datalist null, so the public field must be set before getCount is called.
     */
    public SwipeableWords() {
    }


    public SwipeableWords(List<DataClass> datalist) {
        this.datalist = datalist;

    }

    public void isReverse(boolean reverse) {
        isReverse = reverse;

    }


    @Override
    public int getCount() {
        return datalist.size();
    }

    @Override
    public DataClass getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        // Reuses the recycled view when one is given; both texts are set on every bind, so no old
        // text remains.
        if (contentView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            contentView = layoutInflater.inflate(R.layout.item_swipe_word_card, viewGroup, false);
        }
        TextView englishWordItem = contentView.findViewById(R.id.english_word_item);
        TextView hindiWordItem = contentView.findViewById(R.id.hindi_word_item);
        if (isReverse) {
            englishWordItem.setText(datalist.get(position).getWord());
            hindiWordItem.setText(datalist.get(position).getExplanation());
        } else {
            englishWordItem.setText(datalist.get(position).getExplanation());
            hindiWordItem.setText(datalist.get(position).getWord());
        }

        LogM.d("SWIPE", ":: " + isReverse + " :: " + datalist.get(position).getWord());
        return contentView;
    }
}
