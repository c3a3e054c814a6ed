// Stand-in for the ad service, which is not rebuilt here: it never serves an ad, so a banner
// container stays empty and an ad step reports that no ad came.
package controller;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdController {
    public interface Listener {
        default void onAdReady() {
        }

        default void onAdFailed() {
        }

        default void onAdClosed() {
        }

        default void onAdClicked() {
        }

        default void onAdProgress(int progress) {
        }
    }

    private AdController() {
    }

    public static void loadBanner(ViewGroup container) {
        container.removeAllViews();
    }

    public static void showAd(Activity activity, Listener listener) {
        listener.onAdFailed();
    }
}
