/*
 * Checks the flashlight screen against Robolectric's shadow CameraManager with one camera, "0".
 * The switch image toggles the torch and swaps its background picture. Both the top bar's right
 * button and the activity's destruction turn the torch off.
 */
package com.zenreria.zdzq.screens

import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.ImageView
import com.yizdiy.qecpknhqjp.xamm.R
import com.zenreria.zdzq.activty.ShouDianTongActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashlightTest {
    /**
     * Declared before the screen because property initializers run in order, so the camera exists
     * when the activity is created.
     */
    private val cameras = shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java))
        .apply { addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics()) }
    private val screen = Robolectric.buildActivity(ShouDianTongActivity::class.java).setup()
    private val switch = screen.get().findViewById<ImageView>(R.id.kaiguan)

    /**
     * Returns the drawable resource the switch's background was loaded from.
     */
    private fun picture() = shadowOf(switch.background).createdFromResId

    @Test
    fun switchTurnsTheTorchOnAndOffAndSwapsItsPicture() {
        switch.performClick()
        assertTrue(cameras.getTorchMode("0"))
        assertEquals(R.mipmap.anniuniu1, picture())
        switch.performClick()
        assertFalse(cameras.getTorchMode("0"))
        assertEquals(R.mipmap.shoudian_kaiguan, picture())
    }

    @Test
    fun backAndClosingTurnTheTorchOff() {
        switch.performClick()
        // The top bar's right button turns the torch off and finishes the screen.
        screen.get().findViewById<View>(R.id.topbar_right_btn).performClick()
        assertFalse(cameras.getTorchMode("0"))
        assertTrue(screen.get().isFinishing)

        // A second screen checks the lifecycle path: the torch it lit goes off after pause, stop
        // and destroy.
        val closing = Robolectric.buildActivity(ShouDianTongActivity::class.java).setup()
        closing.get().findViewById<View>(R.id.kaiguan).performClick()
        assertTrue(cameras.getTorchMode("0"))
        closing.pause().stop().destroy()
        assertFalse(cameras.getTorchMode("0"))
    }
}
