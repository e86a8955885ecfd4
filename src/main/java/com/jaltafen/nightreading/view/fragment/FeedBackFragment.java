/*
 * Lets the user write a feedback question, optionally with one picked image, and submit it.
 * onCreateView binds the views, registers on RxBus, builds the emoji popup, configures the shared
 * image picker, asks for storage permission and creates the disposables. On submit, device details
 * are appended to the text. Text alone goes to the presenter. When an image is picked, the text
 * and image first pass through an RxJava step on an io thread, and uploadQuestion later sends them
 * as a multipart POST. onResult resets the form after success, and onDestroyView unbinds,
 * unregisters and cancels pending work.
 */
package com.jaltafen.nightreading.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.util.DeviceUtil;
import com.jaltafen.nightreading.util.KeyboardUtil;
import com.jaltafen.nightreading.view.activity.FeedBackActivity;
import com.jaltafen.nightreading.view.view.dialog.LoadingDialog;
import com.jaltafen.nightreading.view.view.banner.PickerImageLoader;
import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.zy.core.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackFragment extends LazyFragment implements DataView {

    @BindView(R.id.et_question)
    EmojiEditText etQuestion;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.iv_feed_back)
    ImageView ivFeedBack;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    EmojiPopup emojiPopup;
    /**
     * Used as the picker's selection limit, so at most one image comes back.
     */
    private final int mode = 1;
    final int limit = 3;
    private CompositeDisposable disposables;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    /**
     * The image picked in onActivityResult; null means submit sends text only. It is cleared again
     * after a successful submit.
     */
    ImageItem selectedImage;

    private void initView() {
        RxBus.get().register(this);
        emojiPopup = EmojiPopup.Builder.fromRootView(ivEmoji).build(etQuestion);
        configImagePicker();
    }

    /**
     * Does nothing until uploadQuestion has created the dialog.
     */
    final void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    final void showEmojiPanel() {
        ivEmoji.postDelayed(new FeedBackDismissTask(this), 200);
    }

    /**
     * Request code 3 matches the annotation, so EasyPermissions calls this method again once both
     * permissions are granted. On that call hasPermissions is true and nothing more is requested.
     */
    @AfterPermissionGranted(3)
    private void requestPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(context, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.external_storage), 3, perms);
        }
    }

    @Override
    protected void onLazyLoad() {
    }

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
    }

    private void selectImage() {
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        // 10086 is the request code that onActivityResult checks for.
        startActivityForResult(intent, 10086);
    }

    private void submit() {
        String question = etQuestion.getText().toString();
        if (TextUtils.isEmpty(question)) {
            ToastUtil.showToastShort(getActivity(), "输入框不能为空");
            return;
        }
        // append the device information to the question text
        question = question + "###\r\n\nAndroid 手机厂商：" + DeviceUtil.getManufacturer() + " 手机型号：" + DeviceUtil.getModel() + "系统版本:" + DeviceUtil.getSystemVersion();
        String username = user.getLogin_name();
        // With no picked image, the text goes straight to the presenter. Otherwise the single file
        // goes through uploadImages and reaches the server asynchronously.
        if (selectedImage == null) {
            presenter.addUserQuestion(user.getId(), username, question);
        } else {
            File file = new File(selectedImage.path);
            List<File> files = new ArrayList<>();
            files.add(file);
            uploadImages(question, username, files);
        }
        // The keyboard is hidden immediately, before either request has completed.
        hideKeyboard();
    }

    final String getCachePath() {
        // The path is returned in every case, whatever mkdirs reports about creating the
        // directories.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void hideKeyboard() {
        List<View> views = new ArrayList<>();
        views.add(etQuestion);
        KeyboardUtil.hideSoftKeyboard(getActivity(), views);
    }

    private void initPresenter() {
        requestPermission();
        // Must exist before uploadImages adds to it and before onDestroyView clears it.
        disposables = new CompositeDisposable();
    }

    private void configImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(mode);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The crop frame is 800 by 800, and the saved crop is scaled to 1000 by 1000 pixels.
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        RxBus.get().unregister(this);
        // Disposes any compression still running, so its consumer does not reach views that were
        // just unbound.
        disposables.clear();
    }

    @Subscribe(tags = @Tag("EVENT_TYPE_PAGE_CHANGE"))
    public void pageChange(String status) {
        // Runs when the host changes page: it closes the emoji panel if it is open and hides the
        // keyboard, so neither stays over the other page.
        if (emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        }
        hideKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_back, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initPresenter();
        return view;
    }

    @OnClick({R.id.btn_sure, R.id.iv_emoji, R.id.iv_feed_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_feed_back:
                selectImage();
                break;
            case R.id.iv_emoji:
                // Runs FeedBackRefreshTask after 200 ms rather than inline; showEmojiPanel uses
                // the same delay with a different task.
                ivEmoji.postDelayed(new FeedBackRefreshTask(this), 200);
                break;
            case R.id.btn_sure:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void uploadQuestion(String question, String username, File file) {
        // A new dialog is created on each upload, and showLoading and hideLoading then act on it.
        loadingDialog = new LoadingDialog(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(user.getId()));
        params.put("username", username);
        params.put("question", question);
        PostFormBuilder upload = OkHttpUtils.post();
        // The base address can be overridden through the reader.api.url system property; the
        // endpoint path is appended to whichever base is used.
        upload.url(System.getProperty("reader.api.url", "https://story-api.example/api/") + "my/f_my_addUserQuestion");
        upload.params(params);
        // The part name embeds the login name and the full local path of selectedImage, so
        // selectedImage must still be set when this runs.
        upload.addFile("file", "question" + user.getLogin_name() + selectedImage.path + ".jpe", file);
        upload.headers(AppHelper.getH5Headers());
        upload.build()
                .execute(new FeedBackUploadCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is acted on, and any other result is ignored silently. With 1004
        // but no data or a different request code, a toast is shown instead.
        if (resultCode == 1004) {
            if (data != null && requestCode == 10086) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Takes only the first item, which matches the selection limit of one.
                selectedImage = images.get(0);
                Glide.with(getActivity()).load(selectedImage.path).into(ivFeedBack);
            } else {
                Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResult(Object object) {
        selectedImage = null;
        ToastUtil.showToastShort(getActivity(), "提交成功");
        ((FeedBackActivity) getActivity()).selectPage(2);
        // Tells other RxBus subscribers of the data_update tag that the data changed.
        RxBus.get().post("data_update", "data_update");
        etQuestion.setText("");
        ivFeedBack.setImageResource(R.mipmap.icon_shalf_import);
    }

    @Override
    public void initImmersionBar() {

    }

    private <T> void uploadImages(String question, String username, List<T> images) {
        // The list goes to FeedBackCompressFunction on an io thread, and its result goes to
        // FeedBackCompressConsumer on the main thread. An error first goes to
        // FeedBackErrorConsumer. onErrorResumeNext then swaps in an empty stream, so the
        // subscriber never sees the error and simply receives no item. The disposable is kept so
        // that onDestroyView can cancel it.
        disposables.add(Flowable
                .just(images)
                .subscribeOn(Schedulers.io())
                .map(new FeedBackCompressFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new FeedBackErrorConsumer(this))
                .onErrorResumeNext(Flowable.empty())
                .subscribe(new FeedBackCompressConsumer(this, question, username)));
    }
}
