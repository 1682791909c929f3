package com.priteza.cosleep.library.utils;

import android.content.Context;

public class ResourceUtil {

    /**
     * The id of the mipmap with this name, or 0 when there is none.
     */
    public static int getMipMapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
