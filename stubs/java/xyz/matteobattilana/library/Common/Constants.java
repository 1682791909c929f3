/*
 * Stand-in for WeatherView's xyz.matteobattilana.library.Common.Constants (the two enums the app
 * uses). WeatherView is not served here.
 */
package xyz.matteobattilana.library.Common;

public class Constants {

    public enum WeatherStatus {
        SUN, RAIN, SNOW
    }

    /** Whether the fall angle follows the device's tilt. */
    public enum OrientationStatus {
        ENABLE, DISABLE
    }
}
