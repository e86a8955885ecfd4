/*
 * Lets the user pick one of the built-in avatars. A tap on any listed avatar image reads the
 * avatar number from that view's id name and opens a confirmation dialog, and that number is
 * handed to the confirm button's PictureIconDialogListener. When the result comes back through
 * DataView.onResult, the activity posts headIcon on RxBus and closes itself, so headIcon has to be
 * set before that result arrives.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.view.activity.Base2Activity;
import com.jaltafen.nightreading.view.view.HeaderView;
import com.jaltafen.nightreading_pures.R;
import com.hwangjr.rxbus.RxBus;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Picks one of the 31 built-in avatars (iv_0 to iv_30, avatar "0" to "30"), saves it on the server
 * and posts it under "head_portrait".
 */
public class SettingHeadActivity extends Base2Activity implements DataView {
    @BindView(R.id.head_view)
    HeaderView headView;
    /**
     * Only views iv_1 to iv_30 get fields; the click handler works from view ids, so it does not
     * need these fields.
     */
    @BindView(R.id.iv_1)
    CircleImageView iv1;
    @BindView(R.id.iv_2)
    CircleImageView iv2;
    @BindView(R.id.iv_3)
    CircleImageView iv3;
    @BindView(R.id.iv_4)
    CircleImageView iv4;
    @BindView(R.id.iv_5)
    CircleImageView iv5;
    @BindView(R.id.iv_6)
    CircleImageView iv6;
    @BindView(R.id.iv_7)
    CircleImageView iv7;
    @BindView(R.id.iv_8)
    CircleImageView iv8;
    @BindView(R.id.iv_9)
    CircleImageView iv9;
    @BindView(R.id.iv_10)
    CircleImageView iv10;
    @BindView(R.id.iv_11)
    CircleImageView iv11;
    @BindView(R.id.iv_12)
    CircleImageView iv12;
    @BindView(R.id.iv_13)
    CircleImageView iv13;
    @BindView(R.id.iv_14)
    CircleImageView iv14;
    @BindView(R.id.iv_15)
    CircleImageView iv15;
    @BindView(R.id.iv_16)
    CircleImageView iv16;
    @BindView(R.id.iv_17)
    CircleImageView iv17;
    @BindView(R.id.iv_18)
    CircleImageView iv18;
    @BindView(R.id.iv_19)
    CircleImageView iv19;
    @BindView(R.id.iv_20)
    CircleImageView iv20;
    @BindView(R.id.iv_21)
    CircleImageView iv21;
    @BindView(R.id.iv_22)
    CircleImageView iv22;
    @BindView(R.id.iv_23)
    CircleImageView iv23;
    @BindView(R.id.iv_24)
    CircleImageView iv24;
    @BindView(R.id.iv_25)
    CircleImageView iv25;
    @BindView(R.id.iv_26)
    CircleImageView iv26;
    @BindView(R.id.iv_27)
    CircleImageView iv27;
    @BindView(R.id.iv_28)
    CircleImageView iv28;
    @BindView(R.id.iv_29)
    CircleImageView iv29;
    @BindView(R.id.iv_30)
    CircleImageView iv30;
    /**
     * The avatar being saved; set by PictureIconDialogListener before the request is sent.
     */
    String headIcon;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_setting_head);
    }

    @Override
    protected void initView() {
        setHeaderTitle("设置头像");
    }

    /**
     * Nothing is fetched here, because the avatars are part of the layout itself.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Every id in this list shares one handler. A new avatar needs its id added here, and its id
     * name must be iv_ followed by its number, because the number is read back from that name.
     */
    @OnClick({R.id.iv_0, R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5, R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9,
            R.id.iv_10, R.id.iv_11, R.id.iv_12, R.id.iv_13, R.id.iv_14, R.id.iv_15, R.id.iv_16, R.id.iv_17, R.id.iv_18,
            R.id.iv_19, R.id.iv_20, R.id.iv_21, R.id.iv_22, R.id.iv_23, R.id.iv_24, R.id.iv_25, R.id.iv_26, R.id.iv_27,
            R.id.iv_28, R.id.iv_29, R.id.iv_30})
    public void onViewClicked(View view) {
        // The avatar number is the part of the id name after "iv_", so iv_12 picks avatar "12".
        String icon = getResources().getResourceEntryName(view.getId()).substring(3);
        // Nothing is applied on the tap itself; the choice only goes ahead if the user presses the
        // positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        builder.setMessage("是否设置为头像?");
        // Each dialog gets its own listener that holds the number, so a dialog that was opened
        // earlier and then dismissed cannot leak its choice into a later one.
        builder.setPositiveButton("确定", new PictureIconDialogListener(this, icon));
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        builder.show();
    }

    /**
     * The server saved the avatar: the profile and the mine page pick it up from the event.
     */
    @Override
    public void onResult(Object bean) {
        // Subscribers to this tag get the same string that was confirmed in the dialog and stored
        // in headIcon.
        RxBus.get().post("head_portrait", headIcon);
        finish();
    }
}
