package com.priteza.cosleep.library.model;

/**
 * The server's answer envelope {status, msg, data}: status 1 is success (3 and 4 mean the token is
 * no longer valid), msg is shown to the user, data is the payload, untyped until a caller converts
 * it.
 */
public class JsonResult {
    private int status;
    private String msg;
    private Object data;

    public JsonResult() {
    }

    public JsonResult(int status, String msg, Object data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
