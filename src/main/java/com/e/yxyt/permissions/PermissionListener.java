/*
 * Callback pair that receives either the permissions granted or the permissions denied once a
 * runtime request ends.
 */
package com.e.yxyt.permissions;

import java.util.List;

public interface PermissionListener {

    void onPermissionSuccess(List<String> permissions);

    void onPermissionFailure(List<String> permissions);
}
