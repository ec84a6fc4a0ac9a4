/*
 * Activity base that runs doCommonAccount only when LoginDao.isNeedLogin() returns false, and
 * otherwise returns without doing anything.
 */
package com.jaltetec.zhijiake.activity.base;

import com.jaltetec.zhijiake.model.dao.LoginDao;

/**
 * 游客状态可展示页面的界面基类
 */
public abstract  class VisitorBaseActivity extends BaseActivity{


    /**
     * 判断是否是游客,如果是游客则需要提示
     */
    public void actionForVisitor(){

        if(LoginDao.isNeedLogin())
            return;

        doCommonAccount();

    }

    /**
     * 游客账户登录后需要处理的内容
     */
    public abstract void doCommonAccount();

}
