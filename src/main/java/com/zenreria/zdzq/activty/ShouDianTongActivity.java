/*
 * Shows a flashlight screen whose switch image toggles the torch of camera id "0" through
 * CameraManager. Each tap reads torchOn to choose on or off, and the flag and switch picture
 * change only after setTorchMode returns without throwing. The back button and cleanUp both turn
 * the torch off, so leaving the screen turns it off. Ads are reported as disabled here, though a
 * banner is still set up.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityShoudiantongBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tools.app.main.R;

public class ShouDianTongActivity extends AdActivity<ActivityShoudiantongBinding> {


    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.kaiguan)
    ImageView kaiguan;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    /**
     * torchOn holds the state the torch was last set to and decides whether the next tap turns the
     * torch on or off; a failed switch leaves it and the picture as they were.
     */
    protected boolean torchOn = false;
    private boolean torchBusy = false;
    private CameraManager cameraManager;

    @Override
    protected void initView() {
        // 初始化顶部栏
        topbar.setTitle("手电筒");

        // 获取摄像头管理器
        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);

        // 返回按钮：关闭闪光灯并返回
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A failure to turn the torch off is only logged; the screen still closes.
                        try {
                            cameraManager.setTorchMode("0", false);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                        finish();
                    }
                });

        // 设置开关点击事件
        kaiguan.setOnClickListener(new View.OnClickListener() {
            // setTorchMode exists from API 23, hence the annotation on this handler.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                if (!torchOn) {
                    try {
                        cameraManager.setTorchMode("0", true);
                        torchOn = true;
                        kaiguan.setBackgroundResource(R.mipmap.anniuniu1); // 切换为开启状态图片
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The picture is changed here before the flag, but both follow
                        // setTorchMode, so an exception still changes neither.
                        cameraManager.setTorchMode("0", false);
                        kaiguan.setBackgroundResource(R.mipmap.shoudian_kaiguan); // 恢复默认图片
                        torchOn = false;
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The banner setup gets both the bound bannerView and the container looked up from
        // bannerView2.
        ViewGroup bannerContainer = findViewById(R.id.bannerView2);
        setupBanner(bannerView, bannerContainer);
    }

    @Override
    protected void cleanUp() {
        // The base cleanup runs first; then the torch is switched off, with any failure only
        // logged.
        super.cleanUp();
        // 关闭手电筒
        try {
            cameraManager.setTorchMode("0", false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
