package com.ixlanex.brainmusic.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.ixlanex.brainmusic.huawei.service.AlarmService;
import com.ixlanex.brainmusic.huawei.service.LabHeartSoundService;
import com.ixlanex.brainmusic.huawei.service.MusicPlusBrainService;
import com.ixlanex.brainmusic.huawei.service.NightModeService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric starts no service on bindService: this creates the app's bound services and hands
 * their binders to the screens that bind them, as the device would.
 */
public final class AppServices {
    private AppServices() {
    }

    public static void register() {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> cls : new Class[]{MusicPlusBrainService.class, AlarmService.class,
                NightModeService.class, LabHeartSoundService.class}) {
            Intent intent = new Intent(app, cls);
            Service service = Robolectric.buildService(cls, intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, cls), service.onBind(intent));
        }
    }
}
