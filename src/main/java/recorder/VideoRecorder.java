package recorder;

import android.content.Context;
import android.os.Handler;

import com.hw.photomovie.render.SurfaceRenderer;

import java.io.File;
import java.io.IOException;

/**
 * Records a movie into a video file: on its own thread it gives the renderer a surface of the
 * configured size (the encoder's input), steps it through the whole movie at the configured frame
 * rate, hands each frame to the encoder, then the music; the end is reported on the main thread.
 */
public class VideoRecorder {

    /**
     * onRecordFinished is posted to the main thread; onRecordProgress is not.
     */
    public interface Listener {
        /** Called on the recording thread after each frame. */
        void onRecordProgress(int current, int total);

        void onRecordFinished(boolean success);
    }

    private final Handler mainHandler;
    private int width;
    private int height;
    private int bitRate;
    private int frameRate;
    private int iFrameInterval;
    private String outputPath;
    private String musicPath;
    private SurfaceRenderer renderer;
    private Listener listener;
    /**
     * Written on the recording thread and read by getError on other threads, hence volatile.
     */
    private volatile Exception error;

    public VideoRecorder(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Must be called before start. record reads these fields on its own thread when it runs.
     */
    public void configure(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.outputPath = outputPath;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public void setRenderer(SurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * What made the recording fail; null when it did not.
     */
    public Exception getError() {
        return error;
    }

    /**
     * Every call starts a new thread. listener and renderer are used on that thread, so they must
     * be set before this call.
     */
    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success;
                try {
                    record();
                    success = true;
                } catch (IOException | RuntimeException e) {
                    error = e;
                    success = false;
                }
                final boolean finished = success;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRecordFinished(finished);
                    }
                });
            }
        }, "VideoRecorder").start();
    }

    private void record() throws IOException {
        VideoEncoder encoder = new VideoEncoder(new File(outputPath), width, height, bitRate, frameRate, iFrameInterval);
        try {
            // Runs the renderer's surface setup at the configured size, with no view behind it.
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, width, height);
            // Each frame is drawn at once into the encoder's surface, not queued for a view.
            renderer.setManualRender(true);
            // The number of frames: 15000 ms at 30 fps gives 450. The long product keeps duration
            // * frameRate from overflowing int, and a partial last frame is dropped.
            int total = (int) ((long) renderer.getDataSet().getDuration() * frameRate / 1000);
            for (int frame = 0; frame < total; frame++) {
                // Truncated to whole milliseconds: frame 1 at 30 fps is at 33 ms.
                int time = (int) (frame * 1000L / frameRate);
                renderer.setTime(time);
                encoder.writeFrame(time);
                listener.onRecordProgress(frame + 1, total);
            }
            if (musicPath != null) {
                // Music is added only after every frame has been written.
                encoder.addAudio(musicPath);
            }
        } finally {
            // Both run even when a frame or the music fails, so the file gets closed.
            encoder.close();
            renderer.release();
        }
    }
}
