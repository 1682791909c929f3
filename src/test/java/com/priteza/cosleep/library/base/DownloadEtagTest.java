/*
 * Checks XinChaoFileDownloadListener's completion step, which compares a finished file's qetag
 * with the expected one. A test subclass records each outcome callback into results as "ok",
 * "differs" or "error" and ignores the progress callbacks. Tasks are dynamic proxies of
 * BaseDownloadTask that answer only the URL, path and etag getters, and the files are small temp
 * files written from a string. A match keeps the file and reports ok; a mismatch while offline
 * deletes the file and reports differs, after asynchronous work that the second test waits out on
 * the main looper.
 */
package com.priteza.cosleep.library.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.priteza.cosleep.library.model.DownLoadModel;
import com.qiniu.android.utils.Etag;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadEtagTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One entry per outcome callback, in call order.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * The models list goes to the listener's constructor; the mismatch test passes the file's URL,
     * path and expected etag in it.
     */
    private XinChaoFileDownloadListener listener(List<DownLoadModel> models) {
        return new XinChaoFileDownloadListener(context, models) {
            @Override public void totalProgress(float progress) { }
            @Override public void onCompleteAndEtagTrue(BaseDownloadTask task) { results.add("ok"); }
            @Override public void onDownloadEtagNotEquals(BaseDownloadTask task) { results.add("differs"); }
            @Override public void checkEtagError(BaseDownloadTask task) { results.add("error"); }
            @Override protected void pending(BaseDownloadTask task, int soFar, int total) { }
            @Override protected void paused(BaseDownloadTask task, int soFar, int total) { }
            @Override protected void warn(BaseDownloadTask task) { }
        };
    }

    private static BaseDownloadTask task(String url, String path, String etag) {
        // Every method other than getUrl, getPath and getEtag returns null, so the completion step
        // is exercised through those three values.
        return (BaseDownloadTask) Proxy.newProxyInstance(BaseDownloadTask.class.getClassLoader(),
                new Class[]{BaseDownloadTask.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getUrl": return url;
                        case "getPath": return path;
                        case "getEtag": return etag;
                        default: return null;
                    }
                });
    }

    /**
     * Writes the string as UTF-8 into a fresh temp file whose path the task later reports.
     */
    private File download(String text) throws Exception {
        File file = File.createTempFile("sound", ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    @Test
    public void aDownloadMatchingItsQetagIsKept() throws Exception {
        File file = download("rain");
        // The etag is wrapped in double quotes, as an HTTP ETag header carries it, and the
        // listener is still expected to match it with the file's own qetag.
        listener(Collections.emptyList()).completed(task("http://127.0.0.1:1/rain.mp3", file.getPath(), "\"" + Etag.file(file) + "\""));
        assertEquals(Collections.singletonList("ok"), results);
        assertTrue(file.exists());
    }

    @Test
    public void aDownloadWhoseQetagDiffersIsDeletedAndAskedAgain() throws Exception {
        File file = download("rain");
        // The qetag of different bytes, so it cannot match the file holding "rain".
        String otherEtag = Etag.data("thunder".getBytes("UTF-8"));
        List<DownLoadModel> models = Collections.singletonList(new DownLoadModel("http://127.0.0.1:1/rain.mp3", file.getPath(), otherEtag));
        // Offline, so the server cannot vouch for the file either.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        listener(models).completed(task("http://127.0.0.1:1/rain.mp3", file.getPath(), otherEtag));
        // The mismatch outcome arrives asynchronously; this polls up to 100 times at 20 ms, about
        // two seconds, idling the main looper each round.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList("differs"), results);
        // A file that fails its check is removed.
        assertFalse(file.exists());
    }
}
