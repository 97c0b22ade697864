/*
 * Base for screens. onCreateView captures the context and activity, registers with the default
 * EventBus, inflates the subclass layout and binds ButterKnife views, then calls initViews, so
 * bound views are ready there. onDestroyView reverses the registration and dismisses any loading
 * dialog, and the loading helpers share the single loading field.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/** No ad network here: the banner slot stays empty and a click goes straight on to its action. */
public abstract class AdFragment extends Fragment {
    protected Context context;
    protected FragmentActivity activity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void handleClickAction();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        activity = getActivity();
        // EventBus throws when a registered class has no @Subscribe method, so every subclass
        // needs at least one.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        hideLoading();
    }

    protected void showLoading(String msg) {
        // The previous dialog is dismissed first, so repeated calls leave only the newest one
        // showing.
        hideLoading();
        loading = new QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(msg).create();
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    protected void showBannerAd(FrameLayout container) {
    }

    /**
     * The click action runs synchronously on the caller's thread.
     */
    protected void showClickAd() {
        handleClickAction();
    }
}
