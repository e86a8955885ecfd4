/*
 * Fires a burst of GET requests to one API endpoint when the screen loads; the view setup and both
 * result callbacks are left empty.
 */
package com.jaltafen.nightreading.view.activity;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import com.jaltafen.nightreading.mvp.view.DataView;
import com.jaltafen.nightreading.mvp.view.BookSearchView;
import com.jaltafen.nightreading.util.AppHelper;
import com.jaltafen.nightreading_pures.R;
import com.zy.core.utils.LogUtils;

import java.util.HashMap;

public class TestActivity extends BaseActivity implements DataView, BookSearchView {

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        // Each of the 12000 passes builds a fresh parameter map and request with category 1, the
        // common parameters and the API headers, then logs its index.
        for (int i = 0; i < 12000; i++) {
            HashMap<String, String> params = new HashMap();
            params.put("category", "1");

            GetBuilder builder = OkHttpUtils.get();
            // The reader.api.url system property overrides the built-in base URL; the path is
            // appended directly, so the base must end with a slash.
            builder.url(System.getProperty("reader.api.url", "http://203.0.113.10:8080/api/") + "bc/f_bc_getShowLable");
            builder.headers(AppHelper.getApiHeaders());
            builder.params(AppHelper.withCommonParams(params));
            builder.build().execute(new TestActivityCallback(this));

            LogUtils.d("index:"+i);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_test);
    }

    @Override
    public void onShowLabelsLoaded(Object category) {
    }

    @Override
    public void onResult(Object bookList) {
    }

}
