/*
 * Runnable that removes one shelf entry's reading record from the app database: it looks the
 * record up by the entry's source_id, turned into a string, and deletes what it finds.
 */
package com.jaltafen.nightreading.view.fragment;

import com.jaltafen.nightreading.bean.BookRecordBean;
import com.jaltafen.nightreading.bean.book.MyShelfBean;
import com.jaltafen.nightreading.db.AppDatabase;

class DeleteRecordTask implements Runnable {

    final ShelfFragment fragment;
    final MyShelfBean.ListBean bean;

    DeleteRecordTask(ShelfFragment fragment, MyShelfBean.ListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        BookRecordBean findBean = AppDatabase.getInstance(fragment.context).getBookRecordDao().findById(String.valueOf(bean.getSource_id()));
        // No stored record means there is nothing to delete, so the task ends without touching the
        // database again.
        if (findBean == null) {
            return;
        }
        AppDatabase.getInstance(fragment.context).getBookRecordDao().delete(findBean);
    }
}
