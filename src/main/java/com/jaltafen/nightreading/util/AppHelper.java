/*
 * Static helpers shared by the app's screens: starting activities through Intents, gating actions
 * behind login, logging out, loading images with Glide, setting up networking with its request
 * headers and parameters, and checking for app updates. The bookshelf and the download list are
 * stored as Gson JSON strings in AppPreferences. Each shelf edit parses that string, changes the
 * list, recomputes the book count from the list size and writes the whole object back through
 * saveShelf. openReader turns many kinds of book bean into one BaseBook and then into a
 * CollBookBean for ReadActivity. The only mutable state in the class is the timestamp that
 * isRapidClick compares against.
 */
package com.jaltafen.nightreading.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.jaltafen.nightreading.ReadingApplication;
import com.jaltafen.nightreading.AppConstants;
import com.jaltafen.nightreading.presenter.ConfigPresenter;
import com.jaltafen.nightreading.net.RetrofitConfig;
import com.jaltafen.nightreading.bean.CityBean;
import com.jaltafen.nightreading.bean.CollBookBean;
import com.jaltafen.nightreading.bean.YouLikeBean;
import com.jaltafen.nightreading.bean.book.BaseBook;
import com.jaltafen.nightreading.bean.book.BookBean;
import com.jaltafen.nightreading.bean.book.BookDetail;
import com.jaltafen.nightreading.bean.book.DownloadBean;
import com.jaltafen.nightreading.bean.book.FavoriteBook;
import com.jaltafen.nightreading.bean.book.HistoryBean;
import com.jaltafen.nightreading.bean.book.LabelBookList;
import com.jaltafen.nightreading.bean.book.MyShelfBean;
import com.jaltafen.nightreading.bean.book.SearchParam;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.bean.user.User;
import com.jaltafen.nightreading.view.activity.BookDetailActivity;
import com.jaltafen.nightreading.view.activity.CategoryListActivity;
import com.jaltafen.nightreading.view.activity.LabelListActivity;
import com.jaltafen.nightreading.view.activity.LoginActivity;
import com.jaltafen.nightreading.view.activity.ReadActivity;
import com.jaltafen.nightreading.view.activity.SearchActivity;
import com.jaltafen.nightreading.view.activity.SplashActivity;
import com.jaltafen.nightreading.view.activity.webview.AgentWebViewActivity;
import com.jaltafen.nightreading_pures.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.vector.update_app.UpdateAppManager;
import com.zy.core.net.RetrofitHelper;
import com.zy.core.utils.LogUtils;
import com.zy.core.utils.PackageInfoUtil;
import com.zy.core.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, and lastClickTime is the only field, so all callers share one
 * rapid-click window.
 */
public class AppHelper {

    /* ---------- 快速点击 ---------- */
    private static long lastClickTime = 0;
    /**
     * Reports a tap as rapid when it comes less than the given number of milliseconds after the
     * last accepted tap. Rejected taps do not move the timestamp, so a burst of taps cannot
     * stretch the window. Example with 500: accepted at 1000, a tap at 1300 gives 300 and returns
     * true while the timestamp stays 1000. A tap at 1600 gives 600, returns false and sets the
     * timestamp to 1600. A difference of zero or less counts as not rapid.
     */
    public static boolean isRapidClick(int milliseconds) {
        long datetime = System.currentTimeMillis();
        long timeD = Long.valueOf(datetime - lastClickTime);
        // Logs every computed difference, whether or not the tap is rejected.
        LogUtils.e(timeD);
        if (0 < timeD && timeD < milliseconds) {
            return true;
        }
        // Only reached for accepted taps. The first call ever compares against 0, so the
        // difference is the whole current time and the tap is accepted.
        lastClickTime = datetime;
        return false;
    }

