package com.jaltafen.nightreading.view.fragment.city;

import com.google.gson.reflect.TypeToken;

import com.jaltafen.nightreading.bean.CityBtnBean;

import java.util.List;

/**
 * Keeps the generic type List<CityBtnBean> for the TypeToken base class.
 */
class CityBtnTypeToken extends TypeToken<List<CityBtnBean>> {
    final JXFragment fragment;

    CityBtnTypeToken(JXFragment fragment) {
        this.fragment = fragment;
    }
}
