/*
 * Reports network details for the device. uploadIpInfo asks the Umeng SDK for the OAID, and in its
 * callback builds a GET request to the URL in the ip_lookup_url string resource. That request runs
 * on a new thread. A successful response is parsed with Gson into IpInfo. Its IP, the private IP
 * from PrivateIpHelper, the OAID, the channel, the package name and CollectConfig.isCollect are
 * then passed to the request built for "api/addIp".
 */
package com.zenreria.zdzq.helper;

import com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd.R;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.CollectConfig;
import com.zenreria.zdzq.entity.CancelModel;
import com.zenreria.zdzq.entity.IpInfo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import com.google.gson.Gson;

import g.a.a.g.a;

import j.f.i.r;
import j.f.i.u;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OaidIpReporter {

    public static void uploadIpInfo() {
        UMConfigure.getOaid(App.getContext(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // A new OkHttpClient is built for each callback.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(App.getContext().getString(R.string.ip_lookup_url))
                        .build();

                // execute() blocks its calling thread until the response arrives, so the lookup
                // runs on a fresh thread rather than the callback's thread.
                new Thread(() -> sendIpInfo(client, request, oaid)).start();
            }

            private void sendIpInfo(OkHttpClient client, Request request, String oaid) {
                // try-with-resources closes the response; a failed status or a missing body sends
                // nothing further.
                try (Response response = client.newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        String body = response.body().string();
                        Gson gson = new Gson();
                        // Gson returns null for an empty body; info.getIp() then throws, and the
                        // catch below only prints it.
                        IpInfo info = gson.fromJson(body, IpInfo.class);

                        u http = (u) r.k("api/addIp");
                        http.e("channel", App.getContext().getString(R.string.channel));
                        http.e("packageName", App.getContext().getPackageName());
                        http.e("localIp", info.getIp());
                        http.e("privateIp", PrivateIpHelper.getPrivateIp(App.getContext()));
                        http.e("oAid", oaid);
                        http.e("isCollect", CollectConfig.isCollect);
                        http.e("mark", "网络测试");
                        // All three callbacks are empty, so the result and any error of this
                        // second request are ignored.
                        http.b(CancelModel.class).a(new a<CancelModel>() {
                            @Override
                            public void d(CancelModel model) {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    }
                } catch (Exception e) {
                    // Network and parsing failures end here and are only printed.
                    e.printStackTrace();
                }
            }
        });
    }
}