    /**
     * 0是本身的头像
     */
    public static int getHeadIconRes(String icon) {
        // A null or empty icon key falls back to the app logo before the switch, because switching
        // on a null String would throw.
        if (TextUtils.isEmpty(icon)) {
            return R.mipmap.app_logo;
        }
        // Keys "1" to "30" pick the matching head image. "0" and any other value, such as "31" or
        // "abc", end at the app logo below.
        switch (icon) {
            case "0":
                return R.mipmap.app_logo;
            case "1":
                return R.mipmap.head_1;
            case "2":
                return R.mipmap.head_2;
            case "3":
                return R.mipmap.head_3;
            case "4":
                return R.mipmap.head_4;
            case "5":
                return R.mipmap.head_5;
            case "6":
                return R.mipmap.head_6;
            case "7":
                return R.mipmap.head_7;
            case "8":
                return R.mipmap.head_8;
            case "9":
                return R.mipmap.head_9;
            case "10":
                return R.mipmap.head_10;
            case "11":
                return R.mipmap.head_11;
            case "12":
                return R.mipmap.head_12;
            case "13":
                return R.mipmap.head_13;
            case "14":
                return R.mipmap.head_14;
            case "15":
                return R.mipmap.head_15;
            case "16":
                return R.mipmap.head_16;
            case "17":
                return R.mipmap.head_17;
            case "18":
                return R.mipmap.head_18;
            case "19":
                return R.mipmap.head_19;
            case "20":
                return R.mipmap.head_20;
            case "21":
                return R.mipmap.head_21;
            case "22":
                return R.mipmap.head_22;
            case "23":
                return R.mipmap.head_23;
            case "24":
                return R.mipmap.head_24;
            case "25":
                return R.mipmap.head_25;
            case "26":
                return R.mipmap.head_26;
            case "27":
                return R.mipmap.head_27;
            case "28":
                return R.mipmap.head_28;
            case "29":
                return R.mipmap.head_29;
            case "30":
                return R.mipmap.head_30;
        }
        return R.mipmap.app_logo;
    }

    /**
     * 网络框架初始化
     */
    public static void initNetwork(Context context) {
        // The base URL comes from the system property reader.api.url and falls back to a built-in
        // default. checkForUpdate reads the same property and default, so the two must change
        // together.
        RetrofitHelper.getInstance().init(context, System.getProperty("reader.api.url", "http://api.reader.example/api/"), new RetrofitConfig(), false);
    }

    /**
     * 后台交流的请求头
     */
    public static Map<String, String> getApiHeaders() {
        // Builds a new map on every call, so a caller can add entries without touching any other
        // caller's headers. The content type declares form-encoded UTF-8 bodies.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "dn_app_android");
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

        return headers;
    }

    /**
     * 登出用户
     */
    public static void logout(Context context) {
        // Returns early for guests, so the logout event is only posted when someone was actually
        // logged in.
        if (!DataCenter.getInstance().isLogined()) {
            return;
        }

        // A blank User replaces the session in memory first and is then persisted, so both agree
        // that nobody is logged in.
        User user = new User();
        DataCenter.getInstance().setUser(user);
        AppPreferences.saveUser(context, user);

        // 通知
        RxBus.get().post("EVENT_TYPE_LOGOUT", "EVENT_TYPE_LOGOUT");
    }

    /**
     * 需要登录才能执行接下来的操作
     */
    public static boolean requireLogin(Context context) {
        // Returns false after starting the login screen, and the caller should abandon its action.
        // It does not wait for a login result. CLEAR_TOP brings an existing login screen forward
        // by clearing the activities above it in the task.
        if (!DataCenter.getInstance().isLogined()) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            return false;
        }

