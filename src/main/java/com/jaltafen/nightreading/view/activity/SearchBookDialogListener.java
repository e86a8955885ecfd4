/*
 * Positive button of the request-a-book dialog. It reads and trims the title and author fields,
 * and if a title is given, it sends them as a user question through the activity's
 * commonPresenter, then dismisses the dialog.
 */
package com.jaltafen.nightreading.view.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.jaltafen.nightreading.bean.user.DataCenter;
import com.zy.core.utils.ToastUtil;

class SearchBookDialogListener implements DialogInterface.OnClickListener {

    final EditText titleInput;
    final EditText authorInput;
    final SearchActivity activity;
    SearchBookDialogListener(SearchActivity activity, EditText titleInput, EditText authorInput){
        this.activity = activity;
        this.titleInput = titleInput;
        this.authorInput = authorInput;
    }
    @Override
    public void onClick(DialogInterface dInterface, int i) {
        String title = titleInput.getText().toString().trim();
        String author = authorInput.getText().toString().trim();
        // An empty title, after trimming, stops here with a toast and sends no request. The author
        // may be empty.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToastShort(activity, "书名不能为空");
            return;
        }

        // The question text is a tagged message with the title and author on their own lines.
        String info = "@求书\n书籍名称:" + title + "\n书籍作者:" + author;
        // The user is re-read from DataCenter and stored on the activity before its id and login
        // name are used.
        activity.user = DataCenter.getInstance().getUser();
        String name = activity.user.getLogin_name();
        activity.commonPresenter.addUserQuestion(activity.user.getId(), name, info);

        dInterface.dismiss();
    }
}
