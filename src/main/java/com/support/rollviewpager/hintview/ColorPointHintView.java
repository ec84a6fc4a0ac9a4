/*
 * Supplies the two dot drawables for a ShapeHintView page indicator. Both are GradientDrawables
 * with the same size and corner radius. They differ only in the fill color given to the
 * constructor, so the focused page and the other pages show the same dot shape in two colors.
 */
package com.support.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.jaltetec.zhijiake.common.Constant;

/**
 * 最基本的点状提示符,可以自定义焦点和普适点的颜色
 */
public class ColorPointHintView extends ShapeHintView
{

	/**
	 * Packed color ints passed to GradientDrawable.setColor, the first by makeFocusDrawable and
	 * the second by makeNormalDrawable.
	 */
	private int focusColor;
	private int normalColor;

	public ColorPointHintView(Context context,int focusColor,int normalColor)
	{
		super(context);
		this.focusColor=focusColor;
		this.normalColor=normalColor;
	}

	/**
	 * 创建焦点Drawable
	 */
	@Override
	public Drawable makeFocusDrawable()
	{
		GradientDrawable gd=new GradientDrawable();
		gd.setColor(focusColor);
		gd.setCornerRadius(Constant.dip2px(getContext(), 4));
		// The corner radius of 4 is half the side of 8, converted by the same function, so the
		// square is drawn as a circle.
		gd.setSize(Constant.dip2px(getContext(), 8), Constant.dip2px(getContext(), 8));
		return gd;
	}

	/**
	 * 创建普通显示Drawable
	 */
	@Override
	public Drawable makeNormalDrawable()
	{
		GradientDrawable gd=new GradientDrawable();
		gd.setColor(normalColor);
		gd.setCornerRadius(Constant.dip2px(getContext(), 4));
		gd.setSize(Constant.dip2px(getContext(), 8), Constant.dip2px(getContext(), 8));
		return gd;
	}

}
