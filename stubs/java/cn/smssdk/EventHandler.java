// Stand-in for SMSSDK's EventHandler: the app's callback for SMSSDK requests (event 1 = supported countries,
// 2 = verification code; result -1 = done, else data is the Throwable).
package cn.smssdk;

public abstract class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
