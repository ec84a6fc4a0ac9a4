/*
 * Contract for a welfare item's detail, its paged blessing list, posting a blessing with an amount
 * and anonymity flag, and the user's own fund.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.ResponseResultCallBack;

public interface IWelfareMineModel {

    public void getNeighborDetail(Context context, String userId, String hummanId, ResponseResultCallBack listener);

    //校友们的祝福
    public void getNeighborLikeList(Context context, String userId, String hummanId, int index, ResponseResultCallBack listener);

    //提交赠言
    public void neighborCommReply(Context context, String userId, String hummanId, String blessing, String fee_amount, String anonymity, ResponseResultCallBack listener);

    // 我的公益基金
    public void getMyWelfareFee(Context context, String userId, ResponseResultCallBack listener);

}
