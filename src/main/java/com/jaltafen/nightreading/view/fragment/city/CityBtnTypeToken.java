package com.jaltafen.nightreading.view.fragment.city;

import b.a.a.b.a_2;

import com.jaltafen.nightreading.bean.CityBtnBean;

import java.util.List;

/**
 * Keeps the generic type List<CityBtnBean> for the a_2 base class.
 */
class CityBtnTypeToken extends a_2<List<CityBtnBean>> {
    final JXFragment fragment;

    CityBtnTypeToken(JXFragment fragment) {
        this.fragment = fragment;
    }
}
