/*
 * ButterKnife click binding for a PersonInfoActivity view. After the debounce check, doClick hands
 * the tapped view to the activity's onViewClicked and returns.
 */
package com.jaltafen.nightreading.view.activity.set;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonLogoutClickListener extends DebouncingOnClickListener {
    final PersonInfoActivity_ViewBinding binding;
    final PersonInfoActivity target;

    PersonLogoutClickListener(PersonInfoActivity_ViewBinding personInfoActivity_ViewBinding, PersonInfoActivity personInfoActivity) {
        this.binding = personInfoActivity_ViewBinding;
        this.target = personInfoActivity;
    }

    /**
     * Nothing is kept between clicks apart from the two references set in the constructor.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
