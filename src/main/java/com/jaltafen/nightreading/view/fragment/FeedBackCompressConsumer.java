/*
 * Last step of an RxJava chain: it receives the compressed image files, logs each absolute path
 * and uploads each file separately through FeedBackFragment.uploadQuestion.
 */
package com.jaltafen.nightreading.view.fragment;

import com.zy.core.utils.LogUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

class FeedBackCompressConsumer implements Consumer<List<File>> {
    final FeedBackFragment fragment;
    final String path;
    final String name;

    FeedBackCompressConsumer(FeedBackFragment fragment, String path, String name) {
        this.fragment = fragment;
        this.path = path;
        this.name = name;
    }

    @Override
    public void accept(List<File> files) {
        // Each upload reuses the same path and name. An empty list uploads nothing, and three
        // files make three uploadQuestion calls.
        for (File file : files) {
            LogUtils.i(file.getAbsolutePath());
            fragment.uploadQuestion(path, name, file);
        }
    }
}
