/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.e.yxyt.ui.v3.platform.classification;

public class StoreClassListEntity {

}
