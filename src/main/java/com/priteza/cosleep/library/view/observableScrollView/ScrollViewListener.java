package com.priteza.cosleep.library.view.observableScrollView;

/**
 * Told every time an ObservableScrollView scrolls.
 */
public interface ScrollViewListener {

    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
