/*
 * Binds zxmodel items to rows inflated from tab2_itemmore, showing each item's title and its img
 * picture.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.entity.zxmodel;

public class Tab2MoreAdapter extends BaseQuickAdapter<zxmodel, BaseViewHolder> {

    public Tab2MoreAdapter() {
        super(R.layout.tab2_itemmore
        );
    }

    @Override
    protected void convert(BaseViewHolder helper, zxmodel item) {
        // The title is shown unchanged. Glide then loads item.img into iv1 of this recycled row,
        // which replaces any earlier load aimed at that view.
        helper
                .setText(R.id.tv1, item.title);
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv1));
    }
}
