package com.zenreria.zdzq;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;

/**
 * The view ids that the activities name by letter, each the app's own id of the same name.
 */
public final class R$id {
    public static final int e = R.id.e;
    public static final int f = R.id.f;
    public static final int g = R.id.g;
    public static final int h = R.id.h;
    public static final int i = R.id.i;
    public static final int j = R.id.j;
    public static final int k = R.id.k;
    public static final int l = R.id.l;
    public static final int m = R.id.m;
    public static final int n = R.id.n;
    public static final int o = R.id.o;
    public static final int q = R.id.q;
    public static final int r = R.id.r;
    public static final int s = R.id.s;
    public static final int t = R.id.t;
    public static final int u = R.id.u;
    public static final int x = R.id.x;
    public static final int y = R.id.y;
    public static final int z = R.id.z;
    public static final int G = R.id.G;

    private R$id() {
    }
}
