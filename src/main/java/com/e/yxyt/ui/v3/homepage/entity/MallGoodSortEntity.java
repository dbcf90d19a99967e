package com.e.yxyt.ui.v3.homepage.entity;

/**
 * One entry of the mall's sorted goods list (MallSortResultPresenter). Its callers read no field
 * of it.
 */
public class MallGoodSortEntity {
}
