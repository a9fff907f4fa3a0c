/*
 * Serves the IP lookup and the report endpoint from MockWebServer, calls uploadIpInfo, and reads
 * back the form the app posts. On success it expects every field; when the lookup fails it expects
 * nothing.
 */
package com.zenreria.zdzq.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the report against a server on the loopback address and port that the app's settings name. */
@RunWith(RobolectricTestRunner.class)
public class OaidIpReporterTest {
    private final MockWebServer server = new MockWebServer();

    private void serve(MockResponse lookup) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only /ip gets the test's chosen response; the report path and any other path get
                // an empty JSON object.
                return request.getPath().equals("/ip") ? lookup : new MockResponse().setBody("{}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 8765);
    }

    /** The first report posted within the time, as its form fields, or null. */
    private Map<String, String> report(long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        RecordedRequest request;
        // Waits only for the time that is left. Once the deadline passes, takeRequest returns null
        // and the loop ends; requests to other paths, such as /ip, are skipped.
        while ((request = server.takeRequest(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null) {
            if (request.getPath().equals("/api/addIp")) {
                Map<String, String> fields = new HashMap<>();
                for (String pair : request.getBody().readUtf8().split("&")) {
                    // Splits at the first = only, and decodes the values but not the keys, which
                    // are plain ASCII names.
                    String[] kv = pair.split("=", 2);
                    fields.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                return fields;
            }
        }
        return null;
    }

    @After
    public void stop() throws IOException {
        // Frees the fixed port so the next test can bind to it again.
        server.shutdown();
    }

    @Test
    public void reportsTheLookedUpIpWithTheAppsFields() throws Exception {
        serve(new MockResponse().setBody("{\"ip\": \"203.0.113.7\"}"));
        OaidIpReporter.uploadIpInfo();
        Map<String, String> fields = report(10);
        assertNotNull("no report posted", fields);
        assertEquals("default", fields.get("channel"));
        assertEquals("com.dcxdjqnvx.ekrwpwse.jdwjfdsfkd", fields.get("packageName"));
        assertEquals("203.0.113.7", fields.get("localIp"));
        assertEquals("网络测试", fields.get("mark"));
        // false and null arrive as text: false is CollectConfig's starting value, and null stands
        // for the missing OAID value.
        assertEquals("false", fields.get("isCollect"));
        assertEquals("null", fields.get("oAid"));
        // The expected address comes from the same helper, so the assertion holds on any machine.
        assertEquals(PrivateIpHelper.getPrivateIp(null), fields.get("privateIp"));
    }

    @Test
    public void aFailedLookupPostsNothing() throws Exception {
        serve(new MockResponse().setResponseCode(500));
        OaidIpReporter.uploadIpInfo();
        // A 500 from the lookup is expected to stop the report, so nothing should reach /api/addIp
        // within two seconds.
        assertNull(report(2));
    }
}
