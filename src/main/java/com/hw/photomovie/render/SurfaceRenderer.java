/*
 * Connects the filter renderer to a GLSurfaceView. The constructor asks for an OpenGL ES 2.0
 * context and installs itself as the view's renderer; each onDrawFrame clears the colour buffer
 * and draws the frame for the stored time. onSurfaceCreated marks the surface ready, frees the
 * filter, overlay and framebuffers and sets a fresh EmptyItem target. onSurfaceChanged sets the
 * viewport, target size and bounds and passes the size to the movie player.
 */
package com.hw.photomovie.render;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import gl.EmptyItem;

import movie.MoviePlayer;

public class SurfaceRenderer extends FilterRenderer implements GLSurfaceView.Renderer {

    private GLSurfaceView glSurfaceView;
    private MoviePlayer moviePlayer;

    protected boolean manualRender = false;
    protected volatile boolean surfaceReady;

    protected AtomicBoolean redrawPending = new AtomicBoolean(false);

    public SurfaceRenderer() {
    }

    public SurfaceRenderer(SurfaceRenderer from) {
        super(from);
    }

    /**
     * Draws into glSurfaceView with OpenGL ES 2.0.
     */
    public SurfaceRenderer(GLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(this);
    }

    @Override
    public void setTime(int time) {
        this.time = time;
        // With the surface ready and rendering not manual, drawing is left to the GL thread
        // through requestRender; otherwise the frame is drawn directly within this call.
        if (surfaceReady && !manualRender) {
            glSurfaceView.requestRender();
        } else {
            onDrawFrame(null);
        }
    }

    @Override
    public void requestRedraw() {
        if (glSurfaceView != null) {
            redrawPending.set(true);
            if (surfaceReady) {
                glSurfaceView.requestRender();
            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // After a requested redraw this frame is drawn once and then releaseResources frees
        // segments, overlay, buffers and filter and notifies the release listener.
        if (redrawPending.get()) {
            redrawPending.set(false);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            drawFrame(time);
            releaseResources();
        } else {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            drawFrame(time);
        }

    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        resize(width, height);
        if (moviePlayer != null) {
            moviePlayer.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Clearing the flag means a redraw requested before the surface was created does not lead
        // to a release on this surface.
        surfaceReady = true;
        redrawPending.set(false);
        // These objects are released before initGl, and the buffers are set to null so the next
        // filtered frame makes them again.
        if (filter != null) {
            filter.release();
        }
        if (overlay != null) {
            overlay.release();
        }
        releaseBuffers();
        initGl();
    }

    public boolean isSurfaceReady() {
        return surfaceReady;
    }

    public void initGl() {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        EmptyItem emptyItem = new EmptyItem();
        setTarget(emptyItem);
        // The current segment is prepared again so it can draw on the new surface.
        if (current != null) {
            current.prepare();
        }
    }

    public void release() {
        releaseResources();
    }

    /**
     * The player that hears of each new surface size.
     */
    public void setMoviePlayer(MoviePlayer moviePlayer) {
        this.moviePlayer = moviePlayer;
    }

    public void setManualRender(boolean manualRender) {
        this.manualRender = manualRender;
    }

    public void resize(int width, int height) {
        // Viewport, target size and bounds all use the same width and height with origin 0,0.
        GLES20.glViewport(0, 0, width, height);
        target.setSize(width, height);
        setBounds(0, 0, width, height);
    }

}
