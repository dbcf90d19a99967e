package com.e.yxyt.widget.pickerview.view;

/**
 * An item of a picker wheel that names its own text; other items show their toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
