package com.ixlanex.brainmusic.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixlanex.brainmusic.huawei.ui.activity.MessageActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrainMusicActivityTest {
    @Test
    public void theMenuOpensTheDrawerWithTheUserRowAndItsActions() {
        AppServices.register();
        BrainMusicActivity main = Robolectric.buildActivity(BrainMusicActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        main.findViewById(R.id.layout_img_menu_right2).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(main.getString(R.string.str_not_login), ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.rv_drawer)).getAdapter().getItemCount());

        main.findViewById(R.id.layout_message).performClick();
        settle(drawer);
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * The drawer slides as it is drawn, which Robolectric does not do by itself.
     */
    private static void settle(DrawerLayout drawer) {
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
