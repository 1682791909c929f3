package com.ixlanex.brainmusic.huawei;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.ixlanex.brainmusic.huawei.service.LabHeartSoundService;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.service.NightModeService;
import com.liulishuo.filedownloader.FileDownloadList;
import com.liulishuo.filedownloader.FileDownloadMessageStation;
import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.utils.HttpUtils;
import com.priteza.cosleep.library.utils.Utils;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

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
        newBus();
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
     * Ends the test's downloads: pauses them (FileDownloader is usable once the app has set it up)
     * and runs the looper until none runs and the last reports of those that ended have been
     * delivered. Reports still on their way would reach the next test's screens and database.
     */
    public static void stopDownloads() {
        if (FileDownloadHelper.getAppContext() != null) FileDownloader.getImpl().pauseAll();
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!downloadsAtRest()) {
                assertTrue("downloads still running", System.currentTimeMillis() < end);
                Thread.sleep(10);
                // The message station hands reports to the looper 10 ms of its clock apart.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        MessageSnapshotFlow.getImpl().setReceiver(null);
    }

    /**
     * No download runs in the service, no task is left in FileDownloader's list, and no report is
     * on its way through the message flow, the block-completed pool or the message station (in
     * that order, so a report cannot pass from a stage not yet looked at to one already seen idle).
     */
    private static boolean downloadsAtRest() throws ReflectiveOperationException {
        if (!FileDownloadServiceProxy.getImpl().isIdle()) return false;
        Method size = FileDownloadList.class.getDeclaredMethod("size");
        size.setAccessible(true);
        if ((int) size.invoke(FileDownloadList.getImpl()) > 0) return false;
        Object flow = field(MessageSnapshotFlow.getImpl(), "flowThreadPool");
        if (flow != null) {
            for (Object executor : (List<?>) field(flow, "executorList")) {
                if (!((List<?>) field(executor, "enQueueTaskIdList")).isEmpty()) return false;
            }
        }
        Field pool = FileDownloadMessageStation.class.getDeclaredField("BLOCK_COMPLETED_POOL");
        pool.setAccessible(true);
        ThreadPoolExecutor blockCompleted = (ThreadPoolExecutor) pool.get(null);
        if (blockCompleted.getActiveCount() > 0 || !blockCompleted.getQueue().isEmpty()) return false;
        FileDownloadMessageStation station = FileDownloadMessageStation.getImpl();
        return ((Collection<?>) field(station, "waitingQueue")).isEmpty()
                && ((Collection<?>) field(station, "disposingList")).isEmpty();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Starts the server stand-in and points the app at it. HttpUtils keeps the preferences of the
     * first application it met; each test has its own.
     */
    public static StandInServer startServer() throws IOException {
        newBus();
        HttpUtils.sp = null;
        StandInServer server = new StandInServer().start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("release_server", server.url()).commit();
        return server;
    }

    /** The bus is the process's: screens of an earlier test, still subscribed, would take this test's events. */
    private static void newBus() {
        try {
            Field bus = OttoBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
