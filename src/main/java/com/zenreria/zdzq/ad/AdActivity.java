/*
 * Base activity that builds its content from the ViewBinding class given as the subclass's type
 * argument, binds ButterKnife, and then calls initView, so binding is ready there. It also loads
 * banners into containers and runs an ad step whose end, whether the ad closed or failed, calls
 * onReady; when isAdEnabled returns false, no banners load and onReady runs at once. Tip and
 * loading dialogs come from QMUI, and cleanUp releases the ButterKnife binding in onDestroy.
 */
package com.zenreria.zdzq.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import controller.AdController;

/**
 * Base of every screen: inflates the ViewBinding named by the type argument, binds ButterKnife, then
 * runs initView. Banners and the ad step before a gated action go through AdController.
 */
public abstract class AdActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;
    protected final AdActivity<VB> activity = this;
    protected final Context context = this;
    private Unbinder unbinder;
    private QMUITipDialog loading;

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        // Walks up the superclass chain to the first parameterized supertype, so a subclass
        // several levels down still resolves; for example, Foo extends
        // AdActivity<ActivityAddNoteBinding> yields ActivityAddNoteBinding as type argument 0.
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // Calls the binding's static one-argument inflate(LayoutInflater), which attaches to
            // no parent; setContentView then attaches its root.
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected boolean isAdEnabled() {
        return true;
    }

    protected void setupBanner(ViewGroup... containers) {
        if (isAdEnabled()) {
            for (ViewGroup container : containers) {
                AdController.loadBanner(container);
            }
        }
    }

    /**
     * The ad step before a gated action; the action itself runs in onReady once the ad is done.
     */
    protected void showAd() {
        if (!isAdEnabled()) {
            onReady();
            return;
        }
        // Both listener outcomes lead to onReady, so the gated action runs whether or not the ad
        // was shown.
        AdController.showAd(this, new AdController.Listener() {
            @Override
            public void onAdFailed() {
                onReady();
            }

            @Override
            public void onAdClosed() {
                onReady();
            }
        });
    }

    public void onReady() {
    }

    public void showTip(View view, String text) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(text).create();
        tip.show();
        // The tip closes itself after 1500 ms, through a delayed post on the given view.
        view.postDelayed(tip::dismiss, 1500);
    }

    public void showLoading(String text) {
        // Each call replaces the stored dialog, so hideLoading dismisses only the most recent one.
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(text).create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    protected void handleBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        cleanUp();
        super.onDestroy();
    }

    protected void cleanUp() {
        unbinder.unbind();
    }
}
