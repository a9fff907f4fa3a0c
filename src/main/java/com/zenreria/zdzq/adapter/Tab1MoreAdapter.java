/*
 * Binds zxmodel items to rows inflated from tab1_itemmore. For each row it is given, convert
 * writes a number into tv1 and uses Glide to load the item's img into iv1.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.entity.zxmodel;

import java.util.Random;

public class Tab1MoreAdapter extends BaseQuickAdapter<zxmodel, BaseViewHolder> {

    public Tab1MoreAdapter() {
        super(R.layout.tab1_itemmore
        );
    }

    @Override
    protected void convert(BaseViewHolder helper, zxmodel item) {
        // The number is drawn at random from 0 to 999 and does not depend on the item, so the same
        // row shows a new value each time it is rebound.
        helper.setText(R.id.tv1, new Random().nextInt(1000) + "");
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv1));
    }
}
