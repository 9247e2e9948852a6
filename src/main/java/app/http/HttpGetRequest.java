/*
 * Performs a blocking HTTPS GET. buildUrl appends the parameters to the base URL with URL-encoded
 * values. execute opens an HttpsURLConnection with 10-second connect and read timeouts and the
 * stored headers, reads the whole body as UTF-8, and returns the body with the status code in an
 * HttpResponse. Android throws NetworkOnMainThreadException for network calls on the main thread,
 * so execute must be called from another thread.
 */
package app.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    /**
     * Created empty; entries reach it only through this public field, and they must be added
     * before execute.
     */
    public final HashMap headers;
    public final Map<String, String> params;
    public final String url;

    /**
     * params must be non-null, because buildUrl iterates it without a check.
     */
    public HttpGetRequest(String str, HashMap map) {
        this.url = str;
        this.params = map;
        this.headers = new HashMap();
    }

    /**
     * Only values are encoded, with spaces as '+', and keys are appended raw; a null value becomes
     * an empty string. For example, base "/api" with q="a b" and n=null gives "/api?q=a+b&n=", in
     * the map's iteration order.
     */
    public static String buildUrl(String str, Map map) throws UnsupportedEncodingException {
        String str2;
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            sb.append(next.getKey());
            sb.append("=");
            if (next.getValue() == null) {
                str2 = "";
            } else {
                str2 = URLEncoder.encode(next.getValue(), "UTF-8");
            }
            sb.append(str2);
        }
        while (it.hasNext()) {
            Map.Entry<String, String> next2 = it.next();
            sb.append("&");
            sb.append(next2.getKey());
            sb.append("=");
            String value = next2.getValue();
            String str3 = "";
            if (value == null) {
                str2 = str3;
            } else {
                str2 = URLEncoder.encode(next2.getValue(), "UTF-8");
            }
            sb.append(str2);
        }
        String sb2 = sb.toString();
        // An empty map returns the base unchanged, with no '?' added.
        if (sb2.isEmpty()) {
            return str;
        }
        // A base that already has '?' gets '&' before the new pairs unless it already ends with
        // '&'. For example, "/api?k=1" becomes "/api?k=1&q=a+b".
        if (!str.contains("?")) {
            return str + "?" + sb2;
        }
        if (!str.endsWith("&")) {
            sb2 = "&" + sb2;
        }
        return str + sb2;
    }

    public HttpResponse execute() throws IOException {
        String str = null;
        InputStream inputStream = null;
        HttpsURLConnection httpsURLConnection = null;
        int responseCode;
        try {
            String buildUrl = buildUrl(this.url, this.params);
            String message = "GET Request URL: " + buildUrl;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(buildUrl).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            // Header keys and values are cast to String, so any other type put into headers throws
            // ClassCastException here.
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            // The status is read before the body. For error statuses, getInputStream throws an
            // IOException, so no HttpResponse is returned and the catch below cleans up.
            responseCode = httpsURLConnection.getResponseCode();
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads in chunks of 8192 chars until read returns -1; the body stays null only if
                // no stream was returned.
                char[] cArr = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(cArr);
                    if (read == -1) {
                        break;
                    }
                    sb.append(cArr, 0, read);
                }
                str = sb.toString();
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        // Reaching this point means openConnection succeeded, so the connection is non-null; it is
        // disconnected after the stream is closed.
        httpsURLConnection.disconnect();
        return new HttpResponse(str, responseCode);
    }
}
