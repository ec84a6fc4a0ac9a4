/*
 * Loads the list of news channels through NewsModel and hands it to the channel view. The view is
 * supplied at construction and the model is created there; each getNewsType call starts one
 * request whose reply, if it holds at least one channel, goes to showTypeView.
 */
package com.jaltetec.zhijiake.activity.news.presenter;

import android.content.Context;

import com.jaltetec.zhijiake.activity.news.model.INewsModel;
import com.jaltetec.zhijiake.activity.news.model.NewsModel;
import com.jaltetec.zhijiake.activity.news.view.INewsChannelView;
import com.jaltetec.zhijiake.entity.NewsChannelEntity;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class NewsChannelPresenter {
    INewsChannelView iNewsChannelView;
    INewsModel iNewsModel;

    public NewsChannelPresenter(INewsChannelView iNewsChannelView){
        this.iNewsChannelView = iNewsChannelView;
        iNewsModel = new NewsModel();
    }

    public void getNewsType(Context context){
        iNewsModel.getNewsTypeList(context, new ResponseResultCallBack() {
            @Override
            public void onResponse(ResponseEntity responseEntity) {
                ArrayList<NewsChannelEntity> newsTypeList = responseEntity.getEntitys(NewsChannelEntity.class);

                // An empty or missing channel list ends here, so the view only ever receives a
                // non-empty list; errors likewise leave the view untouched.
                if(ListUtils.isEmpty(newsTypeList)) return;
                iNewsChannelView.showTypeView(newsTypeList);
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }
}
