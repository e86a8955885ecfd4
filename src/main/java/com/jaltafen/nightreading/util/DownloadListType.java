package com.jaltafen.nightreading.util;

import b.a.a.b.a_2;

import com.jaltafen.nightreading.bean.book.DownloadBean;

import java.util.List;

// Carries the generic type List<DownloadBean> at runtime.
final class DownloadListType extends a_2<List<DownloadBean>> {
}
