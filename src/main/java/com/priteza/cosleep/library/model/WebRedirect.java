package com.priteza.cosleep.library.model;

/**
 * A page's request to open the screen of action code "to", closing the page when returnClose.
 */
public class WebRedirect {
    private int to;
    private boolean returnClose;

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public boolean isReturnClose() {
        return returnClose;
    }

    public void setReturnClose(boolean returnClose) {
        this.returnClose = returnClose;
    }
}
