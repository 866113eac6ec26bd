package com.draderel.carwash.ada;

import android.content.Context;

import com.draderel.carwash.data.RechageModel;

import java.util.List;

/**
 * The recharge options list of PopRecharge: the same adapter as AdaListRecharge, under the name
 * PopRecharge uses.
 */
public class AdaRechargeList extends AdaListRecharge {

    public AdaRechargeList(Context context, List<RechageModel> models) {
        super(context, models);
    }
}
