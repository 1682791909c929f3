package com.ixlanex.brainmusic.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.ixlanex.brainmusic.huawei.service.LabHeartSoundService;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.service.NightModeService;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.Utils;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Robolectric starts no service on bindService: this creates the app's bound services and hands
 * their binders to the screens that bind them, as the device would.
 */
public final class AppServices {
    private AppServices() {
    }

    /** Registers the services and hands them back by class. */
    public static Map<Class<?>, Service> register() {
        Application app = RuntimeEnvironment.getApplication();
        Map<Class<?>, Service> services = new HashMap<>();
        for (Class<? extends Service> cls : new Class[]{MusicPlusBrainService.class, AlarmService.class,
                NightModeService.class, LabHeartSoundService.class}) {
            Intent intent = new Intent(app, cls);
            Service service = Robolectric.buildService(cls, intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, cls), service.onBind(intent));
            services.put(cls, service);
        }
        // FileDownloader binds its own service, which Robolectric does not start either.
        Intent downloads = new Intent(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, downloads).create().get().onBind(downloads));
        // On a device that service runs in a process of its own; here it shares FileDownloader's
        // message flow and turns it to itself: the app's side takes it back, as its first download did.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        return services;
    }

    /**
     * Stops the test's downloads and their reports, which would otherwise reach its screens during
     * the next test (FileDownloader is usable once the app has set it up).
     */
    public static void stopDownloads() {
        if (FileDownloadHelper.getAppContext() != null) FileDownloader.getImpl().pauseAll();
        MessageSnapshotFlow.getImpl().setReceiver(null);
    }

    /**
     * Starts the server stand-in and points the app at it. HttpUtils keeps the preferences of the
     * first application it met; each test has its own.
     */
    public static StandInServer startServer() throws IOException {
        HttpUtils.sp = null;
        StandInServer server = new StandInServer().start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("release_server", server.url()).commit();
        return server;
    }

    /** A click left undebounced by an earlier test would swallow this test's first click. */
    public static void resetClickDebounce() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Utils keeps one Toast for the process; a test's toasts must come from its application. */
    public static void resetToast() throws ReflectiveOperationException {
        Field toast = Utils.class.getDeclaredField("mToast");
        toast.setAccessible(true);
        toast.set(null, null);
    }
}
