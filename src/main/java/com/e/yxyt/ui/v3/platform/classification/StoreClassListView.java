/*
 * Declares an empty public interface that has no methods to implement.
 */
package com.e.yxyt.ui.v3.platform.classification;

public interface StoreClassListView {

}
