package com.quexin.pickmedialib.ui.permission;

import android.app.Dialog;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import lib.permission.util.PermissionChecker;

/**
 * Asks for permissions with a reason first. When all are granted already, the callback's
 * onGranted runs at once; otherwise the reason is shown with refuse and agree, and agree asks
 * the system.
 */
public class LocationAuthDialogFragment extends DialogFragment {

    public interface Callback {
        void onDenied();

        void onGranted();
    }

    private String reason;
    private Callback callback;
    private String[] permissions;

    public static void show(FragmentActivity activity, String reason, Callback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= PermissionChecker.isGranted(activity, permission);
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        LocationAuthDialogFragment fragment = new LocationAuthDialogFragment();
        fragment.reason = reason;
        fragment.callback = callback;
        fragment.permissions = permissions;
        fragment.show(activity.getSupportFragmentManager(), "LocationAuthDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("需要定位权限")
                .setMessage(reason)
                .setNegativeButton("拒绝", (dialog, which) -> callback.onDenied())
                .setPositiveButton("同意", (dialog, which) -> request())
                .create();
    }

    private void request() {
        // The activity's registry outlives this dialog, which closes before the answer comes.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = requireActivity().getActivityResultRegistry().register("location_auth",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (result.isEmpty() || result.containsValue(false)) {
                        callback.onDenied();
                    } else {
                        callback.onGranted();
                    }
                });
        launcher[0].launch(permissions);
    }
}
