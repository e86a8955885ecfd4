// Stand-in for SmartRefreshLayout 1.x: RefreshState, what the layout is doing.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * SmartRefreshLayout has many more states, such as PullDownToRefresh.
     */
    None, Refreshing, Loading
}
