/*
 * Binds zxmodel items to rows inflated from tab2_item2. It shows a trimmed form of the item's
 * type, its title and its img picture.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.entity.zxmodel;

public class Tab2Adapter1 extends BaseQuickAdapter<zxmodel, BaseViewHolder> {

    public Tab2Adapter1() {
        super(R.layout.tab2_item2
        );
    }

    @Override
    protected void convert(BaseViewHolder helper, zxmodel item) {
        // Every occurrence of the literal 五行 is removed from item.type before it is shown. A null
        // type would throw a NullPointerException here.
        helper
                .setText(R.id.tv1, item.type.replace("五行",""));
        helper
                .setText(R.id.tv2, item.title);
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv1));
    }
}
