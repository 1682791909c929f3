/*
 * Receives the Weibo share callback entirely through the inherited Umeng behavior.
 */
package com.ixlanex.brainmusic.huawei;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
