package com.jaltetec.zhijiake.iview;

/**
 * Registration view. The getters read the form fields, and the timeCount methods drive the
 * countdown display.
 */
public interface IRegiterView {

	public void showLoadingView(int id);

	/**
	 * Counterpart of showLoadingView(int). Unlike it, this takes no argument.
	 */
	public void hiddenLoadingView();

	/**
	 * 隐藏输入法
	 */
	void hiddenSoftKeyboard();

	/**
	 * 获取邮箱地址
	 * 
	 * @return
	 */
	public String getAccount();

	/**
	 * 获取密码
	 * */
	public String getPass();

	/**
	 * 获取昵称
	 * 
	 * @return
	 */
	public String getUname();

	/**
	 * 获取验证码
	 * 
	 * @return
	 */
	public String getCode();

	/**
	 * 获取是否同意条款状态
	 * 
	 * @return
	 */
	public boolean getCheck();

	/**
	 * 返回到注册界面
	 */
	void finishView();

	/***
	 * 弹吐司
	 */
	void showToast(boolean isSuccess, String object);

	/**
	 * 重置时间的控件
	 */
	void timeCountFinish();

	/**
	 * 进行时间递减的倒数进行
	 * 
	 * @param millisUntilFinished
	 */
	void timeCountloading(long millisUntilFinished);

	/**
	 * 获取密码框的内容
	 * 
	 * @return
	 */
	public String getConfirmpass();

	/**
	 * 进入物业版
	 */
	void stepToPropertyHomepage();

	/**
	 * 结束当前界面
	 */
	void finishViewForResult();
	
}
