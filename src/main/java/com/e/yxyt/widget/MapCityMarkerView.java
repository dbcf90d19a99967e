/*
 * View that shows a city name; it inflates its layout as a single child and exposes a chainable
 * setter for the text.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;

public class MapCityMarkerView extends RelativeLayout {

    private TextView markerCityName;

    public MapCityMarkerView(Context context) {
        super(context);
        initView();
    }

    public MapCityMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MapCityMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with no parent drops the root's XML layout parameters, and addView then gives
        // the child this RelativeLayout's default parameters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.map_city_marker_view, null, false);
        markerCityName = (TextView) view.findViewById(R.id.markerCityName);
        addView(view);
    }

    /**
     * Returns this so the name can be set inline while the marker is built.
     */
    public MapCityMarkerView setCityName(String name) {
        markerCityName.setText(name);
        return this;
    }
}
