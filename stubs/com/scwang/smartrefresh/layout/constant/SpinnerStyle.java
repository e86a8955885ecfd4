// Stand-in for SmartRefreshLayout 1.x: SpinnerStyle, how a footer sits relative to the content.
package com.scwang.smartrefresh.layout.constant;

/**
 * SmartRefreshLayout also has Translate, Scale, FixedFront and MatchLayout.
 */
public enum SpinnerStyle {
    /** The footer stays behind the content, which moves away to reveal it. */
    FixedBehind
}
