// Stand-in for ShareSDK's Platform, the platform a share went to; the app uses it only as a type.
package cn.sharesdk.framework;

public class Platform {
}
