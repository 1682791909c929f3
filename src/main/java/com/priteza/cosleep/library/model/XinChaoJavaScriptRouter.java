/*
 * Holds a routed call as a method name plus an untyped data object, and defines the method name
 * strings as constants. getApiList wraps nine of those names in an ApiListModel, and
 * getEnvironment reads version, channel, device and language values through the given Context into
 * an EnvironmentMode. Both results are plain holders.
 */
package com.priteza.cosleep.library.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.annotation.JSONField;
import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.utils.Utils;

public class XinChaoJavaScriptRouter {
    /**
     * These values are exact, case-sensitive strings; changing one also changes the name
     * getApiList reports for it.
     */
    public static final String CLOSE_ACTIVITY = "closeWindow";
    public static final String LOGIN = "Login";
    public static final String SHARE = "Share";//分享
    public static final String DO_PAY = "paymentCall";
    public static final String SAVE_IMG = "savePic";//保存图片
    public static final String REDIRECT = "Redirect"; //跳转不同的activity
    public static final String IS_LOGIN = "isLogin";
    public static final String UPDATE_APP = "updateApp";//更新app
    public static final String GET_ENVIRONMENT = "getEnv";//获取环境
    public static final String GET_API_LIST = "getApiList";//获取相关的api列表
    /**
     * Capitalised field names, but the accessors still give the bean properties method and data.
     */
    private String Method;
    private Object Data;

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }

    /**
     * Builds a fresh array on each call, in the order shown; it has nine names, every constant
     * except DO_PAY.
     */
    public static ApiListModel getApiList(){
        String[] list = new String[]{LOGIN,SHARE,SAVE_IMG,REDIRECT,IS_LOGIN,UPDATE_APP,CLOSE_ACTIVITY,GET_ENVIRONMENT,GET_API_LIST};
        return new ApiListModel(list);
    }

    public  static EnvironmentMode getEnvironment(Context context){
        // Reads the language preference, falling back to system.auto when it is unset, which is
        // then replaced by the system language.
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.app_language_pref_key), "system.auto");
        if ("system.auto".equals(language)) {
            // Make sure we reflect the actual language of the system
            language = Utils.getSystemLanguage();
        } else {
            language = PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.app_language_pref_key), "system.auto");
        }
        // 包含 zh-hans 或 zh-HK 时改为 zh-TW
        if (language.contains("zh-hans")||language.contains("zh-HK")){
            language="zh-TW";
        }
        // Arguments follow the constructor order: the version code fills both version and verCode,
        // the channel id goes to sourceid, the Android id to maccode and the brand id to devid.
        // Integer.parseInt throws NumberFormatException if any of the three id resources is not a
        // whole number.
        return new EnvironmentMode(XinChaoJavaScriptRouter.getVersionCode(context),
                XinChaoJavaScriptRouter.getVersionCode(context),
                Utils.getChannelName(context),
                Integer.parseInt(context.getResources().getString(R.string.APPID)),
                Integer.parseInt(context.getResources().getString(R.string.PLATFORM_ID)),
                Integer.parseInt(context.getResources().getString(R.string.PACKAGE_ID)),
                Utils.getChannelId(context),
                CoSleepConfig.getAndroidId(context),
                language,
                Utils.getBrandId(context)
                );
    }

    /**
     * Returns the versionCode of this app's own package, or 0 if the lookup throws
     * NameNotFoundException, after printing its stack trace.
     */
    private static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reply holder for getApiList; the array is stored and returned by reference, and the
     * no-argument constructor leaves it null.
     */
    public static class ApiListModel {
       String [] apiList ;

        public ApiListModel(String[] apiList) {
            this.apiList = apiList;
        }

        public ApiListModel() {
        }

        public String[] getApiList() {
            return apiList;
        }

        public void setApiList(String[] apiList) {
            this.apiList = apiList;
        }
    }

    public static class EnvironmentMode {
        int version, verCode, appid, platformid, packageid, sourceid;
        String appChannel;
        int devid;
        /**
         * fastjson uses mac-code and accept-language as the keys for these two fields instead of
         * the field names.
         */
        @JSONField(name = "mac-code")
        String maccode;
        @JSONField(name = "accept-language")
        String language;

        public int getDevid() {
            return devid;
        }

        public void setDevid(int devid) {
            this.devid = devid;
        }

        /**
         * Parameter order differs from the field declaration order (appChannel comes third), so
         * positional calls must match this list, not the fields above.
         */
        public EnvironmentMode(int version, int verCode, String appChannel, int appid, int platformid, int packageid, int sourceid, String maccode, String language,int devid) {
            this.version = version;
            this.verCode = verCode;
            this.appChannel = appChannel;
            this.appid = appid;
            this.platformid = platformid;
            this.packageid = packageid;
            this.sourceid = sourceid;
            this.maccode = maccode;
            this.language = language;
            this.devid = devid;
        }

        /**
         * Leaves every int at 0 and all three strings null until setters run.
         */
        public EnvironmentMode() {
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getVerCode() {
            return verCode;
        }

        public void setVerCode(int verCode) {
            this.verCode = verCode;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public int getAppid() {
            return appid;
        }

        public void setAppid(int appid) {
            this.appid = appid;
        }

        public int getPlatformid() {
            return platformid;
        }

        public void setPlatformid(int platformid) {
            this.platformid = platformid;
        }

        public int getPackageid() {
            return packageid;
        }

        public void setPackageid(int packageid) {
            this.packageid = packageid;
        }

        public int getSourceid() {
            return sourceid;
        }

        public void setSourceid(int sourceid) {
            this.sourceid = sourceid;
        }

        public String getMaccode() {
            return maccode;
        }

        public void setMaccode(String maccode) {
            this.maccode = maccode;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }

}
