/*
 * Holds the update prompt's content text, confirm button and cancel button, which
 * UpdateDialog_ViewBinding fills in. Only the cancel button is routed to onViewClicked, through
 * the @OnClick id list.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading_pures.R;

public class UpdateDialog {

    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.sure_btn)
    TextView mSureBtn;
    @BindView(R.id.cancle_btn)
    TextView mCancleBtn;

    @OnClick({R.id.cancle_btn})
    public void onViewClicked(View view) {
        throw null;
    }
}
