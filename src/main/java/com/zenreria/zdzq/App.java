/*
 * Runs once per process before any screen. It keeps the application in a static for code that has
 * no Context, seeds the LitePal table of list rows from the bundled JSON only when that table is
 * empty, and then starts the device report.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.google.gson.Gson;
import com.zenreria.zdzq.entity.zxmodel;
import com.zenreria.zdzq.helper.OaidIpReporter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import j.f.i.r;

import org.litepal.LitePal;

/**
 * Opens the database, fills it from assets/zxmodel.json on first start, and sends the device report
 * once.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getContext() already works for everything called below it.
        context = this;
        r.baseUrl = getString(R.string.server_url);
        LitePal.initialize(this);
        if (LitePal.count(zxmodel.class) == 0) {
            try (Reader reader = new InputStreamReader(getAssets().open("zxmodel.json"), StandardCharsets.UTF_8)) {
                LitePal.saveAll(Arrays.asList(new Gson().fromJson(reader, zxmodel[].class)));
            } catch (IOException e) {
                // A missing or unreadable asset stops startup instead of leaving the lists empty.
                throw new IllegalStateException(e);
            }
        }
        OaidIpReporter.uploadIpInfo();
    }
}
