/*
 * When the report dialog's button is pressed, builds an error report for the chapter being read
 * and sends it through the common presenter with the current user's id and login name. The text
 * holds the book name and chapter title, then the checked reasons, a ### marker, then the device
 * maker, model and system version. The which argument is not used.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;

import com.jaltafen.nightreading.bean.BookChapterBean;
import com.jaltafen.nightreading.bean.user.DataCenter;
import com.jaltafen.nightreading.util.DeviceUtil;

import java.util.List;

class ReadActivityErrorReportListener implements DialogInterface.OnClickListener {
        final ReadActivity activity;
        final String[] reasons;

    ReadActivityErrorReportListener(ReadActivity activity, String[] reasons) {
        this.activity = activity;
        this.reasons=reasons;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String error = "";
        int size = activity.selectedErrorIndexes.size();
        List<BookChapterBean> chaptersBeanList = activity.pageController.getCollBook().getBookChapterList();
        // getChapterPos indexes the collection's chapter list, so a position outside that list
        // makes List.get throw.
        BookChapterBean bookChapterBean = chaptersBeanList.get(activity.pageController.getChapterPos());
        error = "书籍：" + activity.collBook.getName() + " 章节：" + bookChapterBean.getChapter_title() + " ";
        // Example: with reasons {A, B, C}, checking box 2 and then box 0 appends "C A ".
        for (int i = 0; i < size; i++) {
            // Each selected index must be within reasons; entries appear in the order they were
            // checked.
            error += reasons[activity.selectedErrorIndexes.get(i)] + " ";
        }
        error += "###" + "\r\n\n";
        error += "Android 手机厂商：" + DeviceUtil.getManufacturer() +
                " 手机型号：" + DeviceUtil.getModel() +
                "系统版本:" + DeviceUtil.getSystemVersion();
        // The user is fetched again and stored back on the activity before its id and login name
        // are read.
        activity.user = DataCenter.getInstance().getUser();
        String userName = activity.user.getLogin_name();
        activity.commonPresenter.reportError(activity.user.getId(), userName, error);
    }
}
