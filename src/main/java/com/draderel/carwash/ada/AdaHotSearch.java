package com.draderel.carwash.ada;

import android.content.Context;

import java.util.List;

/**
 * The hot search words of AdvancedSearchAct: HotSearchAdapter under the name and argument order
 * AdvancedSearchAct uses.
 */
public class AdaHotSearch extends HotSearchAdapter {

    public AdaHotSearch(List<String> words, Context context) {
        super(context, words);
    }
}
