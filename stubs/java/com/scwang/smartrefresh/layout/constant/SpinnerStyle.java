/*
 * Stand-in for SmartRefreshLayout 1.1's com.scwang.smartrefresh.layout.constant.SpinnerStyle: how
 * a header or footer moves as the content is pulled.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves with the content. */
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
