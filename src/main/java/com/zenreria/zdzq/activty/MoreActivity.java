/*
 * Lists stored zxmodel rows from LitePal in a RecyclerView and opens one when it is tapped.
 * initViews creates two adapters, attaches the first to a two-column grid, and calls loadData.
 * Depending on the "type" extra, loadData fills either the first adapter or, after switching the
 * grid to three columns, the second. A tap records which adapter and which position were hit in
 * selectedType and selectedIndex, then calls showAd. openSelectedItem reads the same two fields to
 * show an image preview or an article. selectedType thus means the data category during loading
 * but the tapped adapter afterwards.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.Tab1MoreAdapter;
import com.zenreria.zdzq.adapter.Tab2MoreAdapter;
import com.zenreria.zdzq.base.BaseActivity;
import com.zenreria.zdzq.entity.zxmodel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

public final class MoreActivity extends AdActivity {

    /**
     * Single shared launcher instance; the null argument only selects the public constructor.
     */
    public static final MoreActivity.MoreLauncher LAUNCHER = new MoreActivity.MoreLauncher(null);
    private HashMap viewCache;
    /**
     * Assigned in initViews, as is tab2Adapter; the accessors throw
     * UninitializedPropertyAccessException if either is read before that.
     */
    private Tab1MoreAdapter tab1Adapter;
    public Tab2MoreAdapter tab2Adapter;
    /**
     * Holds -1 until an item is tapped; the item listeners then set it to the adapter position.
     */
    private int selectedIndex = -1;
    /**
     * Set in initViews from the "type" extra (0, 1 or 2), then overwritten by taps with 0 for
     * tab1Adapter or 1 for tab2Adapter.
     */
    private int selectedType = -1;

    public static final BaseActivity getActivityContext(MoreActivity activity) {
        return activity.mActivity;
    }

    /**
     * Static accessors like this expose private state to the anonymous classes below; this one
     * throws if initViews has not yet created the adapter.
     */
    public static final Tab1MoreAdapter getTab1Adapter(MoreActivity activity) {
        Tab1MoreAdapter adapter = activity.tab1Adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tab1Adapter");
        }

        return adapter;
    }

    public static final int getSelectedIndex(MoreActivity activity) {
        return activity.selectedIndex;
    }

    public static final int getSelectedType(MoreActivity activity) {
        return activity.selectedType;
    }

    public static final void setSelectedIndex(MoreActivity activity, int value) {
        activity.selectedIndex = value;
    }

    public static final void setSelectedType(MoreActivity activity, int value) {
        activity.selectedType = value;
    }

    /**
     * A tap goes through showAd rather than opening the item directly.
     */
    public static final void showAdForSelection(MoreActivity activity) {
        activity.showAd();
    }

    /**
     * Picks the query by selectedType. Case 0 loads rows 1 to 20 whose type is "壁纸", and case 1
     * loads rows 21 to 40 of that type (limit 20, offset 20); both go into tab1Adapter. Case 2
     * loads every "五行" row into tab2Adapter, and any other value loads nothing.
     */
    private final void loadData() {
        int type = this.selectedType;
        RecyclerView rv1;
        BaseQuickAdapter adapter;
        FluentQuery queryApi;
        switch (type) {
            case 0:
                adapter = this.tab1Adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tab1Adapter");
                }
                queryApi = LitePal.where("type = ? ", "壁纸").limit(20);
                break;
            case 1:
                adapter = this.tab1Adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tab1Adapter");
                }
                queryApi = LitePal.where("type = ? ", "壁纸").limit(20).offset(20);
                break;
            case 2:
                // Only this branch swaps the grid to three columns and attaches tab2Adapter,
                // replacing the two-column tab1 setup made in initViews.
                rv1 = (RecyclerView) this.findViewCached(R.id.z);
                Intrinsics.checkNotNullExpressionValue(rv1, "rv1");
                rv1.setLayoutManager(new GridLayoutManager(this.mActivity, 3));
                BaseQuickAdapter listAdapter = this.tab2Adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tab2Adapter");
                }
                listAdapter.setList(LitePal.where("mtype = ?", "五行").find(zxmodel.class));
                rv1 = (RecyclerView) this.findViewCached(R.id.z);
                Intrinsics.checkNotNullExpressionValue(rv1, "rv1");
                Tab2MoreAdapter tab2 = this.tab2Adapter;
                if (tab2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tab2Adapter");
                }

                rv1.setAdapter(tab2);
                // Returns early because this branch has already filled its adapter; the shared
                // setList below serves only cases 0 and 1.
                return;
            default:
                return;
        }

        // Reached only from cases 0 and 1, the two cases that assign both adapter and queryApi.
        adapter.setList(queryApi.find(zxmodel.class));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more;
    }


    @Override
    protected void initViews() {
        this.showBanner((FrameLayout) this.findViewCached(R.id.q));
        // Must be read before loadData, which depends on it; a missing extra gives 0.
        this.selectedType = MoreActivity.this.getIntent().getIntExtra("type", 0);
        ((TextView) this.findViewCached(R.id.G)).setText("更多");
        ((QMUIAlphaImageButton) this.findViewCached(R.id.y)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MoreActivity.this.finish();
            }
        });
        RecyclerView rv1 = (RecyclerView) this.findViewCached(R.id.z);
        Intrinsics.checkNotNullExpressionValue(rv1, "rv1");
        // Two columns by default; loadData changes this only for type 2.
        rv1.setLayoutManager(new GridLayoutManager(this.mActivity, 2));
        this.tab1Adapter = new Tab1MoreAdapter();
        rv1 = (RecyclerView) this.findViewCached(R.id.z);
        Intrinsics.checkNotNullExpressionValue(rv1, "rv1");
        Tab1MoreAdapter tab1 = this.tab1Adapter;
        if (tab1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tab1Adapter");
        }

        rv1.setAdapter(tab1);
        BaseQuickAdapter adapter = this.tab1Adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tab1Adapter");
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Marks the tap as coming from tab1Adapter whatever type was launched, so
                // openSelectedItem takes its image-preview case.
                MoreActivity.setSelectedType(MoreActivity.this, 0);
                MoreActivity.setSelectedIndex(MoreActivity.this, position);
                MoreActivity.showAdForSelection(MoreActivity.this);
            }
        });
        // Created even when the list shows tab1Adapter, so getTab2Adapter does not throw once
        // initViews has run.
        this.tab2Adapter = new Tab2MoreAdapter();
        // Needs no null check because the field was assigned on the previous line.
        adapter = this.tab2Adapter;

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Marks the tap as coming from tab2Adapter, which openSelectedItem turns into an
                // article view.
                MoreActivity.setSelectedType(MoreActivity.this, 1);
                MoreActivity.setSelectedIndex(MoreActivity.this, position);
                MoreActivity.showAdForSelection(MoreActivity.this);
            }
        });
        // Must come after both adapters exist, since loadData uses whichever one selectedType
        // picks.
        this.loadData();
    }


    @Override
    protected void openSelectedItem() {
        // The base handling runs first. The item is then opened through post, so it runs on the UI
        // thread after the RecyclerView's queued work.
        super.openSelectedItem();
        ((RecyclerView) this.findViewCached(R.id.z)).post(new Runnable() {
            @Override
            public final void run() {
                switch (MoreActivity.this.selectedType) {
                    case 0:
                        // The activity and the tapped tab1Adapter item's img field are passed to
                        // this cc.shinichi.library object.
                        cc.shinichi.library.a preview = cc.shinichi.library.a.l();
                        preview.F(MoreActivity.this.mActivity);
                        preview.G(((zxmodel) MoreActivity.getTab1Adapter(MoreActivity.this).getItem(MoreActivity.this.selectedIndex)).img);
                        preview.I(false);
                        preview.H(true);
                        preview.J();
                        break;
                    case 1:
                        // Opens the tapped tab2Adapter item with its title and content.
                        ArticleDetailActivity.showDetail(MoreActivity.this.mActivity, ((zxmodel) MoreActivity.this.getTab2Adapter().getItem(MoreActivity.this.selectedIndex)).title, ((zxmodel) MoreActivity.this.getTab2Adapter().getItem(MoreActivity.this.selectedIndex)).content);
                        break;
                    default:
                        return;
                }

            }
        });
    }

    /**
     * Lazily creates the cache and memoizes findViewById results by id; a null lookup is stored
     * but retried on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final Tab2MoreAdapter getTab2Adapter() {
        Tab2MoreAdapter adapter = this.tab2Adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tab2Adapter");
        }

        return adapter;
    }

    public static final class MoreLauncher {
        private MoreLauncher() {
        }

        public MoreLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context throws. type becomes the "type" extra that initViews reads into
         * selectedType, so start(context, 1) shows rows 21 to 40.
         */
        public final void start(Context context, int type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MoreActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }
}