        return true;
    }

    /**
     * 搜索
     */
    public static void openSearch(Context context) {
        Intent searchIntent = new Intent(context, SearchActivity.class);
        searchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(searchIntent);
    }

    /**
     * 显示阅读次数用完对话框
     */
    private static void showTrialExhaustedDialog(final Context context) {
        // Confirming routes through requireLogin, which opens the login screen only while the user
        // is still a guest, and then dismisses the dialog.
        AppHelper.showConfirmDialog(context, "提示", "您今天的体验次数已经用完，请先注册或明天继续体验(每天可体验150次)", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppHelper.requireLogin(context);
                dialog.dismiss();
            }
        }, new CancelClickListener());
    }

    /***** 其他 *****/
    /**
     * 根据书籍id获取小说缓存路径
     */
    public static String getBookCachePath(long bookId) {
        // Gives the same result as getBookCacheDir() + getBookCacheKey(bookId). For example, id 42
        // gives the cache directory followed by "BOOK_ID42". All three methods have to stay in
        // step so that openReader finds downloaded files.
        return AppConstants.cacheDirectory + "BOOK_ID" + bookId;
    }

    /**
     * 重启应用
     */
    public static void restartApp() {
        // The application context is not an Activity, so NEW_TASK is needed to start an activity
        // from it.
        Intent intent = new Intent(ReadingApplication.getAppContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ReadingApplication.getAppContext().startActivity(intent);
        // The splash intent is handed to the system before the process kills itself, so the app
        // comes back in a fresh process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 成人内容？
     */
    public static boolean isAdultContentEnabled() {
        String configValue = SharedPrefs.getInstance().getString("IS_SEXY_CONFIG");
        // Only the exact string "1" enables the feature. A missing key or any other value returns
        // false.
        if ("1".equals(configValue)) {
            return true;
        }

        return false;
    }

    /**
     * 是否连接了网络的
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context, or a device with no active network, reports false rather than throwing.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                return ni.isAvailable();
            }
        }
        return false;
    }

    /**
     * 标签的图书列表
     */
    public static void openLabelList(Context context, String labelName, long labelId) {
        Intent intent = new Intent(context, LabelListActivity.class);
        intent.putExtra("LABEL_NAME", labelName);
        // labelId goes in as a long extra, so the receiving screen has to read it with a long
        // getter.
        intent.putExtra("LABEL_ID", labelId);
        context.startActivity(intent);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String url, ImageView iv) {
        // The URL passes through resolveImageUrl first, so relative paths gain the image host, and
        // empty or "about:blank" values become an empty string. Unlike loadImageWithPlaceholder,
        // no placeholder or error image is set.
        RequestBuilder<Drawable> rb = Glide
                .with(context)
                .load(AppHelper.resolveImageUrl(url));
        rb.transition(DrawableTransitionOptions.withCrossFade());
        rb.into(iv);
    }

    /**
     * 请求头参数
     */
    public static Map<String, String> getH5Headers() {
        Map<String, String> headers = new HashMap<>();
        // Web pages are identified by a different User-Agent from the one in getApiHeaders.
        headers.put("User-Agent", "dn_h5");
        return headers;
    }

    /**
     * 是否在书架上
     */
    public static boolean isOnShelf(Context context, BookDetail book) {
        // Goes through getShelf, so with no stored shelf the list is empty and the answer is
        // false. The shelf JSON is parsed again on every call.
        MyShelfBean shelfJson = getShelf(context);
        List<MyShelfBean.ListBean> shelf = shelfJson.getList();
        for (MyShelfBean.ListBean sbp : shelf) {
            if (sbp.getSource_id() == book.getId()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 书籍详情页面
     */
    public static void openBookDetail(Context context, long bId) {
        Intent bookDetailIntent = new Intent(context, BookDetailActivity.class);
        // The id is passed as a long extra, and CLEAR_TOP reuses a detail screen already in the
        // task.
        bookDetailIntent.putExtra("BOOK_ID", bId);
        bookDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(bookDetailIntent);
    }

    /**
     * 获取书架上的内容
     */
    public static MyShelfBean getShelf(Context context) {
        String shelfJson = AppPreferences.getShelfJson(context);
        if (!TextUtils.isEmpty(shelfJson)) {
            // A stored shelf is returned exactly as parsed.
            return new Gson().fromJson(shelfJson, MyShelfBean.class);
        }

        // With no stored JSON, an empty shelf is built with a count of 0 and a limit of "20" held
        // as a string. addToShelf uses the same limit when it creates a shelf.
        MyShelfBean result = new MyShelfBean();
        result.setBookSum(0);
        result.setList(new ArrayList<MyShelfBean.ListBean>());
        result.setLimit(String.valueOf(20));

        return result;
    }

    /**
     * 用浏览器打开
     */
    public static void openInBrowser(Context context, String url) {
        // A null or empty URL shows a toast and starts nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToastShort(context, "网页链接为空，请先配置目标网址");
            return;
        }

        Uri uri = Uri.parse(url);
        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(webIntent);
    }

    /**
     * 把指定书籍从书架上移除
     */
    public static void removeFromShelf(Context context, BookDetail book) {
        String shelfJson = AppPreferences.getShelfJson(context);
        // With no stored shelf there is nothing to remove, and nothing is saved.
        if (!TextUtils.isEmpty(shelfJson)) {
            MyShelfBean shelfBean = new Gson().fromJson(shelfJson, MyShelfBean.class);
            List<MyShelfBean.ListBean> shelf = shelfBean.getList();

            // Matches are collected first and removed afterwards, because removing items inside
            // the for-each would throw ConcurrentModificationException. Every entry with the
            // book's id is removed, duplicates included.
            List<MyShelfBean.ListBean> itemsToRemove = new ArrayList<>();
            for (MyShelfBean.ListBean sbp : shelf) {
                if (sbp.getSource_id() == book.getId()) {
                    itemsToRemove.add(sbp);
                }
            }
            shelf.removeAll(itemsToRemove);
            // The count is recomputed from the list. For example, three books with one match leave
            // a bookSum of 2.
            shelfBean.setBookSum(shelf.size());
            saveShelf(context, shelfBean);
        }
    }

    /**
     * 保存书架
     */
    public static void saveShelf(Context context, MyShelfBean shelf) {
        // Replaces the whole stored shelf. Every shelf edit in this class ends here.
        AppPreferences.saveShelfJson(context, new Gson().toJson(shelf));
    }

    /**
     * 打开内置浏览器
     */
    public static void openWebView(Context context, String url, String headerName) {
        Intent intent = new Intent(context, AgentWebViewActivity.class);
        intent.putExtra("WEBVIEW_URL", url);
        intent.putExtra("WEBVIEW_HEAD_NAME", headerName);
        context.startActivity(intent);
    }

    /**
     * 打开分类
     * @param filterVisible 筛选是否可见
     */
    public static void openCategoryList(Context context, String titleName, boolean filterVisible, SearchParam searchParam) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        intent.putExtra("ACTIVITY_TITLE_NAME", titleName);
        intent.putExtra("FILTER_VISIBLE", filterVisible);
        // SearchParam can only be put as an extra because it is Serializable or Parcelable.
        intent.putExtra("SEARCH_PARAM", searchParam);
        context.startActivity(intent);
    }

    /**
     * 阅读
     */
    public static void openReader(Context context, Object object) {
        // Any object that is not a BaseBook gets a fresh BaseBook, filled below from whichever
        // source type it matches. A BaseBook argument is used directly, so the setters below write
        // into the caller's own object.
        BaseBook bookNow = null;

        if (!(object instanceof BaseBook)) {
            bookNow = new BaseBook();
        } else {
            bookNow = (BaseBook) object;
        }

        // Books from the shelf are marked collected. No resource URL is copied for them.
        if (object instanceof MyShelfBean.ListBean) { // 我的书架
            MyShelfBean.ListBean shelfProxy = (MyShelfBean.ListBean) object;
            bookNow.setBook_id(shelfProxy.getSource_id());
            bookNow.setBook_name(shelfProxy.getBook_name());
            bookNow.setAuthor(shelfProxy.getAuthor());
            bookNow.setBook_picture_url(shelfProxy.getBook_picture_url());
            bookNow.setChapter_counts(shelfProxy.getChapter_counts());
            bookNow.setChapter_title(shelfProxy.getChapter_title());
            bookNow.setChapter_time(shelfProxy.getChapter_time());

            bookNow.setCollect(true);

        } else if (object instanceof BookDetail) { // 详情
            BookDetail bookDetail = (BookDetail) object;
            bookNow.setBook_id(bookDetail.getId());
            bookNow.setBook_name(bookDetail.getBook_name());
            bookNow.setAuthor(bookDetail.getAuthor());
            bookNow.setBook_picture_url(bookDetail.getBook_picture_url());
            bookNow.setBook_resource_url(bookDetail.getBook_resource_url());
            bookNow.setIs_finished(bookDetail.getIs_finished());
            bookNow.setChapter_counts(bookDetail.getChapter_counts());
            bookNow.setChapter_title(bookDetail.getChapter_title());
            bookNow.setChapter_time(bookDetail.getChapter_time());
            bookNow.setCurrentIndex(bookDetail.getCurrentIndex());

            // Only an is_user_shelf_already value of exactly 1 marks the book collected. The
            // chapter list and current index are carried over so the reader can resume.
            bookNow.setCollect(1 == bookDetail.getIs_user_shelf_already());
            bookNow.setChapterBean2List(bookDetail.getChapterBean2List());

        }else if(object instanceof CityBean.ContentsBean){ // 小说列表
            CityBean.ContentsBean contentsBean = (CityBean.ContentsBean) object;
            bookNow.setBook_id(contentsBean.getId());
            bookNow.setBook_name(contentsBean.getBook_name());
            bookNow.setAuthor(contentsBean.getAuthor());
            bookNow.setBook_picture_url(contentsBean.getBook_picture_url());
            bookNow.setBook_resource_url(contentsBean.getBook_resource_url());
            bookNow.setIs_finished(contentsBean.getIs_finished());
            // List-style sources fill the chapter title with the book name.
            bookNow.setChapter_title(contentsBean.getBook_name());
        } else if (object instanceof LabelBookList) {  // 标签
            LabelBookList hotBook = (LabelBookList) object;
            bookNow.setBook_id(hotBook.getId());
            bookNow.setBook_name(hotBook.getBook_name());
            bookNow.setAuthor(hotBook.getAuthor());
            bookNow.setBook_picture_url(hotBook.getBook_picture_url());
            bookNow.setBook_resource_url(hotBook.getBook_resource_url());
            bookNow.setIs_finished(hotBook.getIs_finished());
            bookNow.setChapter_title(hotBook.getBook_name());
        } else if (object instanceof YouLikeBean) { // 你可能会喜欢
            YouLikeBean likeBook = (YouLikeBean) object;
            bookNow.setBook_id(likeBook.getId());
            bookNow.setBook_name(likeBook.getBook_name());
            bookNow.setAuthor(likeBook.getAuthor());
            bookNow.setBook_picture_url(likeBook.getBook_picture_url());
            bookNow.setBook_resource_url(likeBook.getBook_resource_url());
            bookNow.setIs_finished(likeBook.getIs_finished());
            bookNow.setChapter_title(likeBook.getBook_name());
        } else if (object instanceof BookBean) {
            BookBean hotBook = (BookBean) object;
            bookNow.setBook_id(hotBook.getId());
            bookNow.setBook_name(hotBook.getBook_name());
            bookNow.setAuthor(hotBook.getAuthor());
            bookNow.setBook_picture_url(hotBook.getBook_picture_url());
            bookNow.setBook_resource_url(hotBook.getBook_resource_url());
            bookNow.setIs_finished(hotBook.getIs_finished());
            bookNow.setChapter_title(hotBook.getBook_name());
        }else if(object instanceof FavoriteBook) { // 收藏
            FavoriteBook favoriteBook = (FavoriteBook) object;
            bookNow.setBook_id(favoriteBook.getSource_id());
            bookNow.setBook_name(favoriteBook.getBook_name());
            bookNow.setAuthor(favoriteBook.getAuthor());
            bookNow.setBook_picture_url(favoriteBook.getBook_picture_url());
            bookNow.setBook_resource_url(favoriteBook.getBook_resource_url());
            bookNow.setChapter_title(favoriteBook.getBook_name());

        } else if (object instanceof HistoryBean) {  // 历史
            HistoryBean historyBook = (HistoryBean) object;
            bookNow.setBook_id(historyBook.getSource_id());
            bookNow.setBook_name(historyBook.getBook_name());
            bookNow.setAuthor(historyBook.getAuthor());
            bookNow.setBook_picture_url(historyBook.getBook_picture_url());
            bookNow.setBook_resource_url(historyBook.getBook_resource_url());
            bookNow.setChapter_title(historyBook.getBook_name());

        } else if (object instanceof DownloadBean) {  // 缓存 -- 下载的数据
            DownloadBean downloadBook = (DownloadBean) object;
            bookNow.setBook_id(downloadBook.getSource_id());
            bookNow.setBook_name(downloadBook.getBook_name());
            bookNow.setAuthor(downloadBook.getAuthor());
            bookNow.setBook_picture_url(downloadBook.getBook_picture_url());
            bookNow.setBook_resource_url(downloadBook.getBook_resource_url());
            bookNow.setChapter_title(downloadBook.getBook_name());

            bookNow.setCollect(true);

            // The local flag depends on whether the book's cache path exists on disk.
            String bookCachePath = AppHelper.getBookCachePath(bookNow.getBook_id());
            if (!TextUtils.isEmpty(bookCachePath) && new File(bookCachePath).exists()) {
                bookNow.setLocal(true);
            } else {
                bookNow.setLocal(false);
            }
        }

        // Input is rejected only when the name and the author are both empty. For example, an
        // unrecognised type that is not a BaseBook reaches this point as a blank BaseBook and ends
        // with the error toast.
        if (TextUtils.isEmpty(bookNow.getBook_name()) && TextUtils.isEmpty(bookNow.getAuthor())) {
            ToastUtil.showToastShort(context, "数据有误");
            return;
        }

        // 生成 CollBookBean
        CollBookBean collBook = new CollBookBean();
        // The book id is stored twice: narrowed to an int, and as the decimal string of the full
        // long.
        collBook.setId((int) bookNow.getBook_id());
        collBook.setName(bookNow.getBook_name());
        collBook.setUpdate(true);
        collBook.set_id(String.valueOf(bookNow.getBook_id()));
        collBook.setChapterCnt(bookNow.getChapter_counts());
        collBook.setAuthor(bookNow.getAuthor());
        collBook.setPhotoPath(bookNow.getBook_picture_url());
        collBook.setLocal(bookNow.isLocal());
        // The current chapter index is set only in the BookDetail branch above, so other sources
        // keep whatever index the BaseBook already holds.
        collBook.setmCurChapterPos(bookNow.getCurrentIndex());

        collBook.setCollected(true);
        ReadActivity.start(context, collBook);
    }

    /**
     * 保存下载的数据
     */
    public static void saveDownloads(Context context, List<DownloadBean> downlist) {
        // Serializes the whole list and replaces the stored download JSON. getDownloadList reads
        // it back.
        AppPreferences.saveDownloadJson(context, new Gson().toJson(downlist));
    }

    /**
     * 下载目录
     */
    public static String getBookCacheDir() {
        return AppConstants.cacheDirectory;
    }

    /**
     * 小说缓存键
     */
    public static String getBookCacheKey(long bookId) {
        // Must match the key part of getBookCachePath.
        return "BOOK_ID" + bookId;
    }

    /**
     * 获取正确的图片路径
     */
    public static String resolveImageUrl(String picture) {
        // Null, empty and "about:blank" all become an empty string.
        if (TextUtils.isEmpty(picture)) {
            return "";
        }

        if ("about:blank".equals(picture)) {
            return "";
        }

        // Any string containing "http" anywhere is returned unchanged, which also covers https.
        if (picture.contains("http")) {
            return picture;
        }

        // Everything else is treated as a path on the image host, taken from the reader.image.url
        // property or a built-in default. For example, "/covers/1.jpg" becomes that base followed
        // by "/covers/1.jpg".
        return System.getProperty("reader.image.url", "http://img.reader.example") + picture;
    }

    /**
     * 显示确认对话框
     */
    public static void showConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {
        // AlertDialog needs a context that can show windows, such as an Activity. The dialog is
        // built and shown at once, and the caller gets no handle to it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", confirmListener);
        builder.setNegativeButton("取消", cancelListener);
        builder.show();
    }

    /**
     * 判断是否需要读点读取用户的阅读标识
     */
    public static void readWithTrialCheck(final Context context, final Object object, final ConfigPresenter configPresenter) {
        // Guests spend a daily free-read allowance stored in preferences. Logged-in users skip the
        // count entirely.
        if (!DataCenter.getInstance().isLogined()) {
            // The count goes into a one-element array before reaching CountDownClickListener, so
            // the listener gets a mutable holder rather than a copy of the int.
            final int[] remainCount = {AppPreferences.getReadFreeCount(context)};
            // A count of zero or less shows the exhausted dialog instead of the remaining-count
            // dialog.
            if (remainCount[0] > 0) {
                AppHelper.showConfirmDialog(context, "提示", "今天体验剩余次数：" + remainCount[0], new CountDownClickListener(remainCount, context, object), new DismissClickListener());
            }else {
                AppHelper.showTrialExhaustedDialog(context);
            }
        }else {
            // Logged-in users trigger a user-info load for the current user id with the flag true,
            // and this method opens nothing itself.
            configPresenter.loadUserInfo(DataCenter.getInstance().getUser().getId(), true);
        }
    }

    /**
     * 检测应用是否需要更新
     */
    public static void checkForUpdate(Activity context, boolean isShowLatestTip) {
        // The endpoint sits on the same API base as initNetwork.
        String updateUrl = System.getProperty("reader.api.url", "http://api.reader.example/api/") + "my/f_my_sysUpgrade";
        Map<String, String> params = new HashMap<>();
        params.put("index", context.getString(R.string.index));
        // app_type "2" is the same value that withCommonParams adds.
        params.put("app_type", "2");
        UpdateAppManager.Builder update = new UpdateAppManager.Builder();
        update.setActivity(context);
        update.setHttpManager(new UpdateRequester());
        update.setUpdateUrl(updateUrl);
        update.handleException(new PrintStackTraceErrorHandler());
        // The check is sent as a non-POST request with the index and app_type parameters.
        update.setPost(false);
        update.setParams(params);

        // 更新弹窗顶部图片
        update.setTopPic(R.mipmap.top_4);
        update.setUpdateDialogFragmentListener(new NoOpUpdateCallback());

        UpdateAppManager manager = update.build();
        // Nothing runs until checkNewApp, which hands the result to UpdateCheckCallback together
        // with isShowLatestTip.
        manager.checkNewApp(new UpdateCheckCallback(context, isShowLatestTip));
    }

    /**
     * 支持通用的参数
     */
    public static Map<String, String> withCommonParams(Map<String, String> extraParams) {
        // The caller's entries are copied into a new map, so the caller's map is never modified. A
        // null argument makes putAll throw.
        Map<String, String> params = new HashMap<>();
        params.putAll(extraParams);

        // These two keys are written after the copy, so they overwrite caller values. For example,
        // {"app_type":"1","q":"x"} comes back with app_type "2" plus app_version.
        params.put("app_version", PackageInfoUtil.getVersionName(ReadingApplication.getAppContext()));
        params.put("app_type", "2");

        return params;
    }

    /**
     * 加载图片
     */
    public static void loadImageWithPlaceholder(Context context, String picture, ImageView iv) {
        // def_gb is shown while the image loads and again if it fails. The URL is resolved the
        // same way as in loadImage.
        RequestOptions rro = new RequestOptions()
                .placeholder(R.mipmap.def_gb)
                .error(R.mipmap.def_gb);

        RequestBuilder<Drawable> rb = Glide
                .with(context)
                .load(AppHelper.resolveImageUrl(picture));
        rb.transition(DrawableTransitionOptions.withCrossFade());
        rb.apply(rro)
                .into(iv);
    }

    /**
     * 添加到书架
     */
    public static void addToShelf(Context context, BookDetail book) {
        String shelfJson = AppPreferences.getShelfJson(context);
        // When a shelf is stored, a book whose source id is already present returns at once
        // without saving.
        if (!TextUtils.isEmpty(shelfJson)) {
            MyShelfBean shelfBean = new Gson().fromJson(shelfJson, MyShelfBean.class);
            List<MyShelfBean.ListBean> shelf = shelfBean.getList();

            MyShelfBean.ListBean thisBook = toShelfItem(book);
            for (MyShelfBean.ListBean sbp : shelf) {
                if (sbp.getSource_id() == thisBook.getSource_id()) {
                    return;
                }
            }

            // New books go to the front, so the newest appears first. For example, [A,B] with C
            // added becomes [C,A,B] and bookSum 3.
            shelf.add(0, thisBook);
            shelfBean.setBookSum(shelf.size());
            saveShelf(context, shelfBean);
        } else {
            // With no stored shelf, a new one is created holding just this book, with the same
            // limit of "20" that getShelf uses by default.
            MyShelfBean shelfBean = new MyShelfBean();

            MyShelfBean.ListBean thisBook = toShelfItem(book);
            List<MyShelfBean.ListBean> shelf = new ArrayList<>();
            shelf.add(0, thisBook);
            shelfBean.setList(shelf);
            shelfBean.setBookSum(shelf.size());
            shelfBean.setLimit(String.valueOf(20));

            saveShelf(context, shelfBean);
        }
    }

    /**
     * 把选中的书籍从书架上移除
     */
    public static void removeAllFromShelf(Context context, List<MyShelfBean.ListBean> selectedBooks) {
        String shelfJson = AppPreferences.getShelfJson(context);
        // With no stored shelf nothing is removed and nothing is saved.
        if (!TextUtils.isEmpty(shelfJson)) {
            MyShelfBean shelfBean = new Gson().fromJson(shelfJson, MyShelfBean.class);
            List<MyShelfBean.ListBean> shelf = shelfBean.getList();

            List<MyShelfBean.ListBean> tmpList = new ArrayList<>();
            // The selected items may be different objects from the freshly parsed ones, so they
            // are matched by source id rather than by identity. Every shelf item is compared with
            // every selected item.
            for (MyShelfBean.ListBean sbp : shelf) {
                for (MyShelfBean.ListBean sbp2 : selectedBooks) {
                    if (sbp.getSource_id() == sbp2.getSource_id()) {
                        tmpList.add(sbp);
                    }
                }
            }
            // A shelf item selected twice is added to tmpList twice, and removeAll still removes
            // it once. An empty selection leaves the shelf unchanged, but it is still rewritten.
            shelf.removeAll(tmpList);

            shelfBean.setBookSum(shelf.size());
            saveShelf(context, shelfBean);
        }
    }

    // ---------- 私有方法 ----------
    /**
     * BookDetail -> MyShelfBean.ListBean
     */
    private static MyShelfBean.ListBean toShelfItem(BookDetail book) {
        // Copies the fields the shelf list shows, with the book id stored as source_id. isOnShelf,
        // addToShelf and removeFromShelf all match on that field.
        MyShelfBean.ListBean thisBook = new MyShelfBean.ListBean();
        thisBook.setBook_name(book.getBook_name());
        thisBook.setSource_id(book.getId());
        thisBook.setAuthor(book.getAuthor());
        thisBook.setBook_picture_url(book.getBook_picture_url());
        thisBook.setChapter_counts(book.getChapter_counts());
        thisBook.setChapter_time(book.getChapter_time());
        thisBook.setDict_id_1(book.getDict_id_1());
        thisBook.setDict_id_2(book.getDict_id_2());
        thisBook.setDict_name_1(book.getDict_name_1());
        thisBook.setChapter_title(book.getChapter_title());

        return thisBook;
    }

    /**
     * 访问下载列表
     */
    public static List<DownloadBean> getDownloadList(Context context) {
        String listJson = AppPreferences.getDownloadJson(context);
        if (!TextUtils.isEmpty(listJson)) {
            // Gson needs a Type object here because a plain class literal cannot carry the list's
            // element type.
            List<DownloadBean> downlist = new Gson().fromJson(listJson, new DownloadListType().getType());

            return downlist;
        }

        // With nothing stored, the result is a new empty list rather than null, so callers can
        // iterate it straight away.
        return new ArrayList<>();
    }

}
