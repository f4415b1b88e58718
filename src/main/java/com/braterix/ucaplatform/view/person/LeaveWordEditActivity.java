/*
 * Form for writing a new message with a title and content. The toolbar's right action goes to
 * SubmitClickListener, while submitLeaveWord sends both fields off the main thread and passes the
 * reply to LeaveWordSubmitSubscriber.
 */
package com.braterix.ucaplatform.view.person;

import android.os.Bundle;
import android.widget.EditText;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.api.LeaveWordApi;
import com.braterix.ucaplatform.common.BaseActivty;
import com.braterix.ucaplatform.model.person.NewLeaveMsgRequest;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeaveWordEditActivity extends BaseActivty {

    /**
     * Assigned in onCreate, so submitLeaveWord only works after onCreate has run.
     */
    EditText contentEdit, titleEdit;

    final void submitLeaveWord() {
        NewLeaveMsgRequest request = new NewLeaveMsgRequest();
        // The text is sent exactly as typed; empty fields are not checked here.
        request.setLEAVE_CONTENT(contentEdit.getText().toString());
        request.setLEAVE_TITLE(titleEdit.getText().toString());
        LeaveWordApi.getInstance().newLeaveMsg(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LeaveWordSubmitSubscriber(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_word_edit);

        initToolbar();
        setTitleText("新的留言");

        contentEdit = findViewById(R.id.leave_word_edit);
        titleEdit = findViewById(R.id.leave_title_edit);

        setRightText("提交");
        setRightClickListener(new SubmitClickListener(this));
    }
}
