/*
 * RxJava mapping step that compresses a list of images with Luban into the fragment's cache
 * directory and returns the resulting files.
 */
package com.jaltafen.nightreading.view.fragment;

import io.reactivex.functions.Function;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.List;

class FeedBackCompressFunction implements Function<List, List<File>> {
    final FeedBackFragment fragment;

    FeedBackCompressFunction(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<File> apply(List item) throws Exception {
        // The context is the LazyFragment field set in onAttach, so this step needs the fragment
        // to have been attached first.
        Luban.Builder builder = Luban.with(((LazyFragment) fragment).context);
        builder.setTargetDir(fragment.getCachePath());
        builder.load(item);
        return builder.get();
    }
}
