/*
 * Supplies the message-specific hooks of TitleListPresenter. These cover how to request one page
 * of messages of a type, how to read the page count and the rows from a reply, the title and date
 * shown for each row, and the intent that opens a row.
 */
package com.braterix.ucaplatform.presenter.message;

import android.app.Activity;
import android.content.Intent;

import com.braterix.ucaplatform.api.MessageService;
import com.braterix.ucaplatform.model.message.GetMsgListRequest;
import com.braterix.ucaplatform.model.message.GetMsgListResponse;
import com.braterix.ucaplatform.presenter.TitleListPresenter;
import com.braterix.ucaplatform.view.message.MessageDetialActivty;

import java.util.List;

import rx.Observable;

/**
 * The user's messages of one type (0 to 5), a page at a time; a row opens the message.
 */
public class MessagePresenter extends TitleListPresenter<GetMsgListResponse, GetMsgListResponse.Content> {
    public MessagePresenter(Activity activity) {
        super(activity);
    }

    @Override
    protected Observable<GetMsgListResponse> request(int type, int pageIndex, int pageSize) {
        GetMsgListRequest request = new GetMsgListRequest();
        request.setType(type);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        return MessageService.getInstance().getMsgList(request);
    }

    @Override
    protected int totalPages(GetMsgListResponse response) {
        // A reply without data reports -1 pages rather than 0.
        return response.getData() == null ? -1 : response.getData().getTotalPageSize();
    }

    @Override
    protected List<GetMsgListResponse.Content> content(GetMsgListResponse response) {
        return response.getData().getContent();
    }

    @Override
    protected String title(GetMsgListResponse.Content row) {
        return row.getTITLE();
    }

    @Override
    protected String date(GetMsgListResponse.Content row) {
        return row.getCREATETIME();
    }

    @Override
    protected Intent detail(GetMsgListResponse.Content row) {
        // The title travels with the id as a second extra.
        return new Intent(activity, MessageDetialActivty.class).putExtra("id", row.getID())
                .putExtra("title", row.getTITLE());
    }
}
