// Stand-in for LoopRotarySwitch 1.0.x: OnItemClickListener, told which item of the carousel was tapped.
package com.dalong.library.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int item, View view);
}
