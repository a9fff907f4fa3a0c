/*
 * Shows an almanac reading for one date and time. initViews shows a loading state and then starts
 * a worker thread. That thread reads the date from the launching Intent, builds an Almanac and
 * posts a Runnable to the UI thread. The Runnable fills fifteen TextViews from the Almanac's
 * getters and then hides the loading state. The date comes either from a comma-separated "time"
 * extra, which is what DetailsLauncher.start2 sends, or from separate integer extras that each
 * have a default. findViewCached memoizes view lookups, so the repeated setText calls do not
 * repeat findViewById.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.almanac.Almanac;
import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

public final class DetailsActivity extends AdActivity {

    /**
     * Single shared launcher instance; the null argument only selects the public constructor.
     */
    public static final DetailsLauncher LAUNCHER = new DetailsLauncher(null);
    /**
     * Maps each view id to its View; the map is created on the first findViewCached call and is
     * null until then.
     */
    private HashMap viewCache;

    /**
     * Runs as the last step of the UI Runnable, so the loading indicator is hidden only after
     * every text field has been filled.
     */
    public static final void refreshView(DetailsActivity activity) {
        activity.hideLoading();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details;
    }

    @Override
    protected void initViews() {
        // The loading state stays up until refreshView runs on the UI thread.
        showLoading("");
        Log.i("8989", "init  : " + System.currentTimeMillis());

        // Parsing and Almanac construction run off the UI thread; views are only touched inside
        // the Runnable posted back at the end.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                Runnable runnable;
                // A "time" extra takes priority; the separate year, month, day, hour, minute and
                // second extras are read only when it is absent.
                if (DetailsActivity.this.getIntent().hasExtra("time")) {
                    String content = DetailsActivity.this.getIntent().getStringExtra("time");
                    Intrinsics.checkNotNull(content);
                    // Splits on commas with no limit, so "2024,1,15,10,40" gives five parts. Fewer
                    // than five parts makes the get calls throw IndexOutOfBoundsException, and a
                    // non-numeric part makes parseInt throw NumberFormatException, both on this
                    // worker thread.
                    List timeList = StringsKt.split(content, new String[]{","}, false, 0);
                    Intrinsics.checkNotNull(timeList);
                    int year = Integer.parseInt((String) timeList.get(0));
                    int month = Integer.parseInt((String) timeList.get(1));
                    int day = Integer.parseInt((String) timeList.get(2));
                    int hour = Integer.parseInt((String) timeList.get(3));
                    int minute = Integer.parseInt((String) timeList.get(4));
                    // The "time" format carries no seconds, so the second is always 30 on this
                    // path.
                    Almanac almanac = new Almanac(year, month, day, hour, minute, 30);
                    // Captures the almanac built above and must run on the UI thread because it
                    // calls setText.
                    runnable = new Runnable() {
                        @Override
                        public final void run() {
                            ((TextView) DetailsActivity.this.findViewCached(R.id.e)).setText(almanac.getSolarDateText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.h)).setText(almanac.getLunarDateText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.i)).setText(almanac.getLunarYearText() + " " + almanac.getLunarMonthText() + almanac.getLunarDayText() + almanac.getLunarHourText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.j)).setText(almanac.getYearGanZhiText() + "  " + almanac.getMonthGanZhiText() + "  " + almanac.getDayGanZhiText() + "  " + almanac.getHourGanZhiText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.k)).setText(almanac.getYearNaYin() + "  " + almanac.getMonthNaYin() + "  " + almanac.getDayNaYin() + "  " + almanac.getHourNaYin());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.l)).setText(almanac.getYearWuXing() + "  " + almanac.getMonthWuXing() + "  " + almanac.getDayWuXing() + "  " + almanac.getHourWuXing());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.m)).setText(almanac.getYiText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.n)).setText(almanac.getJiText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.o)).setText(almanac.getChongText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.f)).setText(almanac.getShaText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.g)).setText(almanac.getZhiXingText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.r)).setText(almanac.getPengZuText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.s)).setText(almanac.getTaiShenText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.t)).setText(almanac.getXiuText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.u)).setText(almanac.getJiShenText());
                            DetailsActivity.refreshView(DetailsActivity.this);
                        }
                    };
                } else {
                    // Each missing extra falls back to its own default, so an Intent carrying only
                    // "year" = 2000 yields 2000, month 1, day 15, 10:40:30.
                    int year = DetailsActivity.this.getIntent().getIntExtra("year", 2024);
                    int month = DetailsActivity.this.getIntent().getIntExtra("month", 1);
                    int day = DetailsActivity.this.getIntent().getIntExtra("day", 15);
                    int hour = DetailsActivity.this.getIntent().getIntExtra("hour", 10);
                    int minute = DetailsActivity.this.getIntent().getIntExtra("minute", 40);
                    int second = DetailsActivity.this.getIntent().getIntExtra("second", 30);
                    Almanac almanac = new Almanac(year, month, day, hour, minute, second);
                    // Uses the same field-to-view mapping as the "time" branch, so a change to one
                    // Runnable has to be mirrored in the other.
                    runnable = new Runnable() {
                        @Override
                        public final void run() {
                            ((TextView) DetailsActivity.this.findViewCached(R.id.e)).setText(almanac.getSolarDateText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.h)).setText(almanac.getLunarDateText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.i)).setText(almanac.getLunarYearText() + " " + almanac.getLunarMonthText() + almanac.getLunarDayText() + almanac.getLunarHourText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.j)).setText(almanac.getYearGanZhiText() + "  " + almanac.getMonthGanZhiText() + "  " + almanac.getDayGanZhiText() + "  " + almanac.getHourGanZhiText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.k)).setText(almanac.getYearNaYin() + "  " + almanac.getMonthNaYin() + "  " + almanac.getDayNaYin() + "  " + almanac.getHourNaYin());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.l)).setText(almanac.getYearWuXing() + "  " + almanac.getMonthWuXing() + "  " + almanac.getDayWuXing() + "  " + almanac.getHourWuXing());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.m)).setText(almanac.getYiText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.n)).setText(almanac.getJiText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.o)).setText(almanac.getChongText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.f)).setText(almanac.getShaText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.g)).setText(almanac.getZhiXingText() + " ");
                            ((TextView) DetailsActivity.this.findViewCached(R.id.r)).setText(almanac.getPengZuText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.s)).setText(almanac.getTaiShenText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.t)).setText(almanac.getXiuText());
                            ((TextView) DetailsActivity.this.findViewCached(R.id.u)).setText(almanac.getJiShenText());
                            DetailsActivity.refreshView(DetailsActivity.this);
                        }
                    };
                }

                // Runs on the worker thread, so runOnUiThread queues the chosen Runnable for the
                // main thread instead of running it here.
                DetailsActivity.this.runOnUiThread(runnable);
            }
        }).start();
        ((QMUIAlphaImageButton) this.findViewCached(R.id.x)).setOnClickListener(new View.OnClickListener() {
            // The back button is wired right away, without waiting for the worker thread, and
            // simply closes the activity.
            @Override
            public final void onClick(View it) {
                DetailsActivity.this.finish();
            }
        });
    }

    /**
     * Looks a view up once and reuses it, with ids boxed to Integer keys. A null result is stored
     * too, but get returns null again, so that id is looked up on every call.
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

    public static final class DetailsLauncher {
        private DetailsLauncher() {
        }

        public DetailsLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null context or content throws before any Intent is built. content is passed unchanged
         * as the "time" extra, so it must be the five comma-separated integers that initViews
         * parses.
         */
        public final void start2(Context mContext, String content) {
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            Intrinsics.checkNotNullParameter(content, "content");
            Intent intent = new Intent(mContext, DetailsActivity.class);
            intent.putExtra("time", content);
            mContext.startActivity(intent);
            // Uses the same "8989" tag and millisecond timestamp as initViews, so the gap between
            // the two log lines spans the activity's startup.
            Log.i("8989", "showMoreActivity  : " + System.currentTimeMillis());
        }
    }
}
