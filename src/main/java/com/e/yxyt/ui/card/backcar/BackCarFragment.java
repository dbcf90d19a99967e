package com.e.yxyt.ui.card.backcar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;

/**
 * Shows a single image of the return point.
 */
public class BackCarFragment extends BaseFragment {

    @BindView(R.id.carBgm)
    ImageView carBgm;
    private Context context;
    private String img;

    public BackCarFragment() {
    }

    /**
     * img is the source handed to Glide in init. Each fragment shows exactly one image. It is kept
     * in the arguments, so a fragment re-created with the activity keeps it.
     */
    public BackCarFragment(String img) {
        this.img = img;
        Bundle arguments = new Bundle();
        arguments.putString("img", img);
        setArguments(arguments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because init loads the image with this context.
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_back_car_view;
    }

    @Override
    protected void init(View view) {
        if (getArguments() != null) {
            img = getArguments().getString("img", img);
        }
        // Uses the context stored in onAttach, so this depends on onAttach running before init.
        Glide.with(context).load(img).into(carBgm);
    }
}
