// Stand-in for UMeng share's WBShareCallBackActivity, the screen Weibo returns to after a share. No Weibo app
// is installed here, so there is never a result to deliver: it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
