package com.braterix.ucaplatform.view.person;

import android.view.View;

/** "编辑" makes the rows editable, "完成" asks to save them. */
class EditClickListener implements View.OnClickListener {
    private final MyInfoActivity activity;

    EditClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleEditOrSubmit();
    }
}
