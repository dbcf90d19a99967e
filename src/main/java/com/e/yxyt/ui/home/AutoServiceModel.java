/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.e.yxyt.ui.home;

public class AutoServiceModel {

}
