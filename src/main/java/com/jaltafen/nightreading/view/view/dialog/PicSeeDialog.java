/*
 * Shows one remote picture enlarged in a dialog. The constructor binds the views, starts the Glide
 * load and attaches a click listener to the whole page layout, after which callers use show() and
 * dismissDialog().
 */
package com.jaltafen.nightreading.view.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.Glide;

/**
 * 描述:图片放大
 */
public class PicSeeDialog {

    private Context context;
    private CustomDialog dialog;
    private Unbinder unbinder;

    @BindView(R.id.pic_page)
    LinearLayout picPage;
    @BindView(R.id.iv_pick_see)
    ImageView ivPickSee;

    public PicSeeDialog(Context context, String picPath) {
        this.context = context;
        dialog = new CustomDialog(context, R.style.CustomDialogStyle);//新建dialog的时候指定样式
        dialog.setContentView(R.layout.dialog_pic_see);
        unbinder = ButterKnife.bind(this, dialog);
        // Both the back key and a touch outside close this dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // The URL joins the reader.image.url system property, or its default, with picPath and
        // adds no separator, so "/a.jpg" gives base + "/a.jpg". Binding must come first, because
        // ivPickSee is null until then.
        Glide.with(PicSeeDialog.this.context).load(System.getProperty("reader.image.url", "http://image.reader-host.example") + picPath)
                .into(ivPickSee);

        picPage.setOnClickListener(new PicSeeDialogClickListener(PicSeeDialog.this));
    }

    //dismiss
    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //show
    public void show() {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

}
