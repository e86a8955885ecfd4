package com.jaltafen.nightreading.presenter;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import com.jaltafen.nightreading.AppConstants;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading.view.view.page.ChapterItem;
import com.hwangjr.rxbus.RxBus;

import okhttp3.Response;

import java.io.IOException;

/*
 * Downloads a chapter, saves it into the cache and posts the finish event.
 */
class ChapterFetchTask implements Runnable {

    /**
     * Supplies the folder and file name for the cached copy.
     */
    final ChapterItem chapter;
    final String chapterId;
    final BookPresenter owner;

    ChapterFetchTask(BookPresenter owner, String chapterId,
                     ChapterItem chapter) {
        this.owner = owner;
        this.chapterId = chapterId;
        this.chapter = chapter;
    }

    /**
     * Runs on whatever thread executes it; the request call blocks until the response arrives.
     */
    @Override
    public void run() {
        try {
            GetBuilder request = OkHttpUtils.get();
            // Headers must be set before the url and the tag, as the request is built step by step
            // on the same builder.
            request.headers(AppHelper.getApiHeaders());
            request.url(AppHelper.resolveImageUrl(chapterId));
            // The task itself is the request tag, which lets the request be matched to this task.
            request.tag(this);
            Response response = request.build().execute();

            // The file is written under the cache path plus the chapter's folder, so the folder
            // name has to be a valid path segment.
            owner.saveResponseToFile(response, AppConstants.cacheDirectory + chapter.getFolderName(),
                    chapter.getFileName());

            // The finish event is posted after saving returns; on an IOException it is posted from
            // the catch block, so listeners are signalled either way.
            RxBus.get().post("EVENT_TYPE_CHAPTER_FINISH",
                    "EVENT_TYPE_CHAPTER_FINISH");

        } catch (IOException e) {
            e.printStackTrace();
            RxBus.get().post("EVENT_TYPE_CHAPTER_FINISH",
                    "EVENT_TYPE_CHAPTER_FINISH");
        }
    }

}
