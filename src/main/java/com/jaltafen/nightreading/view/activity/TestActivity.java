package com.jaltafen.nightreading.view.activity;

import b.c.a.a.a.c_2;
import b.c.a.a.d_2;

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
        // Sends 12000 requests in one pass, each with a fresh params map, and logs the loop index
        // after each request is queued.
        for (int i = 0; i < 12000; i++) {
            HashMap<String, String> params = new HashMap();
            params.put("category", "1");

            c_2 builder = d_2.a();
            // The endpoint is fixed here; every iteration hits the same address with category "1".
            builder.a("http://203.0.113.10:8080/api/bc/f_bc_getShowLable");
            builder.a(AppHelper.getApiHeaders());
            // The cast to a_2 is what exposes the b(...) call used to attach the query parameters.
            b.c.a.a.a.a_2 getBuilder = (b.c.a.a.a.a_2) builder;
            getBuilder.b(AppHelper.withCommonParams(params));
            // Each request gets its own callback holding this activity.
            getBuilder.a().b(new TestActivityCallback(this));

            LogUtils.d("index:"+i);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_test);
    }

    @Override
    public void showCategory(Object category) {
    }

    @Override
    public void showBookList(Object bookList) {
    }

}
