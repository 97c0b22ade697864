/*
 * Gates an action behind runtime permissions. show fills a new fragment's fields directly, then
 * checks each permission with PermissionChecker. The first one not held shows the dialog and ends
 * the check. The dialog's buttons and the permission result all report back through the same
 * Callback, and each button leads to one of onGranted or onDenied.
 */
package com.quexin.pickmedialib.ui.permission;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import lib.permission.util.PermissionChecker;

/** Grants at once when all permissions are held; else shows the reason, and agree asks the host. */
public class LocationAuthDialogFragment extends DialogFragment {
    public interface Callback {
        void onDenied();

        void onGranted();
    }

    private String reason;
    private Callback callback;
    private String[] permissions;

    public static void show(FragmentActivity activity, String reason, Callback callback, String... permissions) {
        LocationAuthDialogFragment fragment = new LocationAuthDialogFragment();
        fragment.reason = reason;
        fragment.callback = callback;
        fragment.permissions = permissions;
        // With an empty permissions array nothing is checked and onGranted runs at once.
        for (String permission : permissions) {
            if (!PermissionChecker.isGranted(activity, permission)) {
                fragment.show(activity.getSupportFragmentManager(), null);
                return;
            }
        }
        callback.onGranted();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Either button closes the dialog. The positive one registers with the activity's result
        // registry under the fixed key location_auth, then launches the request for the stored
        // permissions.
        return new AlertDialog.Builder(requireContext()).setMessage(reason)
                .setNegativeButton("拒绝", (dialog, which) -> callback.onDenied())
                .setPositiveButton("同意", (dialog, which) -> requireActivity().getActivityResultRegistry()
                        .register("location_auth", new RequestMultiplePermissions(), result -> {
                            // The result maps each requested permission to whether it was granted,
                            // so a single false denies the whole set.
                            if (result.containsValue(false)) {
                                callback.onDenied();
                            } else {
                                callback.onGranted();
                            }
                        }).launch(permissions)).create();
    }
}
