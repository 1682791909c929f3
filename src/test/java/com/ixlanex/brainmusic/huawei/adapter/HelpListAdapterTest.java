/*
 * Tests HelpListAdapter's two kinds of row under Robolectric. A row with a link shows its title
 * and, when clicked, starts WebViewActivity with that link in the "webViewUrl" extra. The row with
 * id -1 and no link starts BackPermissionActivity and clears the "backgroundPermissionRemind"
 * preference. Each row is bound into a fresh holder created against a plain FrameLayout parent,
 * and each click is read back as the host activity's next started intent.
 */
package com.ixlanex.brainmusic.huawei.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.ixlanex.brainmusic.huawei.WebViewActivity;
import com.ixlanex.brainmusic.huawei.base.BaseApplicationLike;
import com.ixlanex.brainmusic.huawei.model.HelpListModel;
import com.ixlanex.brainmusic.huawei.ui.activity.BackPermissionActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpListAdapterTest {
    /**
     * Builds one help row through the model's setters. The link may be null, as it is for the
     * guide row.
     */
    private static HelpListModel item(int id, String title, String link) {
        HelpListModel model = new HelpListModel();
        model.setHelp_id(id);
        model.setHelp_title(title);
        model.setHelp_link(link);
        return model;
    }

    @Test
    public void rowsShowTheirTitleAndOpenTheirPageOrTheWhiteListGuide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets the flag to true first, so the later assertFalse can only pass if the guide row's
        // click stored false. commit() writes the value synchronously.
        BaseApplicationLike.getInstance().sp.edit().putBoolean("backgroundPermissionRemind", true).commit();
        HelpListAdapter adapter = new HelpListAdapter(activity, Arrays.asList(
                item(7, "Sleep tips", "http://127.0.0.1/help/7"), item(-1, "Keep playing", null)));
        FrameLayout parent = new FrameLayout(activity);

        HelpListAdapter.MyViewHolder page = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(page, 0);
        assertEquals("Sleep tips", page.tvItemName.getText().toString());
        page.itemView.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the later read
        // sees only the guide row's start.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/help/7", web.getStringExtra("webViewUrl"));

        HelpListAdapter.MyViewHolder guide = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(guide, 1);
        guide.itemView.performClick();
        assertEquals(BackPermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The default is true, so this passes only when false is actually stored, not when the key
        // is merely absent.
        assertFalse(BaseApplicationLike.getInstance().sp.getBoolean("backgroundPermissionRemind", true));
    }
}
