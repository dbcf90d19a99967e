/*
 * Single-method callback receiving an activity result's request code and data Intent.
 */
package com.e.yxyt.updata;

import android.content.Intent;

public interface ActForResultCallback {

    void onActivityResult(int requestCode, Intent data);
}
