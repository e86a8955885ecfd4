package com.jaltafen.nightreading.util;

import com.google.gson.reflect.TypeToken;

import com.jaltafen.nightreading.bean.book.DownloadBean;

import java.util.List;

// Carries the generic type List<DownloadBean> at runtime.
final class DownloadListType extends TypeToken<List<DownloadBean>> {
}
