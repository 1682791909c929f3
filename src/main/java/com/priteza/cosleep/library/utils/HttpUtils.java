/*
 * Builds and sends signed HTTP requests with OkHttp, plus a few unsigned helper calls. The signed
 * paths, getByMap and postFormDataAndSig, add timestamp and nonce parameters and compute a sig
 * over them, using the "ver" header as the signature version. They also attach common headers for
 * app, device, language and the stored member token. Blocking methods run the call synchronously
 * on the calling thread; overloads taking a subscriber wrap it in an RxJava Observable that works
 * on the io scheduler and delivers the parsed result on the Android main thread.
 */
package com.priteza.cosleep.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.priteza.cosleep.library.R;
import com.priteza.cosleep.library.base.CoSleepConfig;
import com.priteza.cosleep.library.base.QiNiuFileHashSubscriber;
import com.priteza.cosleep.library.model.AccessMsg;
import com.priteza.cosleep.library.model.JsonResult;
import com.priteza.cosleep.library.model.JsonResultSubscriber;
import com.priteza.cosleep.library.model.Member;
import com.priteza.cosleep.library.model.QiNiuFileHash;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpUtils {
  private static final MediaType        MEDIA_TYPE_PNG      = MediaType.parse("image/png");
  private static final String           DEFAULT_CONTENT_TYPE = "application/json";
  private static final String           DEFAULT_ENCODE       = "UTF-8";
  /**
   * One client shared by every request here, so connection pooling is reused;
   * retryOnConnectionFailure lets OkHttp silently retry a request after a failed connection
   * attempt.
   */
  public static final  OkHttpClient     mOkHttpClient        = new OkHttpClient.Builder()
      .retryOnConnectionFailure(true)
      .build();

  /**
   * Lazily bound by initSp to the "saveUserinfo" preferences of the first context seen; getMember
   * reads it, so it must be initialized before getMember is called.
   */
  public static SharedPreferences sp = null;

  /**
   * Only the first call binds sp; later calls with other contexts keep the existing instance.
   */
  private static void initSp(Context context) {
    if (sp == null) {
      sp = context.getSharedPreferences("saveUserinfo", Context.MODE_PRIVATE);
    }
  }

  /**
   * Parses the JSON stored under "member"; callers treat any exception or null result as having no
   * logged-in member.
   */
  public static Member getMember() throws Exception {
    return JSON.parseObject(sp.getString("member", ""), Member.class);
  }

  /**
   * Performs a synchronous GET with the common headers; it blocks, so it must not run on the
   * Android main thread.
   */
  private static String get(
      final Context context,
      String url,
      Map<String, String> header
  ) throws IOException {
    // Must run before getMember below, which reads sp.
    initSp(context);
    // Offline, the request is skipped and an empty string is returned instead of throwing.
    if (!NetUtils.isConnected(context)) {
      return "";
    }
    String result;
    // A caller-supplied map is modified in place with all the headers below; only when none is
    // given is a fresh map created with signature version "1".
    if (header == null) {
      header = new HashMap<>();
      header.put("ver", "1");
    }
    header.put("version", String.valueOf(getVersionCode(context)));
    header.put("verCode", String.valueOf(getVersionCode(context)));
    header.put("appChannel", Utils.getChannelName(context));
    header.put("appid", context.getResources().getString(R.string.APPID));
    header.put("platformid", context.getResources().getString(R.string.PLATFORM_ID));
    header.put("packageid", context.getResources().getString(R.string.PACKAGE_ID));
    header.put("devid", String.valueOf(Utils.getBrandId(context)));
    header.put("sourceid", String.valueOf(Utils.getChannelId(context)));
    header.put("mac-code", CoSleepConfig.getAndroidId(context));
    // The "system.auto" preference value means follow the device language; any other stored value
    // is sent as is.
    if ("system.auto".equals(
        PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(
            R.string.app_language_pref_key), "system.auto"))) {

      header.put("accept-language", Utils.getSystemLanguage());
    } else {
      header.put("accept-language",
          PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(
              R.string.app_language_pref_key), "system.auto"));
    }
    // The check is case-sensitive: "zh-HK" becomes "zh-TW", but "zh-Hant" passes through
    // unchanged.
    if (header.get("accept-language").contains("zh-hans") || header.get("accept-language")
        .contains("zh-HK")) {
      header.put("accept-language", "zh-TW");
    }
    // If no member is stored or parsing fails, the exception is printed and the request goes out
    // without a token header.
    try {
      header.put("token", getMember().getToken());
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }
    Request.Builder builder = new Request.Builder();
    for (Map.Entry<String, String> entry : header.entrySet()) {
      builder.addHeader(entry.getKey(), entry.getValue());
    }
    Request request = builder.url(url).build();
    // Reads the whole body as a string regardless of HTTP status, so error responses come back as
    // ordinary text.
    result = mOkHttpClient.newCall(request).execute().body().string();
    System.out.println("HTTP GET - Request Url:" + url + "   ----Result:" + result);
    return result;
  }

  /**
   * Sends the content as an application/json body with DELETE, without the common headers or
   * signature.
   */
  @Deprecated
  public static String delete(String url, String content) throws IOException {
    String result;
    RequestBody body = RequestBody.create(MediaType.parse(DEFAULT_CONTENT_TYPE), content);
    Request request = new Request.Builder().url(url).delete(body).build();
    result = mOkHttpClient.newCall(request).execute().body().string();
    return result;
  }

  /**
   * The params map is modified in place: timestamp and nonce are added to it before signing.
   */
  public static String getByMap(
      Context context,
      String url,
      Map<String, String> params,
      @NonNull Map<String, String> header
  ) throws IOException {
    // Builds "url?k1=v1&k2=v2&sig=..."; sig is computed over params but is not itself in the map,
    // so it is appended last.
    url = url + "?";
    if (params == null) {
      params = new HashMap<>();
    }
    //添加通用参数
    params.put("timestamp", String.valueOf((System.currentTimeMillis() / 1000)));
    // Timestamp is in whole seconds, e.g. 1700000000123 ms becomes "1700000000"; the 10-character
    // random nonce changes on every call.
    params.put("nonce", Utils.getRandomString(10));

    url = url + getRequestData(params) + "&";
    String version = "1";
    try {
      // The signature version comes from the caller's "ver" header entry.
      version = header.get("ver");
      //noinspection ConstantConditions
    } catch (Exception ignore) {
    }
    url = url + "sig=" + Utils.getSig(context, params, version);
    PrintUtils.println(url);
    return get(context, url, header);
  }

  /**
   * GET方式请求
   *
   * @param context 计算签名需要获取许多配置参数。
   * @param url 请求的URL
   * @param params 请求的参数
   * @param header 配置头
   * @param subscriber 接收数据的订阅者
   */
  public static void getByMap(
      final Context context,
      final String url,
      final Map<String, String> params,
      final Map<String, String> header,
      final JsonResultSubscriber subscriber
  ) {
    // Runs the blocking request on the io scheduler and emits exactly one value on the main
    // thread, then completes.
    Observable.create(new Observable.OnSubscribe<JsonResult>() {
      @Override
      public void call(
          Subscriber<? super JsonResult> subscriber
      ) {
        JsonResult result;
        try {
          // An IOException is turned into a null result passed to onNext, so subscribers must
          // handle null rather than expect onError for network failures.
          result = JSON.parseObject(getByMap(context, url, params, header), JsonResult.class);
        } catch (IOException e) {
          e.printStackTrace();
          result = null;
        }
        subscriber.onNext(result);
        subscriber.onCompleted();
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
  }

  /**
   * 在Fragment中请求数据
   *
   * @param fragment 当前的Fragment
   * @param url 请求的URL
   * @param params 请求的参数
   * @param header 配置头
   * @param subscriber 订阅数据的订阅者，用于接收所有的数据。
   */
  public static void getByMap(
      final Fragment fragment,
      final String url,
      final Map<String, String> params,
      final Map<String, String> header,
      final JsonResultSubscriber subscriber
  ) {
    // fragment.getContext() is read at call time, so the fragment must be attached to supply a
    // context.
    getByMap(fragment.getContext(), url, params, header, subscriber);
  }

  /**
   * 获取当前的版本号
   *
   * @param context 上下文
   * @return 返回当前的版本号
   */
  public static int getVersionCode(Context context) {
    // Stays 0 if the package manager cannot find this app's own package.
    int versionCode = 0;
    try {
      versionCode = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionCode;
  }

  /**
   * 把Map中的参数转化为Url请求字符串
   *
   * @param data 需要转化的参数
   * @return 转化的结果
   */
  private static String getRequestData(
      Map<String, String> data
  ) throws UnsupportedEncodingException {
    // Example: {a="x y", b=""} gives "a=x+y&b=", since URLEncoder encodes spaces as '+'; pair
    // order follows the map's iteration order.
    StringBuffer sb = new StringBuffer();
    if (data != null) {
      for (Map.Entry<String, String> i : data.entrySet()) {
        sb.append(i.getKey()).append("=");
        if (i.getValue() == "") {
          sb.append("");
        } else {
          sb.append(URLEncoder.encode(i.getValue(), DEFAULT_ENCODE));
        }
        sb.append("&");
      }
      // Drops the trailing '&'; the callers here always pass at least timestamp and nonce, so an
      // empty map with its deleteCharAt(-1) does not arise.
      sb.deleteCharAt(sb.length() - 1);
    }
    return sb.toString();
  }


  /**
   * 使用POST请求
   *
   * @param context 上下文。
   * @param url 请求的url
   * @param form 请求的参数。
   * @param header 请求的头。
   */
  public static String postFormDataAndSig(
      Context context,
      String url,
      Map<String, String> form,
      Map<String, String> header
  ) throws IOException {
    String responseBody;
    //检查网络状态
    if (!NetUtils.isConnected(context)) {
      // Offline, returns an empty string without touching form or header.
      return "";
    }
    // Runs before getMember is used below for the token header.
    initSp(context);
    // Like the GET path, a caller's form and header maps are filled in place.
    if (form == null) {
      form = new HashMap<>();
    }
    //添加通用参数
    form.put("timestamp", String.valueOf((System.currentTimeMillis() / 1000)));
    form.put("nonce", Utils.getRandomString(10));
    //添加通用头部
    if (header == null) {
      header = new HashMap<>();
      header.put("ver", "1");
    }
    header.put("verCode", String.valueOf(getVersionCode(context)));
    header.put("version", String.valueOf(getVersionCode(context)));
    header.put("appChannel", Utils.getChannelName(context));
    header.put("appid", context.getResources().getString(R.string.APPID));
    header.put("platformid", context.getResources().getString(R.string.PLATFORM_ID));
    header.put("packageid", context.getResources().getString(R.string.PACKAGE_ID));
    header.put("devid", String.valueOf(Utils.getBrandId(context)));
    header.put("sourceid", String.valueOf(Utils.getChannelId(context)));
    header.put("mac-code", CoSleepConfig.getAndroidId(context));
    if ("system.auto".equals(
        PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(
            R.string.app_language_pref_key), "system.auto"))) {

      header.put("accept-language", Utils.getSystemLanguage());
    } else {
      header.put("accept-language",
          PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(
              R.string.app_language_pref_key), "system.auto"));
    }
    if (header.get("accept-language").contains("zh-hans") || header.get("accept-language")
        .contains("zh-HK")) {
      header.put("accept-language", "zh-TW");
    }
    try {
      header.put("token", getMember().getToken());
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }
    //计算sig
    String version = "";
    // If the caller's header lacks "ver", version takes whatever header.get returns for the
    // signature.
    try {
      //noinspection ConstantConditions
      version = header.get("ver");
    } catch (Exception ignore) {
    }
    // Unlike GET, sig is added to the form itself after signing, so it is sent as a body field
    // alongside the signed fields.
    form.put("sig", Utils.getSig(context, form, version));
    System.out.println(JSON.toJSONString(form));
    //把请求的参数转化。
    FormBody.Builder builder = new FormBody.Builder();
    // String.valueOf guards against a non-String value slipping into a raw-typed map.
    for (Map.Entry<String, String> entry : form.entrySet()) {
      builder.add(entry.getKey(), String.valueOf(entry.getValue()));
    }
    Request.Builder requestBuilder = new Request.Builder();
    for (Map.Entry<String, String> entry : header.entrySet()) {
      requestBuilder.addHeader(entry.getKey(), entry.getValue());
    }
    // Form body is encoded as application/x-www-form-urlencoded by FormBody.
    Request request = requestBuilder.url(url).post(builder.build()).build();
    //发送请求
    responseBody = mOkHttpClient.newCall(request).execute().body().string();
    System.out.println(
        "HTTP POST - Request Url:" + url + "   ----Result:" + responseBody);
    return responseBody;
  }

  /**
   * 使用POST请求获取JSON数据
   *
   * @param context 上下文(用于获取配置和机器码)
   * @param url 请求的URL地址
   * @param form 请求的参数
   * @param header 请求的头
   * @param subscriber 接收JSON数据的订阅者
   */
  public static void postFormDataAndSig(
      final Context context,
      final String url,
      final Map<String, String> form,
      final Map<String, String> header,
      final JsonResultSubscriber subscriber
  ) {
    // Same threading contract as the GET wrapper: work on io, one onNext then onCompleted on the
    // main thread.
    Observable.create(new Observable.OnSubscribe<JsonResult>() {
      @Override
      public void call(
          Subscriber<? super JsonResult> subscriber
      ) {
        JsonResult result;
        try {
          // IOException yields a null JsonResult to the subscriber.
          result =
              JSON.parseObject(postFormDataAndSig(context, url, form, header), JsonResult.class);
        } catch (IOException e) {
          e.printStackTrace();
          result = null;
        }
        subscriber.onNext(result);
        subscriber.onCompleted();
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subscriber);
  }

  /**
   * True only for a primitive int[]; Integer[] or null give false.
   */
  public static boolean isIntArray(Object obj) throws IOException {
    if (obj instanceof int[]) {
      return true;
    }
    return false;
  }


  /**
   * The file name is derived from the URL by Utils.url2FileName and placed under the photo save
   * directory.
   */
  public static String getImageSavePath(String url) {
    return CoSleepConfig.SAVE_PHOTO_PATH() + Utils.url2FileName(url);
  }

  /**
   * 获取七牛的文件信息
   *
   * @param context 上下文
   * @param url 请求的URL
   * @param subscriber 订阅者。
   */
  public static void getFileInfo(
      final Context context,
      final String url,
      final QiNiuFileHashSubscriber subscriber
  ) {
    // Emits one QiNiuFileHash, or null on IOException, on the main thread after fetching on io.
    Observable.create(new Observable.OnSubscribe<QiNiuFileHash>() {
      @Override
      public void call(
          Subscriber<? super QiNiuFileHash> subscriber
      ) {
        QiNiuFileHash result;
        try {
          result = JSON.parseObject(getFileInfoString(context, url), QiNiuFileHash.class);
        } catch (IOException e) {
          e.printStackTrace();
          result = null;
        }
        subscriber.onNext(result);
        subscriber.onCompleted();
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
  }

  /**
   * Plain GET with no common headers or signature; returns an empty string when offline.
   */
  private static String getFileInfoString(final Context context, String url) throws IOException {
    String result;
    if (!NetUtils.isConnected(context)) {
      return "";
    }
    Request request = new Request.Builder().url(url).build();
    result = mOkHttpClient.newCall(request).execute().body().string();
    System.out.println("HTTP GET - Request Url:" + url + "   ----Result:" + result);
    return result;
  }

  //接下来是百度的接口//////////////////////////////////////////////////////////////////////////
  public static String getBaidu() throws IOException {
    // Requests an OAuth token with the client-credentials grant and returns only its access_token
    // field.
    String result;
    String url =
        "https://openapi.baidu.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET";
    Request request = new Request.Builder().url(url).build();
    String responseBody = mOkHttpClient.newCall(request).execute().body().string();
    // 日志中不输出凭据和令牌
    System.out.println("HTTP GET - Request Url:https://openapi.baidu.com/oauth/2.0/token");
    // Throws a NullPointerException at getAccess_token if the response does not parse into an
    // object.
    AccessMsg accessMsg = JSON.parseObject(responseBody, AccessMsg.class);
    result = accessMsg.getAccess_token();
    return result;
  }

  public static String postBaidu(String url, String data) throws IOException {
    String result;
    // Posts the data as an application/json body with no common headers or signature, returning
    // the raw response text.
    RequestBody body = RequestBody.create(MediaType.parse(DEFAULT_CONTENT_TYPE), data);
    Request request = new Request.Builder().url(url).post(body).build();
    result = mOkHttpClient.newCall(request).execute().body().string();
    return result;
  }
}
