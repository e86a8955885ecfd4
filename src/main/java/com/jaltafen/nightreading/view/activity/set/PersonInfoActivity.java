/*
 * Shows the signed-in user's profile and routes each row to an editing screen or dialog. Text
 * fields open ModifyActivity with a title and a type tag. When that screen posts the new value on
 * RxBus under the same tag, the matching @Subscribe method updates the row and the user, then
 * calls saveUser. Gender uses a bottom dialog and is written in onResult, and the head icon
 * arrives on the "head_portrait" tag. Registering with the bus in initView is paired with
 * unregistering in onDestroy.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.AppPreferences;
import com.jaltafen.nightreading.view.activity.Base2Activity;
import com.jaltafen.nightreading_pures.R;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import de.hdodenhof.circleimageview.CircleImageView;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

public class PersonInfoActivity extends Base2Activity implements DataView {
	/**
	 * Kept so onDestroy can dismiss and destroy the gender picker if it is still open.
	 */
	BaseBottomDialog genderDialog;
	@BindView(R.id.rl_head)            RelativeLayout  rlHead;
	@BindView(R.id.rl_phone)           RelativeLayout  rlPhone;
	@BindView(R.id.rl_email)           RelativeLayout  rlEmail;
	@BindView(R.id.rl_qq)              RelativeLayout  rlQq;
	@BindView(R.id.rl_id)              RelativeLayout  rlId;
	@BindView(R.id.rl_real_name)       RelativeLayout  rlRealName;
	@BindView(R.id.rl_nick_name)       RelativeLayout  rlNickName;
	@BindView(R.id.rl_gender)          RelativeLayout  rlGender;
	@BindView(R.id.iv_arrow_head)      ImageView       ivArrowHead;
	@BindView(R.id.iv_arrow_phone_no)  ImageView       ivArrowPhoneNo;
	@BindView(R.id.iv_arrow_email)     ImageView       ivArrowEmail;
	@BindView(R.id.iv_arrow_qq)        ImageView       ivArrowQq;
	@BindView(R.id.iv_arrow_real_name) ImageView       ivArrowRealName;
	@BindView(R.id.iv_arrow_nick_name) ImageView       ivArrowNickName;
	@BindView(R.id.iv_arrow_gender)    ImageView       ivArrowGender;
	@BindView(R.id.iv_arrow_id)        ImageView       ivArrowId;
	@BindView(R.id.btn_logout)         Button          btnLogout;
	@BindView(R.id.iv_head)            CircleImageView ivHead;
	@BindView(R.id.tv_phone)           TextView        tvPhone;
	@BindView(R.id.tv_email)           TextView        tvEmail;
	@BindView(R.id.tv_qq)              TextView        tvQq;
	@BindView(R.id.tv_id)              TextView        tvId;
	@BindView(R.id.tv_real_name)       TextView        tvRealName;
	@BindView(R.id.tv_nick_name)       TextView        tvNickName;
	@BindView(R.id.tv_gender)          TextView        tvGender;
	@BindView(R.id.tv_banben)          TextView        tvBanben;
	/**
	 * Sex code that onResult writes into the user; it starts at 0, which setGenderText shows as
	 * 保密.
	 */
	int gender = 0;

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_person_info);
	}

	@OnClick({2131296850, 2131296866, 2131296852, 2131296870, 2131296864, 2131296845, 2131296841, 2131296869,
			2131296361})
	public void onViewClicked(View view) {

		switch (view.getId()) {
			case R.id.rl_head2:
				startActivity(new Intent(PersonInfoActivity.this, SettingHeadActivity.class));
				break;

			case R.id.rl_phone:
				startActivity(new Intent(PersonInfoActivity.this, PhoneUpdateActivity.class));
				break;

			case R.id.rl_qq:

				// TYPE_FROM must equal both a ModifyActivity switch case and one of the @Subscribe
				// tags below, or the posted value reaches no subscriber; "qq" here ends in setQQ.
				Intent intent = new Intent(this, ModifyActivity.class);
				intent.putExtra("HEAD_NAME","更改QQ");
				intent.putExtra("TYPE_FROM","qq");
				startActivity(intent);
				break;

			case R.id.rl_email:

				// The switch body is one scope, so the intent declared in the qq case is
				// reassigned here without being declared again.
				intent = new Intent(this, ModifyActivity.class);
				intent.putExtra("HEAD_NAME","更改邮箱");
				intent.putExtra("TYPE_FROM","email");
				startActivity(intent);
				break;

			case R.id.rl_real_name:
				intent = new Intent(this, ModifyActivity.class);
				intent.putExtra("HEAD_NAME","更改姓名");
				intent.putExtra("TYPE_FROM","real_name");
				startActivity(intent);
				break;

			case R.id.rl_nick_name:
				intent = new Intent(this, ModifyActivity.class);
				intent.putExtra("HEAD_NAME","更改昵称");
				intent.putExtra("TYPE_FROM","nick_name");
				startActivity(intent);
				break;

			case R.id.rl_gender:
				// Builds the gender picker. PersonSexDialogListener handles its view.
				BottomDialog bottomDialog = BottomDialog.create(getSupportFragmentManager());
				bottomDialog.setViewListener(new PersonSexDialogListener(this));
				bottomDialog.setLayoutRes(R.layout.view_set_gender_dialog);
				bottomDialog.setDimAmount(0.1f);
				// Taps outside do not close the picker, and 0.1 gives only a light dim behind it.
				bottomDialog.setCancelOutside(false);
				bottomDialog.setTag("BottomDialog");
				bottomDialog.show();
				genderDialog = bottomDialog;

				break;

			case R.id.btn_logout:
				AppHelper.logout(PersonInfoActivity.this);
				finish();
				break;

			default:
				break;
		}
	}

	@Override
	protected void loadData() {
		// String.valueOf turns the stored icon value into the string form that loadHeadIcon takes,
		// the same form setHeadIcon receives from the bus.
		loadHeadIcon(String.valueOf(user.getIco_picture()));

		tvPhone.setText(user.getPhone());
		tvId.setText(String.valueOf(user.getLogin_name()));
		tvRealName.setText(user.getReal_name());
		tvNickName.setText(user.getNick_name());

		setGenderText(user.getSex());

		tvEmail.setText(user.getEmail());
		tvQq.setText(user.getQq());
	}

	@Override
	protected void initView() {

		setHeaderTitle("个人信息");
		// Registering here, before any edit screen is opened from this activity, means their posts
		// find these subscribers.
		RxBus.get().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		RxBus.get().unregister(this);
		// The picker may still be showing when the activity ends, so it is dismissed and destroyed
		// here.
		if (genderDialog != null) {
			genderDialog.dismiss();
			genderDialog.onDestroy();
		}
	}

	@Subscribe(tags = {@Tag("head_portrait")})
	public void setHeadIcon(String iconId) {
		// The icon is shown before parsing, so a bad id still changes the image. "7" stores 7,
		// while "abc" prints the exception, keeps the old number and still reaches saveUser.
		loadHeadIcon(iconId);

		try {
			user.setIco_picture(Integer.parseInt(iconId));
		} catch (NumberFormatException number) {
			number.printStackTrace();
		}
		saveUser();
	}

	@Subscribe(tags = {@Tag("email")})
	public void setEmail(String email) {
		tvEmail.setText(email);
		user.setEmail(email);
		saveUser();
	}

	@Subscribe(tags = {@Tag("qq")})
	public void setQQ(String qq) {
		tvQq.setText(qq);
		user.setQq(qq);
		saveUser();
	}

	@Subscribe(tags = {@Tag("real_name")})
	public void setRealName(String realName) {
		tvRealName.setText(realName);
		user.setReal_name(realName);
		saveUser();
	}

	@Subscribe(tags = {@Tag("nick_name")})
	public void setNickName(String nickName) {
		tvNickName.setText(nickName);
		user.setNick_name(nickName);
		saveUser();
	}

	private void setGenderText(int sex) {

		// 1 gives 男, 2 gives 女, and any other value, such as the default 0, gives 保密.
		if (1 == (sex)) {
			tvGender.setText("男");
		} else if (2 == (sex)) {
			tvGender.setText("女");
		} else {
			tvGender.setText("保密");
		}

	}

	private void saveUser() {
		// The same user object goes to the shared DataCenter instance and to AppPreferences, so
		// both hold the edited copy.
		DataCenter.getInstance().setUser(user);
		AppPreferences.saveUser(this, user);
	}

	private void loadHeadIcon(String iconId) {
		int resId = AppHelper.getHeadIconRes(iconId);
		ivHead.setImageResource(resId);
	}

	/**
	 * Follows the same pattern as ModifyActivity's confirm dialog: title "更改姓名" gives the message
	 * "是否更改姓名?", and the key and value go to PersonConfirmDialogListener.
	 */
	void showEditDialog(String title, String key, String value) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setMessage("是否" + title + "?");
		builder.setPositiveButton("确定", new PersonConfirmDialogListener(this, key, value));
		builder.setNegativeButton("取消", new PersonCancelDialogListener(this));
		builder.show();
	}

	@Override
	public void onResult(Object bean) {
		// Writes gender, saves, then refreshes the label, so the row and the stored user show the
		// same value.
		user.setSex(gender);
		saveUser();
		setGenderText(gender);
	}
}
