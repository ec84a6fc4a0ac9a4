/*
 * An empty presenter with no fields, constructor or methods.
 */
package com.jaltetec.zhijiake.presenter;

public class NeighborReleaseMainPresenter {

}
