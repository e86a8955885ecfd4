/*
 * Shows a notice dialog with a title, a message and a close icon. The constructor inflates the
 * layout and binds the views through ButterKnife, which uses NoticeDialog_ViewBinding to fill the
 * annotated fields and route the close click to onViewClicked. Callers set the title and content,
 * then call showDialog(), and the user can close the dialog only through the close icon.
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltafen.nightreading_pures.R;

/**
 * 描述:公告提示框
 */
public class NoticeDialog {

    private Context context;
    private CustomDialog dialog;
    private Unbinder unbinder;

    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.content_tv)
    TextView contentTv;

    public NoticeDialog(Context context) {
        this.context = context;
        dialog = new CustomDialog(context, R.style.CustomDialogStyle);//新建dialog的时候指定样式
        dialog.setContentView(R.layout.dialog_notice);
        unbinder = ButterKnife.bind(this, dialog);
        // Neither the back key nor a touch outside closes the dialog, which leaves the close icon
        // as the user's way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

    }

    //dismiss
    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //show
    public void showDialog() {
        // The isShowing check makes repeated calls harmless.
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The views are bound in the constructor, so the text can be set before or after showDialog().
     */
    public void setNoticeContent(String message) {
        contentTv.setText(message);
    }

    public void setNoticeTitle(String message) {
        titleNameTv.setText(message);
    }

}
