/*
 * showDetail writes the two extras that initViews reads back, so their keys must stay in step.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.base.BaseActivity;

/**
 * Shows one article's title and content.
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * Starts the activity from the given context without FLAG_ACTIVITY_NEW_TASK, so the caller
     * must pass an Activity context.
     */
    public static void showDetail(Context context, String title, String content) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_article_detail;
    }

    /**
     * A missing extra reads as null, which TextView shows as empty text.
     */
    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
    }
}
