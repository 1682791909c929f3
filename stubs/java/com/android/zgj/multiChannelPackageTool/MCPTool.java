/*
 * Stand-in for MCPTool (com.android.zgj.multiChannelPackageTool), the multi-channel packaging
 * tool's reader, which is not served here. The tool writes a channel into the package after the
 * build; this build's packages carry none, so the default is always returned.
 */
package com.android.zgj.multiChannelPackageTool;

import android.content.Context;

public class MCPTool {

    /**
     * The channel the packaging tool wrote into this app's package, or defValue when there is
     * none.
     */
    public static String getChannelId(Context context, String password, String defValue) {
        return defValue;
    }
}
