/*
 * Static helpers used across the app: time and duration formatting, string and number formatting,
 * locale switching, share and market intents, dialogs and toasts, channel and brand ids, request
 * signing and a share-statistics upload. Shared state is limited to the static Calendar used by
 * getTimeUntilDayStart, the single Base instance used by getSig, and the two cached Toasts, which
 * keep the first Context they were built with. The market helpers form a chain: jumpToMarket reads
 * the "id" query parameter through getUrlParameter and tries a vendor store when the brand
 * matches. It falls back to openDefaultMarket, which posts a ToastModel on the OttoBus when no
 * market can handle the intent. getChannelId builds on getChannelName, and the feedback email
 * builds on getVersionName.
 */
package com.priteza.cosleep.library.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.LocaleList;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.zgj.multiChannelPackageTool.MCPTool;
import com.jaeger.library.StatusBarUtil;
import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.OttoBus;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.ToastModel;
import com.priteza.cosleep.library.view.MyImageView;
import com.ixlanex.brainmusic.utils.Base;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class Utils {
    /**
     * 判断指定类名的类是否存在
     *
     * @param className 完整类名
     */
    public static boolean isClassExists(String className) {
        try {
            // Class.forName also loads and initializes the class, so a found class's static
            // initializer runs as a side effect; failures other than ClassNotFoundException, such
            // as errors thrown during initialization, propagate to the caller.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // 用于计算某一时间距当日零点的时长
    public static Calendar calendar;

    /**
     * Reuses the static calendar, hence synchronized; it truncates targetTime to local midnight in
     * the default time zone and returns the gap, so a targetTime at 08:30:00 local time gives 8.5
     * h = 30,600,000 ms.
     */
    public synchronized static long getTimeUntilDayStart(long targetTime) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(targetTime);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return targetTime - calendar.getTimeInMillis();
    }

    /**
     * Two timestamps count as the same day when both year and day-of-year match in the default
     * time zone; one Calendar is reused for both reads.
     */
    public static boolean sameDay(long time1, long time2) {
        int day1, day2, year1, year2;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time1);
        year1 = c.get(Calendar.YEAR);
        day1 = c.get(Calendar.DAY_OF_YEAR);
        c.setTimeInMillis(time2);
        year2 = c.get(Calendar.YEAR);
        day2 = c.get(Calendar.DAY_OF_YEAR);
        return year1 == year2 && day1 == day2;
    }

    public static String getDurationTextEn(double time) {
        // Thresholds use the absolute value, so negative durations pick the same unit as positive
        // ones; DecimalFormat rounds half-even, so 45,000 gives "45s", 90,000 gives "2min" and
        // 4,500,000 (1.25 h) gives "1.2h".
        if (Math.abs(time) < 1000 * 60) {
            return new DecimalFormat("#").format(time / 1000f) + "s";
        } else if (Math.abs(time) < 1000 * 60 * 60) {
            return new DecimalFormat("#").format(time / 60f / 1000f) + "min";
        } else {
            return new DecimalFormat("#.#").format(time / 60f / 60f / 1000f) + "h";
        }
    }

    /**
     * 判断是否全部由英文字母组成
     */
    public static boolean isEnglish(String ec) {
        // matches() tests the whole string, so "abc" is true, "ab1" is false and the empty string
        // is true because of the * quantifier; a null argument throws.
        return ec.matches("^[a-zA-Z]*");
    }

    /**
     * 编辑精选期号的格式化
     *
     * @param vol
     */
    public static String getEditorChoicenessVol(int vol) {
        String result = "";
        // Pads to at least three digits: 7 becomes "007", 42 becomes "042", and numbers of three
        // or more digits pass through unchanged, so 1234 stays "1234".
        if (vol < 10) {
            result = "00" + vol;
        } else if (vol < 100) {
            result = "0" + vol;
        } else if (vol < 1000) {
            result = "" + vol;
        } else {
            result = "" + vol;
        }
        return result;
    }

    /**
     * 阿拉伯数字转中文
     *
     * @param num
     * @return
     */
    public static String num2Chinese(String num) {
        String[] c = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] u = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String res = "";
        // Each non-zero digit except the last is written as its numeral plus the unit for its
        // place, u[n - 2 - i]; zeros and the last digit get no unit, so "305" yields 三百, 零, 五 =
        // "三百零五". Input must hold only digit characters and at most 12 of them, since u has 11
        // entries; anything else indexes outside c or u.
        int n = num.length();
        for (int i = 0; i < n; i++) {
            int a = num.charAt(i) - '0';
            if (i != n - 1 && a != 0) {
                res += c[a] + u[n - 2 - i];
            } else {
                res += c[a];
            }
        }
        return res;
    }

    public static boolean isZhLanguage(Context context) {
        // The stored language preference decides unless it holds "system.auto", which is also the
        // default when unset; then the device locale's language code decides. Either way only a
        // "zh" value gives true.
        if ("system.auto".equals(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.app_language_pref_key), "system.auto"))) {
            return "zh".equals(Locale.getDefault().getLanguage());
        } else {
            return "zh".equals(PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.app_language_pref_key), "system.auto"));
        }
    }

    /**
     * 反馈邮件，携带应用信息
     *
     * @param context 必须Activity类型参数
     */
    public static void sendFeedBackEmail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@app-support.example")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_SUBJECT, "Summary of your feedback");
        intent.putExtra(Intent.EXTRA_TEXT, getFeedBackContent(context)); // 创建反馈内容
        // startActivity is not guarded, so with no handler for the mailto URI it throws
        // ActivityNotFoundException to the caller.
        context.startActivity(intent);

    }

    /**
     * 反馈内容
     *
     * @param context
     * @return
     */
    private static String getFeedBackContent(Context context) {
        String versionName = "";
        String phoneModel;
        String androidVersion;

        // Any failure looking up the version name puts "unknown" in the report instead of aborting
        // the email.
        try {
            versionName = getVersionName(context);
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "unknown";
        }
        phoneModel = android.os.Build.MODEL;
        androidVersion = android.os.Build.VERSION.RELEASE;

        StringBuilder content = new StringBuilder();
        // The leading newlines place the diagnostics block several lines below the start of the
        // body.
        content.append("\n\n\n\n\n\n\n\n\n");
        content.append("---------------------------\nPlease keep the following information:\n");
        content.append("Application Name: CoSleep \n");
        content.append("Application Version:" + versionName + "\n");
        content.append("Android Version:" + androidVersion + "\n");
        // CPU_ABI2 is appended after a slash only when it is non-empty.
        content.append("Device name:" + android.os.Build.BRAND
                + " " + phoneModel
                + " " + android.os.Build.PRODUCT
                + "\n（CPU_ABI：").append(android.os.Build.CPU_ABI).append(TextUtils.isEmpty(android.os.Build.CPU_ABI2) ? "" : "/" + android.os.Build.CPU_ABI2).append("）\n");
        content.append("UTDID:" + CoSleepConfig.getAndroidId(context));

        return content.toString();
    }


    /**
     * 使用系统分享方式
     *
     * @param content 分享的文本内容
     */
    public static void shareBySystemWay(Activity activity, String content) {
        // Null or empty text only shows a toast; no intent is started.
        if (TextUtils.isEmpty(content)) {
            showToast(activity, "文本不能为空");
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);// 启动分享发送的属性
        shareIntent.setType("text/plain");// 分享发送的数据类型
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);// 分享的内容
        // createChooser makes the system show the picker on each share rather than going straight
        // to a remembered default.
        activity.startActivity(Intent.createChooser(shareIntent, "分享"));// 目标应用选择对话框的标题

    }


    public static void setSupportNestedScroll(RecyclerView mRecyclerView) {
        RecyclerView.LayoutManager mLayoutManager = mRecyclerView.getLayoutManager();
        if (mLayoutManager == null)
            return;
        // Only a LinearLayoutManager is changed: it gets smooth scrollbars and auto-measure, is
        // set back on the view, and the view's nested scrolling is switched off; a null or other
        // manager leaves the view untouched.
        if (mLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayoutManager;
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }


    /**
     * 判断当前时间（东八区）是否早于动画的截止日期
     *
     * @return
     */
    public static boolean checkDogAnimDate() {
        // Both the current time and the cutoff come from a Calendar in the fixed GMT+08:00 zone;
        // only year, month, day, minute and second are replaced, so the cutoff keeps the current
        // hour of day and millisecond, and MONTH is zero-based.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        long found = cal.getTimeInMillis();

        cal.set(Calendar.YEAR, 2018);
        cal.set(Calendar.MONTH, 2);
        cal.set(Calendar.DAY_OF_MONTH, 3);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long end = cal.getTimeInMillis();
        return found < end;
    }

    /**
     * 保存图片
     *
     * @param bitmap
     * @param path
     */
    public static void savePic(Bitmap bitmap, File path) {
        // A null path is ignored; the path must have a parent directory, since getParentFile() is
        // dereferenced, and that directory is created when absent.
        if (path == null) {
            return;
        }
        if (!path.getParentFile().exists()) {
            path.getParentFile().mkdirs();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            // JPEG at quality 100; write errors are only printed, so the caller cannot tell
            // whether the file was written, and the finally block closes the stream on every path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 去掉字符串中的 换行 符
     *
     * @param str
     * @return
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // Removes tabs and only the two-character pairs \r\r, \n\n, \n\r and \r\n; a lone line
            // break stays, so "a\r\nb" becomes "ab" while "a\nb" is unchanged. Null input gives
            // "".
            Pattern p = Pattern.compile("\t|\r\r|\n\n|\n\r|\r\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 去掉 字符中空格
     *
     * @param str
     * @return
     */
    public static String replaceAllBlank(String str) {
        String dest = "";
        if (str != null) {
            // "\\s*" already matches every whitespace run, so all spaces, tabs and line breaks are
            // removed, e.g. "a b\tc\n" becomes "abc"; null input gives "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 3D音乐页面显示调整
     */
    public static void set3DImageResource(MyImageView[] imageViews, int position, boolean isNight) {
        // Position 1 to 5 picks which button gets its "_pre" image while the rest get the plain
        // one, from the night set when isNight is true; any other position gives every button the
        // plain image. Fewer than four views changes nothing, and a fifth view is touched only
        // when present, so position 5 with four views gives no "_pre" image.
        if (imageViews == null || imageViews.length < 4) {
            return;
        }
        switch (position) {
            case 1:
                if (isNight) {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_1_pre);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_5);
                    }
                } else {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_1_pre);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_5);
                    }
                }
                break;
            case 2:
                if (isNight) {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_2_pre);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_5);
                    }
                } else {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_2_pre);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_5);
                    }
                }
                break;
            case 3:
                if (isNight) {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_3_pre);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_5);
                    }
                } else {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_3_pre);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_5);
                    }
                }
                break;
            case 4:
                if (isNight) {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_4_pre);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_5);
                    }
                } else {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_4_pre);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_5);
                    }
                }
                break;
            case 5:
                if (isNight) {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_5_pre);
                    }
                } else {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_5_pre);
                    }

                }
                break;
            default:
                if (isNight) {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_night_btn_5);
                    }
                } else {
                    imageViews[0].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_1);
                    imageViews[1].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_2);
                    imageViews[2].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_3);
                    imageViews[3].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_4);
                    if (imageViews.length >= 5) {
                        imageViews[4].setImageResourceGlide(R.mipmap.cosleep_3dmusic_btn_5);
                    }
                }
                break;
        }
    }


    /**
     * 数组分割algorithm
     */
    public static <T> List<List<T>> splitList(List<T> data, int visibleCount) {
        // visibleCount must be positive. pagerNumbers is a ceiling division: 7 items with
        // visibleCount 3 give (7 + 2) / 3 = 3 pages.
        int size = data.size();
        int pagerNumbers = (size + visibleCount - 1) / visibleCount;

        List<List<T>> result = new ArrayList<>();
        for (int i = 0; i < pagerNumbers; i++) {
            List<T> page = new ArrayList<T>();
            for (int j = 0; j < size; j++) {
                // (j + visibleCount) / visibleCount equals j / visibleCount + 1, so this keeps
                // indexes belonging to page i; with visibleCount 3, page 0 takes 0–2, page 1 takes
                // 3–5 and page 2 takes 6. Each page rescans the whole list.
                if ((j + visibleCount) / visibleCount == i + 1) {
                    page.add(data.get(j));
                }
                if ((j + 1) == j + visibleCount) {
                    break;
                }
            }
            result.add(page);
        }
        return result;
    }


    /**
     * 获取社区发表时间
     *
     * @param context
     * @param time
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCommunityPostTime(Context context, long time) {
        // The timestamp arrives in seconds and is converted to milliseconds; a time in the future
        // is shown as just now.
        time = time * 1000;
        if (time > System.currentTimeMillis()) {
            return "刚刚";
        }

        StringBuffer stringBuffer = new StringBuffer();
        // For a day other than today, one day is added and then a second day to test for yesterday
        // and the day before, each shown with its HH:mm time; the two days are then subtracted
        // back before the year comparison picks "MM-dd HH:mm" or "yyyy-MM-dd HH:mm".
        if (!DateUtils.isToday(time)) {
            // 昨天
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            if (DateUtils.isToday(calendar.getTimeInMillis())) {
                stringBuffer.append(context.getResources().getString(R.string.str_yesterday)).append(new SimpleDateFormat("HH:mm").format(new Date(calendar.getTimeInMillis())));
                return stringBuffer.toString();
            }

            // 前天
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            if (DateUtils.isToday(calendar.getTimeInMillis())) {
                stringBuffer.append(context.getResources().getString(R.string.str_day_before_yesterday)).append(new SimpleDateFormat("HH:mm").format(new Date(calendar.getTimeInMillis())));
                return stringBuffer.toString();
            }
            calendar.add(Calendar.DAY_OF_YEAR, -2);

            //  今年
            if (calendar.get(calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
                stringBuffer.append(new SimpleDateFormat("MM-dd HH:mm").format(new Date(calendar.getTimeInMillis())));
                return stringBuffer.toString();
            } else {
                //  不是这一年
                stringBuffer.append(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(calendar.getTimeInMillis())));
                return stringBuffer.toString();
            }

        }

        long currentAllTime = System.currentTimeMillis() - time;
        // Seconds use integer division, so ceil changes nothing there, while minutes, hours and
        // days divide by a float and round up: 90 s elapsed gives currentMinute = ceil(1.5) = 2,
        // so the minutes branch prints 2; 30 s gives currentMinute 1, which fails the "- 1 > 0"
        // test, so the seconds branch prints 30.
        long currentSeconds = (long) Math.ceil(currentAllTime / 1000);
        long currentMinute = (long) Math.ceil(currentAllTime / 60 / 1000f);
        long currentHour = (long) Math.ceil(currentAllTime / 60 / 60 / 1000f);
        long currentDay = (long) Math.ceil(currentAllTime / 24 / 60 / 60 / 1000f);
        // 是否是今天刚刚
        boolean isJustNow = false;
        // Each unit is used only when its rounded-up count exceeds 1; exactly 60 minutes or
        // seconds, or 24 or more hours, switches to the singular next-larger unit string. An
        // elapsed time of 1 s or less reaches the just-now string, the only result without the
        // "ago" suffix.
        if (currentDay - 1 > 0) {
            stringBuffer.append(currentDay + context.getResources().getString(R.string.str_sync_date_days));
        } else if (currentHour - 1 > 0) {
            if (currentHour >= 24) {
                stringBuffer.append(context.getResources().getString(R.string.str_sync_date_day));
            } else {
                stringBuffer.append(currentHour + context.getResources().getString(R.string.str_sync_date_hours));
            }
        } else if (currentMinute - 1 > 0) {
            if (currentMinute == 60) {
                stringBuffer.append(context.getResources().getString(R.string.str_sync_date_hour));
            } else {
                stringBuffer.append(currentMinute + context.getResources().getString(R.string.str_sync_date_minutes));
            }
        } else if (currentSeconds - 1 > 0) {
            if (currentSeconds == 60) {
                stringBuffer.append(context.getResources().getString(R.string.str_sync_date_minute));
            } else {
                stringBuffer.append(currentSeconds + context.getResources().getString(R.string.str_sync_date_seconds));
            }
        } else {
            isJustNow = true;
            stringBuffer.append(context.getResources().getString(R.string.str_sync_just_now));
        }

        if (!isJustNow) {
            stringBuffer.append(context.getResources().getString(R.string.str_date_ago));
        }
        return stringBuffer.toString();
    }

    /**
     * 检测报告总时间
     *
     * @param time
     * @param context
     * @return
     */
    public static String getReportDuration(long time, Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        // 一个小时之内
        if (time < 1000 * 60 * 60 * 1) {
            if (time < (1000 * 60 * 1)) {
                stringBuffer.append(String.valueOf(time / (1000)));
                stringBuffer.append(context.getResources().getString(R.string.str_sync_date_seconds));
                // 一分钟-一小时之间
            } else {
                stringBuffer.append(String.valueOf(time / (1000 * 60)));
                stringBuffer.append(context.getResources().getString(R.string.str_sync_date_minutes));
            }
        } else {
            stringBuffer.append(String.valueOf(time / (1000 * 60 * 60)));
            stringBuffer.append(context.getResources().getString(R.string.str_sync_date_hours));
            long minTime = time % (1000 * 60 * 60);
            if (minTime < (1000 * 60 * 1)) {
                stringBuffer.append(String.valueOf(minTime / (1000)));
                stringBuffer.append(context.getResources().getString(R.string.str_sync_date_seconds));
            } else {
                stringBuffer.append(String.valueOf(minTime / (1000 * 60)));
                stringBuffer.append(context.getResources().getString(R.string.str_sync_date_minutes));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 跳转到权限设置界面
     */
    public static void jumpAppInfo(Context context) {
        try {
            // Opens this app's details page in system settings; any exception shows a toast
            // instead of propagating.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            showToast(context, "跳转失败，请自行进入本设备的权限管理");
            e.printStackTrace();
        }

    }

    public static boolean isHave(String source, String id) {
        // For each start index the first candidate is the single character at i, and a longer
        // substring can only match if its first character already did, so the result is true
        // exactly when some character of source before its last appears in id, ignoring case. A
        // source of length 0 or 1 gives false.
        for (int i = 0; i < source.length() - 1; i++) {
            for (int j = i + 1; j < source.length(); j++) {
                if (id.toLowerCase().contains(source.toLowerCase().substring(i, j))) {
                    return true;
                }
            }
        }
        return false;
    }

    /* 生成随机字符串 */
    public static String getRandomString(int length) {
        // Each character is drawn independently from the 62 letters and digits; a length of 0 or
        // less gives "".
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 判断是否为以1、2或3开头的11位号码
     *
     * @param telNums
     * @return
     */
    public static boolean isMobileNO(String telNums) {
        // Null or empty input is rejected; otherwise the concatenation builds the class [123], so
        // the whole string must be 1, 2 or 3 followed by exactly ten digits: "13800000000" passes,
        // a twelve-digit string fails.
        if (StringUtils.isEmpty(telNums)) {
            return false;
        }
        if (TextUtils.isEmpty(telNums)) {
            return false;
        }
        return telNums.matches("[1" + "2" + "3]\\d{10}");
    }

    /* 设置添加屏幕的背景透明度 */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        // The alpha applies to the whole activity window, from 0 fully transparent to 1 opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 获得一个文字可点击的PopWindow
     */
    public static PopupWindow getSelectPopWindow(Context context, View.OnClickListener onClickListener, String... strings) {
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_pop_select_general, null);
        // Full width, wrapped height; the empty BitmapDrawable background together with
        // outside-touchable lets a tap outside dismiss the popup, and focusable lets it receive
        // key events such as back.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        TextView btn_1 = (TextView) popView.findViewById(R.id.btn_dialog_pop_select_general_1);
        TextView btn_2 = (TextView) popView.findViewById(R.id.btn_dialog_pop_select_general_2);
        TextView btn_3 = (TextView) popView.findViewById(R.id.btn_dialog_pop_select_general_3);

        // Labels are replaced only when exactly three strings are passed; otherwise the layout's
        // own texts remain. One listener serves all three buttons, so it has to tell them apart by
        // view id.
        if (strings.length == 3) {
            btn_1.setText(strings[0]);
            btn_2.setText(strings[1]);
            btn_3.setText(strings[2]);
        }

        if (onClickListener != null) {
            btn_1.setOnClickListener(onClickListener);
            btn_2.setOnClickListener(onClickListener);
            btn_3.setOnClickListener(onClickListener);
        }

        return popupWindow;
    }

    /**
     * 保留一位小数（四舍五入），digits 参数不参与格式化
     */
    public static String formatFloat(float value, int digits) {
        // Always one decimal place, HALF_UP, no grouping, in the default locale's number format:
        // 2.25f gives "2.3" and 3f gives "3.0".
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(1);
        nf.setMinimumFractionDigits(1);
        nf.setRoundingMode(RoundingMode.HALF_UP);
        nf.setGroupingUsed(false);
        return nf.format(value);
    }

    /**
     * 保留指定位数的小数（四舍五入）
     */
    public static String formatFloat2(float value, int digits) {
        // Same rules with exactly digits decimals: 3.14159f with 2 gives "3.14".
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(digits);
        nf.setMinimumFractionDigits(digits);
        nf.setRoundingMode(RoundingMode.HALF_UP);
        nf.setGroupingUsed(false);
        return nf.format(value);
    }

    /**
     * 切换应用语言
     *
     * @param language 1-英文，2-简体中文，其他-跟随系统
     */
    public static void setLanguage(Context context, int language, SharedPreferences sharedPreferences) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Any language other than 1 or 2 follows the system, using the first entry of the system
        // LocaleList on API 24 and later.
        switch (language) {
            case 1:
                config.locale = Locale.ENGLISH;
                break;
            case 2:
                config.locale = Locale.SIMPLIFIED_CHINESE;
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    config.locale = LocaleList.getDefault().get(0);
                } else {
                    config.locale = Locale.getDefault();
                }
                break;
        }
        // The choice is stored under "language" with apply(), which writes asynchronously; null
        // preferences skip saving, but the locale still changes.
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt("language", language).apply();
        }
        resources.updateConfiguration(config, dm);
    }

    /**
     * 获取系统语言，格式为 语言-国家
     */
    public static String getSystemLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        // Language and country are joined by a dash, e.g. "en-US"; a locale with no country gives
        // "en-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static String getVersionName(Context context) throws Exception {
        // The package lookup can fail, and the broad throws Exception makes every caller handle
        // that, as getFeedBackContent does.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /**
     * 从链接中取出不带扩展名和参数的文件名
     */
    public static String url2FileName(String url) {
        // Example: "a/b/song-abc123.mp3?x=1" takes the last path segment, drops the query to
        // "song-abc123.mp3", keeps the text before the first dot, "song-abc123", and
        // removeAntiStealingLink trims it to "song".
        String[] parts = url.trim().split("/");
        String fileName = parts[parts.length - 1];
        if (fileName.contains("?")) {
            fileName = fileName.split("\\?")[0];
        }
        return removeAntiStealingLink(fileName.trim().split("\\.")[0]);
    }

    /**
     * 去掉文件名中最后一个 - 之后的防盗链部分
     */
    public static String removeAntiStealingLink(String fileName) {
        // "a-b-c" splits into three parts and loses "-c", giving "a-b"; a name without a dash is
        // returned unchanged.
        String[] parts = fileName.split("-");
        if (parts.length > 1) {
            return fileName.replace("-" + parts[parts.length - 1], "");
        }
        return fileName;
    }

    public static void setViewAlpha(float alpha, View... views) {
        // Every view gets the same alpha; an empty varargs call does nothing.
        for (View view : views) {
            view.setAlpha(alpha);
        }
    }

    /**
     * 获取渠道名，优先使用多渠道打包写入的渠道
     */
    public static String getChannelName(Context context) {
        // A null context gives null. A non-empty channel id from the multi-channel packaging tool
        // wins; otherwise the manifest meta-data channel entry is used, which is null when the app
        // info or meta-data is missing.
        if (context == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            channelName = null;
        }
        String channelId = MCPTool.getChannelId(context, null, null);
        return TextUtils.isEmpty(channelId) ? channelName : channelId;
    }

    public static int getChannelId(Context context) {
        // Switching on a String throws NullPointerException when getChannelName returns null, i.e.
        // for a null context or when no channel is found; any unlisted channel maps to 1.
        switch (getChannelName(context)) {
            case "official":
                return 1;
            case "xiaomi":
                return 4;
            case "_360":
                return 5;
            case "meizu":
                return 6;
            case "coolapk":
                return 7;
            case "samsung":
                return 8;
            case "tencent":
                return 9;
            case "huawei":
                return 10;
            case "wandoujia":
                return 11;
            case "baidu":
                return 12;
            case "smartisan":
                return 13;
            case "anzhi":
                return 14;
            case "gfan":
                return 15;
            case "vivo":
                return 16;
            case "oppo":
                return 17;
            case "lenovo":
                return 18;
            case "yunos":
                return 19;
            case "leshi":
                return 20;
            case "jinli":
                return 21;
            case "yidong":
                return 22;
            case "liantong":
                return 23;
            case "dianxin":
                return 24;
            case "appchina":
                return 25;
            case "mumayi":
                return 26;
            case "sougou":
                return 27;
            case "eoe":
                return 28;
            case "huyanbao":
                return 29;
            case "luntan":
                return 30;
            case "firim":
                return 31;
            case "pp":
                return 32;
            case "ifanr":
                return 36;
            case "googlePlay":
                return 39;
            default:
                return 1;
        }
    }

    public static int getBrandId(Context context) {
        // Build.BRAND is lowercased first, so letter case does not matter, and several brand names
        // share one id; unlisted brands get 1.
        switch (Build.BRAND.toLowerCase()) {
            case "xiaomi":
            case "redmi":
                return 4;
            case "360":
                return 5;
            case "meizu":
                return 6;
            case "samsung":
                return 8;
            case "huawei":
            case "honor":
                return 10;
            case "smartisan":
                return 13;
            case "vivo":
            case "nex":
                return 16;
            case "oppo":
            case "realme":
                return 17;
            case "lenovo":
                return 18;
            case "leshi":
                return 20;
            case "gionee":
                return 21;
            default:
                return 1;
        }
    }

    /**
     * One Base instance is shared by every getSig call.
     */
    private static Base sig = new Base();

    /**
     * 按 ASCII 顺序拼接参数后计算签名
     */
    public static String getSig(Context context, Map<String, String> params, String ver) {
        // Parameters are copied into a TreeMap ordered by AsciiComparator and joined as key=value
        // pairs with "&", so if the comparator puts a before b, a=1 and b=2 give "a=1&b=2"; null
        // params sign an empty string. The bytes come from the default charset, and the shared
        // Base signs them with the "ver=" string.
        Map<String, String> sortedParams = new TreeMap<>(new AsciiComparator());
        String content = "";
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sortedParams.put(entry.getKey(), entry.getValue());
            }
            for (String key : sortedParams.keySet()) {
                if (TextUtils.isEmpty(content)) {
                    content = key + "=" + sortedParams.get(key);
                    continue;
                }
                content = content + "&" + key + "=" + sortedParams.get(key);
            }
        }
        return sig.GetSig(context, content.getBytes(), "ver=" + ver);
    }

    private static Toast mToast2;

    /**
     * 模拟屏幕顶部出现的提示
     *
     * @param context
     * @param content
     */
    public static void showToastTop(Context context, String content) {

        // One Toast is created on first use and kept with that first Context; each call gives it a
        // new TextView from createContentView and shows it full width at the top of the screen.
        if (mToast2 == null) {
            mToast2 = new Toast(context);
        }
        mToast2.setDuration(Toast.LENGTH_SHORT);
        mToast2.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        TextView view = createContentView(context, content);
        mToast2.setView(view);
        mToast2.show();

    }

    @NonNull
    private static TextView createContentView(Context context, String content) {
        // Full-width, centered white text on a fixed background color, padded on all four sides by
        // the dimen15px dimension.
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setText(content);
        view.setGravity(Gravity.CENTER);
        int dimen15 = context.getResources().getDimensionPixelSize(R.dimen.dimen15px);
        view.setPadding(dimen15, dimen15, dimen15, dimen15);
        view.setBackgroundColor(Color.parseColor("#4C1C282D"));
        view.setTextColor(Color.WHITE);
        return view;
    }


    private static Toast mToast;

    /**
     * 复用同一个Toast，防止点了多个按钮后Toast重复弹出
     */
    public static void showToast(Context context, String content) {
        // The first call creates the Toast with that Context, which the static field then keeps;
        // later calls only change its text and duration. Every call places it at the top, offset
        // down by dimen100px.
        if (mToast == null) {
            mToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(content);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.TOP, 0, context.getResources().getDimensionPixelSize(R.dimen.dimen100px));
        mToast.show();
    }

    public static void showToast(Context context, @StringRes int resID) {
        // A null context is ignored here, unlike the String overload, which dereferences it.
        if (context != null) {
            showToast(context, context.getResources().getString(resID));
        }
    }

    /**
     * 将毫秒时长转化为时、分、秒格式的字符串。
     *
     * @param duration
     * @return
     */
    @NonNull
    public static String getTimeString(long duration) {
        StringBuffer buffer = new StringBuffer();
        // Splits into whole hours, minutes and seconds, dropping leftover milliseconds; the hour
        // field appears only when non-zero, so 3,723,000 ms gives "01:02:03" and 65,000 gives
        // "01:05".
        int hour = (int) (duration / 3600000);
        duration = duration % 3600000;
        int minute = (int) (duration / 60000);
        duration = duration % 60000;
        int second = (int) (duration / 1000);
        if (hour > 0) {
            buffer.append(String.format("%02d", hour)).append(":");
        }
        buffer.append(String.format("%02d", minute)).append(":");
        buffer.append(String.format("%02d", second));
        return buffer.toString();
    }


    /**
     * 将毫秒时长转化为两位的总分钟数，或一分钟内的两位秒数
     */
    public static String getTimeStringAtLeastMiunte(long duration, boolean isSecond) {
        // minute counts all minutes and is not capped at 59, while second is the seconds within
        // the current minute: 125,000 ms gives "02" or "05", and 6,000,000 ms gives "100", since
        // %02d only pads.
        int minute = (int) (duration / 60000);
        int second = (int) (duration % (3600000) % (60000) / 1000);
        if (isSecond) {
            return String.format("%02d", second);
        }
        return String.format("%02d", minute);
    }

    public static boolean isUrl(String value) {
        if (StringUtils.isEmpty(value)) {
            return false;
        }

        // find() looks for a match anywhere, so text before the scheme is allowed; the http, https
        // and market patterns are tried in turn, and the first hit makes the result true.
        String regEx = "http://(([a-zA-z0-9]|-){1,}\\.){1,}[a-zA-z0-9]{1,}-*";
        String regEx2 = "https://(([a-zA-z0-9]|-){1,}\\.){1,}[a-zA-z0-9]{1,}-*";
        String regEx3 = "market://(([a-zA-z0-9]|-){1,}\\.){1,}[a-zA-z0-9]{1,}-*";
        Matcher matcher = Pattern.compile(regEx).matcher(value);
        boolean found = matcher.find();
        if (!found) {
            found = Pattern.compile(regEx2).matcher(value).find();
        }
        if (!found) {
            found = Pattern.compile(regEx3).matcher(value).find();
        }
        return found;
    }


    public static boolean jumpHuaweiMarket(Context context, String url) {
        // The "id" query parameter becomes the package in a market details URI, and setPackage
        // limits the intent to one vendor store app; when that app cannot resolve it, a ToastModel
        // is posted on the OttoBus and false is returned.
        String packageName = Utils.getUrlParameter(url, "id");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        intent.setPackage("com.huawei.appmarket");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            OttoBus.getInstance().post(new ToastModel("您的系统中没有安装华为市场"));
            return false;
        }

        return true;
    }


    /**
     * 跳转至应用市场
     *
     * @param wxUrl 市场链接（包含主体）
     */
    public static boolean jumpToMarket(Context context, String wxUrl) {
        // The brand check is exact and case-sensitive; both branches pass only the "id" query
        // parameter on, and a missing parameter ends up as the text "null" in the market URI.
        if ("samsung".equals(android.os.Build.BRAND)) {
            String appId = getUrlParameter(wxUrl, "id");
            return goToSamsungappsMarket(context, appId);
        } else {
            return openDefaultMarket(context, getUrlParameter(wxUrl, "id"));
        }
    }

    private static String getUrlParameter(String url, String name) {
        // A null url gives null, and a NullPointerException from the query lookup is also turned
        // into null.
        if (url == null)
            return null;
        Uri uri = Uri.parse(url);
        try {
            return uri.getQueryParameter(name);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * 跳转至三星应用市场
     *
     * @param context
     * @param appId
     * @return
     */
    private static boolean goToSamsungappsMarket(Context context, String appId) {
        // Starts the vendor store's main activity by explicit component with an app-detail URI; if
        // that activity is missing, the ActivityNotFoundException is caught and the generic market
        // is tried instead.
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + appId);
        Intent intent = new Intent();
        intent.setClassName("com.sec.android.app.samsungapps","com.sec.android.app.samsungapps.Main");
        intent.setData(uri);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return openDefaultMarket(context, appId);
        }
    }

    private static boolean openDefaultMarket(Context context, String appId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + appId));
        // resolveActivity checks for a handler first, so startActivity is never reached without a
        // market app; the user is told through a ToastModel on the OttoBus.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            OttoBus.getInstance().post(new ToastModel("您的系统中没有安装应用市场"));// 该设备没有安装应用市场
            return false;
        }
        return true;
    }


    /**
     * 状态栏 颜色变化
     * @param activity
     * @param colorResId
     */
    public static void setStatusBarColor(Activity activity,int colorResId) {
        // The value is passed straight through as StatusBarUtil's color argument, with alpha 0.
        StatusBarUtil.setColor(activity,colorResId,0);
    }


    public static void setTranslucentForImageView(Activity activity,View view){
        StatusBarUtil.setTranslucentForImageView(activity,view);
    }

    public static void setTranslucent(Activity activity) {
        StatusBarUtil.setTransparent(activity);
    }

    /**
     * 当前应用是否存在前台 还是 后台
     *
     * @param context
     * @return
     */
    public static boolean isRunningForeground(Context context) {
        // Compares the package of the top activity in the most recent running task with this app's
        // package; an empty task list would make get(0) throw.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String currentPackageName = cn.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }


    /**
     * Dialog的点击回调接口
     */
    public interface OnDialogCommitClick {
        void onClick();
    }

    /**
     * 流量下载
     * @param context
     */
    public static void showSettingCellularDataDownloadDialog(Context context, OnDialogCommitClick onCommitListener) {
        final View io = View.inflate(context, R.layout.dialog_cellular_data_download, null);
        // Centered, with the loading_dialog style, a transparent window background and its own
        // window animation; tapping outside does not close it.
        final Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        loadingDialog.setContentView(io, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View btDialogCommit = io.findViewById(R.id.img_dialog_commit);
        btDialogCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The optional callback runs before the dialog is dismissed; the close button only
                // dismisses.
                if (onCommitListener != null) {
                    onCommitListener.onClick();
                }
                loadingDialog.dismiss();
            }
        });

        io.findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
            }
        });

        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 获取当前文件夹下面的所有文件
     *
     * @param objectFolder 操作的文件夹
     * @return
     */
    public static List<String> listFile(File objectFolder) {
        List<String> lstFilePath = new ArrayList<>();
        // Recurses depth-first and returns file paths only, leaving directories out; objectFolder
        // must be a readable directory, since listFiles returns null otherwise and the loop would
        // throw.
        File flist[] = objectFolder.listFiles();
        for (File file : flist) {
            if (file.isDirectory()) {
                lstFilePath.addAll(listFile(new File(file.getPath())));
            } else {
                lstFilePath.add(file.getPath());
            }
        }
        return lstFilePath;
    }

    /**
     * 延迟加载
     *
     * @param time     毫秒为单位的
     * @param observer
     */
    public static void delayLoad(long time, Observer<Long> observer) {
        // timer emits a single 0L after the delay and then completes; observeOn moves delivery to
        // the main thread.
        Observable.timer(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 检测到调试器连接时结束进程
     */
    public static void detectedDynamicDebug() {
        // When a debugger is attached, the process is killed by its own pid, and System.exit(1)
        // then also ends the VM.
        if (Debug.isDebuggerConnected()) {
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 判断音量是否一致 相近也认为一致
     *
     * @param a
     * @param b
     * @return
     */
    public static boolean isSameVolume(float a, float b) {
        // Volumes within 0.1 of each other, inclusive, count as equal: 0.5 and 0.55 match, while
        // 0.5 and 0.7 do not.
        return Math.abs(a - b) <= 0.1f;
    }

    /**
     * @param context
     * @param share_media    分享到的媒体
     * @param share_type     分享的类型
     * @param share_link     分享的链接
     * @param shareAuthState 分享状态
     * @throws Exception
     */
    public static void updateShareStatics(Context context, SHARE_MEDIA share_media, int share_type, String share_link, int shareAuthState) throws Exception {
        // Posts to "share/statics" under the release server from CoSleepConfig, with ver=1 in the
        // get map and the share fields in the post map.
        String httpHost = CoSleepConfig.getReleaseServer(context);
        String sig_url = httpHost + "share/statics";

        final Map<String, String> post = new HashMap<>();
        Map<String, String> get = new HashMap<>();
        get.put("ver", "1");

        int share_to = 0;

        // Media outside the six listed values are sent as share_to 0.
        switch (share_media) {
            case WEIXIN:
                share_to = 1;
                break;
            case WEIXIN_CIRCLE:
                share_to = 2;
                break;
            case QZONE:
                share_to = 3;
                break;
            case QQ:
                share_to = 4;
                break;
            case SINA:
                share_to = 5;
                break;
            case WEIXIN_FAVORITE:
                share_to = 6;
                break;
        }

        post.put("share_mac_code", CoSleepConfig.getAndroidId(context));
        post.put("share_type", String.valueOf(share_type));
        post.put("share_link", share_link);
        post.put("share_to", String.valueOf(share_to));
        post.put("share_state", String.valueOf(shareAuthState));

        // The response is ignored: onNext is empty, and onCompleted and onError only defer to
        // JsonResultSubscriber.
        HttpUtils.postFormDataAndSig(context, sig_url, post, get, new JsonResultSubscriber(context) {

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult result) {

            }
        });
    }



    public static String getNoPainWakeTime(Context context, int progress) {
        // 0 gives the close string; 1 formats progress into the suggestion string, and every other
        // value formats it into the minutes string.
        switch (progress) {
            case 0:
                return context.getResources().getString(R.string.str_alarm_no_pain_wake_close);
            case 1:
                return context.getResources().getString(R.string.str_alarm_no_pain_wake_suggestion, progress);

            default:
                return context.getResources().getString(R.string.str_alarm_no_pain_wake_minute, progress);
        }
    }


    public static String getAlarmTimerModeSelect(int mode,boolean isXiaomi) {
        // Mode 1 gets an extra note appended unless the flag is true; unknown modes give an empty
        // string.
        switch (mode) {
            case 1:
                return "省电模式" + (isXiaomi ? "" : "（部分机型唤醒可能失效）");
            case 0:
                return "普通模式";
            default:
                return "";

        }
    }
}
